/*
 * Wires OrderInnerFragment to its presenter. initialize builds a provider for OrderListPrsentImpl
 * and hands it to the fragment's members injector, and inject runs that injector on a given
 * fragment. A component can only be obtained through Builder, which requires a YCAppComponent
 * before build succeeds.
 */
package com.lanrovio.chsdemo.ui.order.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.order.OrderInnerFragment;
import com.lanrovio.chsdemo.ui.order.OrderInnerFragment_MembersInjector;
import com.lanrovio.chsdemo.ui.order.OrderListPrsentImpl;
import com.lanrovio.chsdemo.ui.order.OrderListPrsentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderListComponent implements OrderListComponent {
  private Provider<OrderListPrsentImpl> orderListPrsentImplProvider;

  private MembersInjector<OrderInnerFragment> orderInnerFragmentMembersInjector;

  private DaggerOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // No members are injected into the presenter, so this provider yields a plain new instance
    // each time it is asked.
    this.orderListPrsentImplProvider =
        OrderListPrsentImpl_Factory.create(MembersInjectors.<OrderListPrsentImpl>noOp());

    this.orderInnerFragmentMembersInjector =
        OrderInnerFragment_MembersInjector.create(orderListPrsentImplProvider);
  }

  @Override
  public void inject(OrderInnerFragment orderInnerFragment) {
    orderInnerFragmentMembersInjector.injectMembers(orderInnerFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public OrderListComponent build() {
      // Throws IllegalStateException if yCAppComponent(...) was never called, so that call must
      // come before build.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderListComponent(this);
    }

    @Deprecated
    public Builder orderListModule(OrderListModule orderListModule) {
      // Rejects null but keeps no reference to the module.
      Preconditions.checkNotNull(orderListModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
