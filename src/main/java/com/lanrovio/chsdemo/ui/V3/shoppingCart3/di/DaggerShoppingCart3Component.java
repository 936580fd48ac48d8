/*
 * Assembles the objects that fill a ShoppingCart3Fragment. initialize wires a
 * ShoppingCart3PresentImpl provider into a fragment members injector, and inject hands the
 * fragment to that injector. Callers go through builder(), yCAppComponent(...), build() and then
 * inject(fragment). The builder insists on a YCAppComponent even though initialize reads nothing
 * from it, and the module setter keeps nothing.
 */
package com.lanrovio.chsdemo.ui.V3.shoppingCart3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.shoppingCart3.ShoppingCart3Fragment;
import com.lanrovio.chsdemo.ui.V3.shoppingCart3.ShoppingCart3Fragment_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.shoppingCart3.ShoppingCart3PresentImpl;
import com.lanrovio.chsdemo.ui.V3.shoppingCart3.ShoppingCart3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingCart3Component implements ShoppingCart3Component {
  private Provider<ShoppingCart3PresentImpl> shoppingCart3PresentImplProvider;

  private MembersInjector<ShoppingCart3Fragment> shoppingCart3FragmentMembersInjector;

  private DaggerShoppingCart3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter factory gets a no-op members injector, so no fields of
    // ShoppingCart3PresentImpl are injected after construction.
    this.shoppingCart3PresentImplProvider =
        ShoppingCart3PresentImpl_Factory.create(MembersInjectors.<ShoppingCart3PresentImpl>noOp());

    // Runs after the provider is assigned because the fragment injector captures that provider.
    this.shoppingCart3FragmentMembersInjector =
        ShoppingCart3Fragment_MembersInjector.create(shoppingCart3PresentImplProvider);
  }

  @Override
  public void inject(ShoppingCart3Fragment fragment) {
    shoppingCart3FragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public ShoppingCart3Component build() {
      // Fails fast if yCAppComponent(...) was never called; a builder with only the module set
      // still throws here.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCart3Component(this);
    }

    @Deprecated
    public Builder shoppingCart3Module(ShoppingCart3Module shoppingCart3Module) {
      // The module is only null-checked and then dropped, since the component needs nothing from
      // it.
      Preconditions.checkNotNull(shoppingCart3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
