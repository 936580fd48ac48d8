/*
 * Component that gives HomeFragment its HomePresentImpl. builder() returns a Builder, which must
 * receive a YCAppComponent before build() runs. The constructor then calls initialize, which
 * connects a presenter factory to the fragment's members injector. inject passes the fragment to
 * that injector.
 */
package com.lanrovio.chsdemo.ui.home.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.home.HomeFragment;
import com.lanrovio.chsdemo.ui.home.HomeFragment_MembersInjector;
import com.lanrovio.chsdemo.ui.home.HomePresentImpl;
import com.lanrovio.chsdemo.ui.home.HomePresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent implements HomeComponent {
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<HomePresentImpl> homePresentImplProvider;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider is the bare factory with no caching wrapper, so each get() builds a new
    // presenter.
    this.homePresentImplProvider =
        HomePresentImpl_Factory.create(MembersInjectors.<HomePresentImpl>noOp());

    // The fragment injector is built from the presenter provider, so the provider has to be
    // assigned first.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homePresentImplProvider);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public HomeComponent build() {
      // Throws IllegalStateException, naming YCAppComponent, when yCAppComponent(...) was never
      // called.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder homeModule(HomeModule homeModule) {
      // This method only rejects null; the module is not stored and has no effect on the
      // component.
      Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // The setter rejects null, so the check in build() can fail only when the setter was never
      // called.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
