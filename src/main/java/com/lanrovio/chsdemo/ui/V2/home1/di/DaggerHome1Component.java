/*
 * Wires injection for Home1Fragment. The builder must receive an app component before build.
 * initialize then creates a Home1PresentImpl provider from its factory and a Home1Fragment members
 * injector from that provider, and inject hands the fragment to that injector.
 */
package com.lanrovio.chsdemo.ui.V2.home1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V2.home1.Home1Fragment;
import com.lanrovio.chsdemo.ui.V2.home1.Home1Fragment_MembersInjector;
import com.lanrovio.chsdemo.ui.V2.home1.Home1PresentImpl;
import com.lanrovio.chsdemo.ui.V2.home1.Home1PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHome1Component implements Home1Component {
  private MembersInjector<Home1Fragment> home1FragmentMembersInjector;

  private Provider<Home1PresentImpl> home1PresentImplProvider;

  private DaggerHome1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the provider must exist before the fragment injector is created from it,
   * or the injector would capture null. The presenter factory gets Dagger's no-op members
   * injector, so nothing is injected into the presenter's own fields.
   */
  private void initialize(final Builder builder) {

    this.home1PresentImplProvider =
        Home1PresentImpl_Factory.create(MembersInjectors.<Home1PresentImpl>noOp());

    this.home1FragmentMembersInjector =
        Home1Fragment_MembersInjector.create(home1PresentImplProvider);
  }

  @Override
  public void inject(Home1Fragment mainFragment) {
    home1FragmentMembersInjector.injectMembers(mainFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public Home1Component build() {
      // Throws IllegalStateException naming the missing type unless yCAppComponent(...) was called
      // first.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHome1Component(this);
    }

    @Deprecated
    public Builder home1Module(Home1Module home1Module) {
      // The module is only null-checked and not kept, because Home1Module declares nothing to
      // provide.
      Preconditions.checkNotNull(home1Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
