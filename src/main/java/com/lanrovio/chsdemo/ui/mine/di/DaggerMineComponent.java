/*
 * Builds the dependency wiring for MineFragment: a MinePresentImpl provider is created once and
 * wrapped in a MineFragment members injector, and each inject call reuses that injector. Callers
 * go through Builder, which must receive a YCAppComponent before build().
 */
package com.lanrovio.chsdemo.ui.mine.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.mine.MineFragment;
import com.lanrovio.chsdemo.ui.mine.MineFragment_MembersInjector;
import com.lanrovio.chsdemo.ui.mine.MinePresentImpl;
import com.lanrovio.chsdemo.ui.mine.MinePresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineComponent implements MineComponent {
  private Provider<MinePresentImpl> minePresentImplProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The no-op members injector means no field injection runs on the presenter once the factory
    // has created it.
    this.minePresentImplProvider =
        MinePresentImpl_Factory.create(MembersInjectors.<MinePresentImpl>noOp());
    // Must follow the provider assignment, because the injector is created from that field and
    // would otherwise receive null.
    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresentImplProvider);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public MineComponent build() {
      // Calling build() before yCAppComponent(...) throws IllegalStateException naming the missing
      // type.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder mineModule(MineModule mineModule) {
      Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // A null argument throws NullPointerException here, at the setter.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
