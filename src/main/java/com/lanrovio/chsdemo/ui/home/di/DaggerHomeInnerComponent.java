/*
 * Component that gives HomeInnerFragment its HomeInnerPresentImpl, in the same way that
 * DaggerHomeComponent serves HomeFragment. A YCAppComponent must be passed to the Builder before
 * build(). Construction runs initialize, which connects the presenter factory to the fragment's
 * members injector. inject hands each fragment to that injector.
 */
package com.lanrovio.chsdemo.ui.home.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.home.HomeInnerFragment;
import com.lanrovio.chsdemo.ui.home.HomeInnerFragment_MembersInjector;
import com.lanrovio.chsdemo.ui.home.HomeInnerPresentImpl;
import com.lanrovio.chsdemo.ui.home.HomeInnerPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeInnerComponent implements HomeInnerComponent {
  private MembersInjector<HomeInnerFragment> homeInnerFragmentMembersInjector;

  private Provider<HomeInnerPresentImpl> homeInnerPresentImplProvider;

  private DaggerHomeInnerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The bare factory with a no-op members injector is used as the provider, so each get() yields
    // a new, uninjected presenter.
    this.homeInnerPresentImplProvider =
        HomeInnerPresentImpl_Factory.create(MembersInjectors.<HomeInnerPresentImpl>noOp());

    // This depends on the provider assigned just above, so these two assignments must stay in this
    // order.
    this.homeInnerFragmentMembersInjector =
        HomeInnerFragment_MembersInjector.create(homeInnerPresentImplProvider);
  }

  @Override
  public void inject(HomeInnerFragment homeInnerFragment) {
    homeInnerFragmentMembersInjector.injectMembers(homeInnerFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public HomeInnerComponent build() {
      // build() refuses to proceed with IllegalStateException unless the YCAppComponent setter was
      // called.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeInnerComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder homeModule(HomeModule homeModule) {
      // Accepts any non-null module but keeps no reference to it, so passing one changes nothing.
      Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected here, which leaves the field null only when this setter is never used.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
