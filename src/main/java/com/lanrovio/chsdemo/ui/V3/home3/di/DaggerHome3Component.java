/*
 * Wires a Home3Fragment. A builder collects the app component, and build() checks that it was
 * given before constructing the component. The component's initialize() creates a presenter
 * provider and a fragment members injector built on that provider, and inject() hands a fragment
 * to that injector. Builder calls must come before build(), and inject() works only on a built
 * component.
 */
package com.lanrovio.chsdemo.ui.V3.home3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.home3.Home3Fragment;
import com.lanrovio.chsdemo.ui.V3.home3.Home3Fragment_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.home3.Home3PresentImpl;
import com.lanrovio.chsdemo.ui.V3.home3.Home3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHome3Component implements Home3Component {
  private Provider<Home3PresentImpl> home3PresentImplProvider;

  private MembersInjector<Home3Fragment> home3FragmentMembersInjector;

  private DaggerHome3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter factory gets a no-op members injector, so the presenter is only constructed
    // and nothing further is injected into it. The provider then feeds straight into the fragment
    // injector below.
    this.home3PresentImplProvider = Home3PresentImpl_Factory.create(MembersInjectors.noOp());

    this.home3FragmentMembersInjector =
        Home3Fragment_MembersInjector.create(home3PresentImplProvider);
  }

  @Override
  public void inject(Home3Fragment fragment) {
    home3FragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public Home3Component build() {
      // build() throws IllegalStateException naming the component type when yCAppComponent() was
      // never called; calling home3Module() alone does not satisfy this check.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHome3Component(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder home3Module(Home3Module home3Module) {
      Preconditions.checkNotNull(home3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
