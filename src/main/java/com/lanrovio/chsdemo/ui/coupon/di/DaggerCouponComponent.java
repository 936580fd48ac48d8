/*
 * Implements CouponComponent: a Builder collects the required YCAppComponent, build() creates the
 * component, and initialization wires a presenter factory into a members injector for
 * CouponInnerFragment. Each inject call then hands the fragment to that injector, which fills its
 * presenter from the factory.
 */
package com.lanrovio.chsdemo.ui.coupon.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.coupon.CouponInnerFragment;
import com.lanrovio.chsdemo.ui.coupon.CouponInnerFragment_MembersInjector;
import com.lanrovio.chsdemo.ui.coupon.CouponPresentImpl;
import com.lanrovio.chsdemo.ui.coupon.CouponPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponComponent implements CouponComponent {
  private MembersInjector<CouponInnerFragment> couponInnerFragmentMembersInjector;

  private Provider<CouponPresentImpl> couponPresentImplProvider;

  private DaggerCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory gets a no-op members injector, so nothing is injected into the
   * presenter's own fields; the fragment injector is built second because it needs that provider.
   */
  private void initialize(final Builder builder) {

    couponPresentImplProvider = CouponPresentImpl_Factory.create(MembersInjectors.<CouponPresentImpl>noOp());

    couponInnerFragmentMembersInjector =
        CouponInnerFragment_MembersInjector.create(couponPresentImplProvider);
  }

  @Override
  public void inject(CouponInnerFragment couponInnerFragment) {
    couponInnerFragmentMembersInjector.injectMembers(couponInnerFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public CouponComponent build() {
      // The app component is required, so calling build() without yCAppComponent(...) fails here.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    @Deprecated
    public Builder couponModule(CouponModule couponModule) {
      Preconditions.checkNotNull(couponModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
