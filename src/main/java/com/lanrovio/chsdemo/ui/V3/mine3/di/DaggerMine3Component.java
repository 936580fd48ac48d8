/*
 * Builds the Mine3Component and uses it to inject a Mine3Fragment. Callers get a Builder from
 * builder(), pass a YCAppComponent, and then call build(). The private constructor runs initialize
 * once, which wires a Mine3PresentImpl provider into the fragment's members injector. Each later
 * call to inject hands the fragment to that injector.
 */
package com.lanrovio.chsdemo.ui.V3.mine3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.mine3.Mine3Fragment;
import com.lanrovio.chsdemo.ui.V3.mine3.Mine3Fragment_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.mine3.Mine3PresentImpl;
import com.lanrovio.chsdemo.ui.V3.mine3.Mine3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMine3Component implements Mine3Component {
    private Provider<Mine3PresentImpl> mine3PresentImplProvider;

    private MembersInjector<Mine3Fragment> mine3FragmentMembersInjector;

    private DaggerMine3Component(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // A no-op members injector is passed, so no fields of the presenter are injected after it
        // is created; the fragment injector below takes its presenter instances from this
        // provider.
        this.mine3PresentImplProvider =
                Mine3PresentImpl_Factory.create(MembersInjectors.<Mine3PresentImpl>noOp());

        this.mine3FragmentMembersInjector =
                Mine3Fragment_MembersInjector.create(mine3PresentImplProvider);
    }

    @Override
    public void inject(Mine3Fragment mine3Fragment) {
        mine3FragmentMembersInjector.injectMembers(mine3Fragment);
    }

    public static final class Builder {
        private YCAppComponent yCAppComponent;

        private Builder() {}

        public Mine3Component build() {
            // build fails fast with IllegalStateException when the yCAppComponent setter was never
            // called, since the component declares that component as a dependency.
            if (yCAppComponent == null) {
                throw new IllegalStateException(
                        YCAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMine3Component(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         *     method is a no-op.
         */
        @Deprecated
        public Builder mine3Module(Mine3Module mine3Module) {
            // A null module still throws here, even though the instance is discarded.
            Preconditions.checkNotNull(mine3Module);
            return this;
        }

        public Builder yCAppComponent(YCAppComponent yCAppComponent) {
            // Null is rejected at this point, so the check in build only catches a setter that was
            // never called.
            this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
            return this;
        }
    }
}
