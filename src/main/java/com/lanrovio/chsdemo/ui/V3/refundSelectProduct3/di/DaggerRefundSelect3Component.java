/*
 * Makes a presenter provider from RefundSelectProduct3PresentImpl_Factory, given a no-op members
 * injector, wraps it in the activity's members injector, and passes each activity given to inject
 * on to that injector. The builder needs a YCAppComponent before build, though initialize reads
 * nothing from it.
 */
package com.lanrovio.chsdemo.ui.V3.refundSelectProduct3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.refundSelectProduct3.RefundSelectProduct3Activity;
import com.lanrovio.chsdemo.ui.V3.refundSelectProduct3.RefundSelectProduct3Activity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.refundSelectProduct3.RefundSelectProduct3PresentImpl;
import com.lanrovio.chsdemo.ui.V3.refundSelectProduct3.RefundSelectProduct3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the refund goods selection page; its only job is to give the activity a
 * presenter.
 */
public final class DaggerRefundSelect3Component implements RefundSelect3Component {
  /**
   * Set once in initialize, before the activity injector that is built from it.
   */
  private Provider<RefundSelectProduct3PresentImpl> refundSelectProduct3PresentImplProvider;

  private MembersInjector<RefundSelectProduct3Activity> refundSelectProduct3ActivityMembersInjector;

  private DaggerRefundSelect3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder is only used to reach this point; none of its fields are read.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.refundSelectProduct3PresentImplProvider =
        RefundSelectProduct3PresentImpl_Factory.create(MembersInjectors.<RefundSelectProduct3PresentImpl>noOp());

    // Relies on the provider above already being assigned; swapping the two steps would hand
    // create a null provider.
    this.refundSelectProduct3ActivityMembersInjector =
        RefundSelectProduct3Activity_MembersInjector.create(refundSelectProduct3PresentImplProvider);
  }

  @Override
  public void inject(RefundSelectProduct3Activity activity) {
    refundSelectProduct3ActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public RefundSelect3Component build() {
      // A missing app component fails here, at build time, instead of later during injection.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundSelect3Component(this);
    }

    /**
     * Only rejects null and then drops the module, since the component keeps no module instance.
     */
    @Deprecated
    public Builder refundSelect3Module(RefundSelect3Module refundSelect3Module) {
      Preconditions.checkNotNull(refundSelect3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected at once, so any built component was given a non-null app component.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
