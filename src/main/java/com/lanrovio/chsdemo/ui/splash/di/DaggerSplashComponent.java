/*
 * Dagger component that injects SplashActivity. Builder must receive a YCAppComponent before
 * build() succeeds. initialize then creates the presenter provider from SplashPresentImpl_Factory
 * with a no-op members injector. It wraps that provider in the activity's members injector, which
 * inject applies to each activity passed in.
 */
package com.lanrovio.chsdemo.ui.splash.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.splash.SplashActivity;
import com.lanrovio.chsdemo.ui.splash.SplashActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.splash.SplashPresentImpl;
import com.lanrovio.chsdemo.ui.splash.SplashPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<SplashPresentImpl> splashPresentImplProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The no-op injector means nothing is injected into the presenter after its constructor runs.
    this.splashPresentImplProvider =
        SplashPresentImpl_Factory.create(MembersInjectors.<SplashPresentImpl>noOp());

    // This must follow the provider assignment: the provider is captured here, and reversing the
    // two steps would capture null.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresentImplProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SplashComponent build() {
      // Building without yCAppComponent fails fast with IllegalStateException naming the missing
      // type.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * The module argument is only null-checked and then dropped; the builder keeps no reference to
     * it.
     */
    @Deprecated
    public Builder splashModule(SplashModule splashModule) {
      Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
