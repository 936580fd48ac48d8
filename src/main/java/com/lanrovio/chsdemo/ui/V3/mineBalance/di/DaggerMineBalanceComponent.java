/*
 * Wires the balance activity to its presenter. builder() collects the app component, build()
 * rejects a missing one, and the constructor then creates a presenter provider and an activity
 * injector once. inject hands the activity to that injector, which sets the activity's presenter
 * from the provider. The app component is checked, but it takes no part in the setup shown.
 */
package com.lanrovio.chsdemo.ui.V3.mineBalance.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.mineBalance.MineBalanceActivity;
import com.lanrovio.chsdemo.ui.V3.mineBalance.MineBalanceActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.mineBalance.MineBalancePresentImpl;
import com.lanrovio.chsdemo.ui.V3.mineBalance.MineBalancePresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineBalanceComponent implements MineBalanceComponent {
  private MembersInjector<MineBalanceActivity> mineBalanceActivityMembersInjector;

  private Provider<MineBalancePresentImpl> mineBalancePresentImplProvider;

  private DaggerMineBalanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter has no injected fields, so a no-op members injector is enough; each get()
    // still makes a new presenter.
    this.mineBalancePresentImplProvider =
        MineBalancePresentImpl_Factory.create(MembersInjectors.<MineBalancePresentImpl>noOp());

    // Built after the provider because the activity injector is created from it.
    this.mineBalanceActivityMembersInjector =
        MineBalanceActivity_MembersInjector.create(mineBalancePresentImplProvider);
  }

  @Override
  public void inject(MineBalanceActivity activity) {
    mineBalanceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public MineBalanceComponent build() {
      // Throws IllegalStateException instead of building a component without its required
      // dependency.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineBalanceComponent(this);
    }

    @Deprecated
    public Builder mineBalanceModule(MineBalanceModule mineBalanceModule) {
      Preconditions.checkNotNull(mineBalanceModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // A null app component fails here at once rather than later in build().
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
