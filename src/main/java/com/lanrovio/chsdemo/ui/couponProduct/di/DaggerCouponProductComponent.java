/*
 * Implements CouponProductComponent. A Builder collects the YCAppComponent dependency, and build()
 * checks it and constructs the component. initialize then wires a CouponProductPresentImpl
 * provider into the activity's members injector. inject hands the activity to that injector, which
 * sets its presenter.
 */
package com.lanrovio.chsdemo.ui.couponProduct.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.couponProduct.CouponProductActivity;
import com.lanrovio.chsdemo.ui.couponProduct.CouponProductActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.couponProduct.CouponProductPresentImpl;
import com.lanrovio.chsdemo.ui.couponProduct.CouponProductPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponProductComponent implements CouponProductComponent {
  private MembersInjector<CouponProductActivity> couponProductActivityMembersInjector;

  private Provider<CouponProductPresentImpl> couponProductPresentImplProvider;

  private DaggerCouponProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() on this unscoped factory constructs a new presenter. The no-op members injector
    // means none of the presenter's fields are injected after construction.
    this.couponProductPresentImplProvider =
        CouponProductPresentImpl_Factory.create(MembersInjectors.<CouponProductPresentImpl>noOp());

    // This must be assigned after the provider because it takes that provider; swapping the two
    // assignments would pass null.
    this.couponProductActivityMembersInjector =
        CouponProductActivity_MembersInjector.create(couponProductPresentImplProvider);
  }

  @Override
  public void inject(CouponProductActivity activity) {
    couponProductActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public CouponProductComponent build() {
      // Fails fast, naming the dependency's class, when yCAppComponent(...) was not called before
      // build().
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponProductComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder couponProductModule(CouponProductModule couponProductModule) {
      // Only rejects null; the module instance is not kept.
      Preconditions.checkNotNull(couponProductModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
