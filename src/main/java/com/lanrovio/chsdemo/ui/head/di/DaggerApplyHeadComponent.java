/*
 * Implements ApplyHeadComponent. The builder checks that a YCAppComponent was supplied. initialize
 * then links a presenter factory to the activity's members injector, and inject runs that injector
 * on an activity. The supplied YCAppComponent is checked for presence but not read afterwards. The
 * factory caches nothing, so every presenter it is asked for is a new instance.
 */
package com.lanrovio.chsdemo.ui.head.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.head.ApplyHeadActivity;
import com.lanrovio.chsdemo.ui.head.ApplyHeadActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.head.ApplyHeadPresentImpl;
import com.lanrovio.chsdemo.ui.head.ApplyHeadPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplyHeadComponent implements ApplyHeadComponent {
  private Provider<ApplyHeadPresentImpl> applyHeadPresentImplProvider;

  private MembersInjector<ApplyHeadActivity> applyHeadActivityMembersInjector;

  private DaggerApplyHeadComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The no-op injector means the presenter gets no field injection after construction.
    this.applyHeadPresentImplProvider =
        ApplyHeadPresentImpl_Factory.create(MembersInjectors.<ApplyHeadPresentImpl>noOp());

    // Must come after the provider assignment because the activity injector is built from it. With
    // the two steps swapped, create would receive null.
    this.applyHeadActivityMembersInjector =
        ApplyHeadActivity_MembersInjector.create(applyHeadPresentImplProvider);
  }

  @Override
  public void inject(ApplyHeadActivity applyHeadActivity) {
    applyHeadActivityMembersInjector.injectMembers(applyHeadActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public ApplyHeadComponent build() {
      // The check runs even though initialize never uses this value. A missing dependency is
      // therefore reported when build is called.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyHeadComponent(this);
    }

    /**
     * @deprecated This module need not be added as the generated component already provides all
     *     the bindings defined by the module. Adding the module is harmless however as it is just
     *     ignored.
     */
    @Deprecated
    public Builder applyHeadModule(ApplyHeadModule applyHeadModule) {
      Preconditions.checkNotNull(applyHeadModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected here at once, so build sees null only when this setter was never called.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
