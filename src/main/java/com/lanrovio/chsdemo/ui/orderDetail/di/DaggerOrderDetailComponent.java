/*
 * Wires OrderDetailActivity to its presenter. initialize builds, once per component, a provider of
 * OrderDetailPresentImpl and a members injector that reads from that provider. inject() then hands
 * each activity to that injector. The Builder must be given a YCAppComponent before build(), and
 * it also accepts an OrderDetailModule.
 */
package com.lanrovio.chsdemo.ui.orderDetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.orderDetail.OrderDetailActivity;
import com.lanrovio.chsdemo.ui.orderDetail.OrderDetailActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.orderDetail.OrderDetailPresentImpl;
import com.lanrovio.chsdemo.ui.orderDetail.OrderDetailPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
    /**
     * Created once in initialize and shared by every later inject call on this component.
     */
    private Provider<OrderDetailPresentImpl> orderDetailPresentImplProvider;

    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

    private DaggerOrderDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // A no-op members injector is passed, so no fields of the presenter are injected after it
        // is constructed.
        this.orderDetailPresentImplProvider =
                OrderDetailPresentImpl_Factory.create(MembersInjectors.<OrderDetailPresentImpl>noOp());

        // The activity injector takes the provider built just above, so this assignment must come
        // after it; swapping the two would pass it null.
        this.orderDetailActivityMembersInjector =
                OrderDetailActivity_MembersInjector.create(orderDetailPresentImplProvider);
    }

    @Override
    public void inject(OrderDetailActivity orderDetailActivity) {
        // Each call injects the given activity through the injector set up in initialize.
        orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
    }

    public static final class Builder {
        private YCAppComponent yCAppComponent;

        private Builder() {
        }

        public OrderDetailComponent build() {
            // build fails fast: builder().build() without a prior yCAppComponent(...) call throws
            // IllegalStateException with the dependency's class name and "must be set".
            if (yCAppComponent == null) {
                throw new IllegalStateException(
                        YCAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderDetailComponent(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
            // A null module still throws here, even though the instance is not kept.
            Preconditions.checkNotNull(orderDetailModule);
            return this;
        }

        public Builder yCAppComponent(YCAppComponent yCAppComponent) {
            // A null argument throws NullPointerException at this call rather than later at
            // build().
            this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
            return this;
        }
    }
}
