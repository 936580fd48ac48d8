/*
 * Builds the object graph that gives a RefundSelectProductActivity its presenter. The Builder
 * collects the app-level component, and build() creates the component. The constructor then wires
 * a presenter provider into the activity's members injector once. After that, each inject() call
 * reuses that single injector. The presenter provider is built with a no-op members injector, so
 * presenters get nothing beyond what their constructor sets.
 */
package com.lanrovio.chsdemo.ui.refundSelectProduct.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.refundSelectProduct.RefundSelectProductActivity;
import com.lanrovio.chsdemo.ui.refundSelectProduct.RefundSelectProductActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.refundSelectProduct.RefundSelectProductPresentImpl;
import com.lanrovio.chsdemo.ui.refundSelectProduct.RefundSelectProductPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerRefundSelectComponent implements RefundSelectComponent {
  /**
   * Created once in initialize and shared by every inject() call. It wraps the presenter provider,
   * so it must be assigned after that provider.
   */
  private MembersInjector<RefundSelectProductActivity> refundSelectProductActivityMembersInjector;

  private Provider<RefundSelectProductPresentImpl> refundSelectProductPresentImplProvider;

  private DaggerRefundSelectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Assigned first because the activity injector below takes this provider as its argument.
    // Reversing the two assignments would pass it null.
    this.refundSelectProductPresentImplProvider =
        RefundSelectProductPresentImpl_Factory.create(MembersInjectors.<RefundSelectProductPresentImpl>noOp());

    this.refundSelectProductActivityMembersInjector =
        RefundSelectProductActivity_MembersInjector.create(refundSelectProductPresentImplProvider);
  }

  @Override
  public void inject(RefundSelectProductActivity refundSelectProductActivity) {
    refundSelectProductActivityMembersInjector.injectMembers(refundSelectProductActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public RefundSelectComponent build() {
      // The app component is the only value build() requires. Without it, build() throws
      // IllegalStateException naming that class.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundSelectComponent(this);
    }

    @Deprecated
    public Builder refundSelectModule(RefundSelectModule refundSelectModule) {
      Preconditions.checkNotNull(refundSelectModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
