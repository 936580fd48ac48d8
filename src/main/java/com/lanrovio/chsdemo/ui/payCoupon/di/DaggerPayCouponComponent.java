/*
 * Builds the dependency graph that gives a PayCounponActivity its PayCouponPresentImpl. Callers go
 * builder() → yCAppComponent(...) → build() → inject(activity). initialize wires a presenter
 * factory into the activity's members injector once, and every inject call reuses those two
 * objects.
 */
package com.lanrovio.chsdemo.ui.payCoupon.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.payCoupon.PayCounponActivity;
import com.lanrovio.chsdemo.ui.payCoupon.PayCounponActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.payCoupon.PayCouponPresentImpl;
import com.lanrovio.chsdemo.ui.payCoupon.PayCouponPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPayCouponComponent implements PayCouponComponent {
  private Provider<PayCouponPresentImpl> payCouponPresentImplProvider;

  private MembersInjector<PayCounponActivity> payCounponActivityMembersInjector;

  private DaggerPayCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The presenter factory gets a no-op members injector, so each presenter is left exactly as
    // its constructor made it.
    this.payCouponPresentImplProvider =
        PayCouponPresentImpl_Factory.create(MembersInjectors.<PayCouponPresentImpl>noOp());
    this.payCounponActivityMembersInjector =
        PayCounponActivity_MembersInjector.create(payCouponPresentImplProvider);
  }

  @Override
  public void inject(PayCounponActivity payCounponActivity) {
    payCounponActivityMembersInjector.injectMembers(payCounponActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public PayCouponComponent build() {
      // The app component is required: calling build() before yCAppComponent(...) throws
      // IllegalStateException naming the missing type.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayCouponComponent(this);
    }

    @Deprecated
    public Builder payCouponModule(PayCouponModule payCouponModule) {
      // A null module fails the null check; otherwise nothing is stored and the same builder is
      // returned for chaining.
      Preconditions.checkNotNull(payCouponModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
