/*
 * Wires the order-detail activity's presenter into the activity through Dagger. The builder must
 * receive a YCAppComponent before build succeeds. initialize then creates a provider that builds
 * OrderDetail3PresentImpl with a no-op members injector, and an activity members injector that
 * holds that provider. Calling inject on the built component sets the activity's presenter from
 * that provider.
 */
package com.lanrovio.chsdemo.ui.V3.orderDetail3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.orderDetail3.OrderDetail3Activity;
import com.lanrovio.chsdemo.ui.V3.orderDetail3.OrderDetail3Activity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.orderDetail3.OrderDetail3PresentImpl;
import com.lanrovio.chsdemo.ui.V3.orderDetail3.OrderDetail3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetail3Component implements OrderDetail3Component {
  private Provider<OrderDetail3PresentImpl> orderDetail3PresentImplProvider;

  private MembersInjector<OrderDetail3Activity> orderDetail3ActivityMembersInjector;

  private DaggerOrderDetail3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter provider is assigned first because the activity injector
   * takes the provider reference when it is created, so reversing the two statements would hand it
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.orderDetail3PresentImplProvider =
        OrderDetail3PresentImpl_Factory.create(MembersInjectors.noOp());

    this.orderDetail3ActivityMembersInjector =
        OrderDetail3Activity_MembersInjector.create(orderDetail3PresentImplProvider);
  }

  @Override
  public void inject(OrderDetail3Activity orderDetail3Activity) {
    orderDetail3ActivityMembersInjector.injectMembers(orderDetail3Activity);
  }

  public static final class Builder {
    private YCAppComponent ycAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when yCAppComponent was never called, so callers must set the
     * app component before build.
     */
    public OrderDetail3Component build() {
      if (ycAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetail3Component(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder orderDetail3Module(OrderDetail3Module orderDetail3Module) {
      Preconditions.checkNotNull(orderDetail3Module);
      return this;
    }

    /**
     * checkNotNull rejects a null component immediately, so the failure shows up at this call
     * instead of later at build.
     */
    public Builder yCAppComponent(YCAppComponent ycAppComponent) {
      this.ycAppComponent = Preconditions.checkNotNull(ycAppComponent);
      return this;
    }
  }
}
