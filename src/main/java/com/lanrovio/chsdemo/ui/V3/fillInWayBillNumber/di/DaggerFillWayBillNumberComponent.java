/*
 * Builds the dependency graph for FillInWayBillNumberActivity. The builder requires a
 * YCAppComponent before build succeeds, initialize wires a presenter factory into the activity's
 * members injector, and inject hands the activity to that injector. The app component is checked
 * for presence but not read further here. Any module given to the builder is null-checked and
 * dropped.
 */
package com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber.FillInWayBillNumberActivity;
import com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber.FillInWayBillNumberActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber.FillInWayBillNumberPresentImpl;
import com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber.FillInWayBillNumberPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFillWayBillNumberComponent implements FillWayBillNumberComponent {
  /**
   * Supplies FillInWayBillNumberPresentImpl instances and is not wrapped in any caching provider.
   */
  private Provider<FillInWayBillNumberPresentImpl> fillInWayBillNumberPresentImplProvider;

  private MembersInjector<FillInWayBillNumberActivity> fillInWayBillNumberActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked that the app component is set.
   */
  private DaggerFillWayBillNumberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter needs no field injection, so its factory gets a no-op members injector; this
    // provider must exist before the activity injector below, which takes it.
    this.fillInWayBillNumberPresentImplProvider =
        FillInWayBillNumberPresentImpl_Factory.create(MembersInjectors.<FillInWayBillNumberPresentImpl>noOp());

    this.fillInWayBillNumberActivityMembersInjector =
        FillInWayBillNumberActivity_MembersInjector.create(fillInWayBillNumberPresentImplProvider);
  }

  @Override
  public void inject(FillInWayBillNumberActivity activity) {
    // Fills the activity's presenter field from the provider built in initialize.
    fillInWayBillNumberActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public FillWayBillNumberComponent build() {
      // Fails fast when yCAppComponent was never called, because the component declares a
      // dependency on it.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFillWayBillNumberComponent(this);
    }

    @Deprecated
    public Builder fillInWayBillNumberModule(FillInWayBillNumberModule fillInWayBillNumberModule) {
      // The module contributes nothing the graph uses, so the argument is only null-checked and
      // discarded; the builder is returned for chaining.
      Preconditions.checkNotNull(fillInWayBillNumberModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
