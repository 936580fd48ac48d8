/*
 * Creates the presenter provider from RefundPresentImpl_Factory and the activity injector from
 * that provider once, during construction, and reuses both for every inject call.
 */
package com.lanrovio.chsdemo.ui.refund.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.refund.RefundActivity;
import com.lanrovio.chsdemo.ui.refund.RefundActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.refund.RefundPresentImpl;
import com.lanrovio.chsdemo.ui.refund.RefundPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds RefundActivity's injector from a presenter factory. The app component must be supplied
 * to the builder, but nothing in it is read here.
 */
public final class DaggerRefundComponent implements RefundComponent {
    /**
     * Given a no-op members injector, so the factory adds no field injection to the presenter.
     */
    private Provider<RefundPresentImpl> refundPresentImplProvider;

    private MembersInjector<RefundActivity> refundActivityMembersInjector;

    private DaggerRefundComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.refundPresentImplProvider =
                RefundPresentImpl_Factory.create(MembersInjectors.<RefundPresentImpl>noOp());

        // Must come after the provider is set, since create takes the provider as it is at this
        // moment.
        this.refundActivityMembersInjector =
                RefundActivity_MembersInjector.create(refundPresentImplProvider);
    }

    @Override
    public void inject(RefundActivity refundActivity) {
        // Each call injects the activity again through the same injector and provider.
        refundActivityMembersInjector.injectMembers(refundActivity);
    }

    public static final class Builder {
        private YCAppComponent yCAppComponent;

        private Builder() {
        }

        public RefundComponent build() {
            // Building without an app component throws IllegalStateException instead of returning
            // a component.
            if (yCAppComponent == null) {
                throw new IllegalStateException(
                        YCAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRefundComponent(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder refundModule(RefundModule refundModule) {
            Preconditions.checkNotNull(refundModule);
            return this;
        }

        public Builder yCAppComponent(YCAppComponent yCAppComponent) {
            // Rejects null immediately, so build's check only catches an app component that was
            // never given.
            this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
            return this;
        }
    }
}
