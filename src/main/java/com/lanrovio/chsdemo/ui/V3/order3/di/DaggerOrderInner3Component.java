/*
 * Wires OrderInner3Fragment to a presenter: initialize builds an OrderListPrsentImpl provider and
 * a fragment members injector that draws from it, and inject() runs that injector. Construction
 * goes only through Builder, whose build() requires a YCAppComponent.
 */
package com.lanrovio.chsdemo.ui.V3.order3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.order3.OrderInner3Fragment;
import com.lanrovio.chsdemo.ui.V3.order3.OrderInner3Fragment_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.order3.OrderListPrsentImpl;
import com.lanrovio.chsdemo.ui.V3.order3.OrderListPrsentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderInner3Component implements OrderInner3Component {
  private Provider<OrderListPrsentImpl> orderListPrsentImplProvider;

  private MembersInjector<OrderInner3Fragment> orderInner3FragmentMembersInjector;

  private DaggerOrderInner3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider has to exist before the fragment injector, which is created from it; noOp means
    // the presenter gets nothing beyond its constructor, and each injection gets a fresh
    // presenter.
    this.orderListPrsentImplProvider =
        OrderListPrsentImpl_Factory.create(MembersInjectors.<OrderListPrsentImpl>noOp());

    this.orderInner3FragmentMembersInjector =
        OrderInner3Fragment_MembersInjector.create(orderListPrsentImplProvider);
  }

  @Override
  public void inject(OrderInner3Fragment orderInnerFragment) {
    orderInner3FragmentMembersInjector.injectMembers(orderInnerFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public OrderInner3Component build() {
      // If yCAppComponent was never set, build() fails here with an IllegalStateException naming
      // YCAppComponent, before any component is created.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderInner3Component(this);
    }

    @Deprecated
    public Builder orderInner3Module(OrderInner3Module orderInner3Module) {
      Preconditions.checkNotNull(orderInner3Module);
      return this;
    }
    

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
    
  }
}
