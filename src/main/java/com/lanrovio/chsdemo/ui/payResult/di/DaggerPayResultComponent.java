/*
 * Builds the injection graph for the pay-result screen. The Builder must receive a YCAppComponent
 * before build() succeeds. The constructor then wires a presenter provider into a members
 * injector, and inject() uses that injector to fill a PayResultActivity.
 */
package com.lanrovio.chsdemo.ui.payResult.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.payResult.PayResultActivity;
import com.lanrovio.chsdemo.ui.payResult.PayResultActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.payResult.PayResultPresentImpl;
import com.lanrovio.chsdemo.ui.payResult.PayResultPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPayResultComponent implements PayResultComponent {
  private Provider<PayResultPresentImpl> payResultPresentImplProvider;

  private MembersInjector<PayResultActivity> payResultActivityMembersInjector;

  private DaggerPayResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter factory gets a no-op members injector, so PayResultPresentImpl receives
    // nothing beyond what its constructor takes.
    this.payResultPresentImplProvider =
        PayResultPresentImpl_Factory.create(MembersInjectors.<PayResultPresentImpl>noOp());

    // The activity injector draws its presenter from this provider, so each inject() call obtains
    // the presenter through the factory above.
    this.payResultActivityMembersInjector =
        PayResultActivity_MembersInjector.create(payResultPresentImplProvider);
  }

  @Override
  public void inject(PayResultActivity activity) {
    payResultActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public PayResultComponent build() {
      // build() fails fast with IllegalStateException when yCAppComponent() was never called.
      if (yCAppComponent == null) {
        throw new IllegalStateException(
            YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayResultComponent(this);
    }

    @Deprecated
    public Builder payResultModule(PayResultModule payResultModule) {
      Preconditions.checkNotNull(payResultModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
