/*
 * Implements the bind-phone login component. The builder requires an app component. Building wires
 * a presenter provider into an activity members injector, and inject applies that injector to the
 * given activity. The private constructor runs initialize before the instance is returned, so the
 * injector is always ready when inject is called.
 */
package com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.BindPhoneLoginActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.BindPhoneLoginPresentImpl;
import com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.BindPhoneLoginPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindPhoneLoginComponent implements BindPhoneLoginComponent {
    private Provider<BindPhoneLoginPresentImpl> bindPhoneLoginPresentImplProvider;

    private MembersInjector<BindPhoneLoginActivity> bindPhoneLoginActivityMembersInjector;

    private DaggerBindPhoneLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter factory is given a members injector that does nothing, and that factory
     * becomes the presenter provider for the activity injector.
     */
    private void initialize(final Builder builder) {

        this.bindPhoneLoginPresentImplProvider =
            BindPhoneLoginPresentImpl_Factory.create(MembersInjectors.<BindPhoneLoginPresentImpl>noOp());

        this.bindPhoneLoginActivityMembersInjector =
            BindPhoneLoginActivity_MembersInjector.create(bindPhoneLoginPresentImplProvider);
    }

    @Override
    public void inject(BindPhoneLoginActivity loginActivity) {
        bindPhoneLoginActivityMembersInjector.injectMembers(loginActivity);
    }

    public static final class Builder {
        private YCAppComponent yCAppComponent;

        private Builder() {
        }

        public BindPhoneLoginComponent build() {
            // Building without calling yCAppComponent first throws IllegalStateException naming
            // the missing component.
            if (yCAppComponent == null) {
                throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBindPhoneLoginComponent(this);
        }

        @Deprecated
        public Builder bindPhoneLoginModule(BindPhoneLoginModule bindPhoneLoginModule) {
            Preconditions.checkNotNull(bindPhoneLoginModule);
            return this;
        }

        public Builder yCAppComponent(YCAppComponent yCAppComponent) {
            this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
            return this;
        }
    }
}
