/*
 * Builds the injector for the shopping cart fragment. The Builder collects the required app
 * component, and build() constructs the component. initialize then wires a presenter factory into
 * a members injector, which inject() uses to fill a fragment's fields. The presenter factory gets
 * a no-op members injector, so it does no field injection on the presenter. The app component is
 * checked for presence but is not read during wiring. The module handed to the builder is only
 * null-checked and then discarded.
 */
package com.lanrovio.chsdemo.ui.V2.shoppingCart1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V2.shoppingCart1.ShoppingCart1Fragment;
import com.lanrovio.chsdemo.ui.V2.shoppingCart1.ShoppingCart1Fragment_MembersInjector;
import com.lanrovio.chsdemo.ui.V2.shoppingCart1.ShoppingCart1PresentImpl;
import com.lanrovio.chsdemo.ui.V2.shoppingCart1.ShoppingCart1PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingCart1Component implements ShoppingCart1Component {
  private Provider<ShoppingCart1PresentImpl> shoppingCart1PresentImplProvider;

  private MembersInjector<ShoppingCart1Fragment> shoppingCart1FragmentMembersInjector;

  private DaggerShoppingCart1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The members injector captures the presenter provider when it is created, so the provider must
   * be assigned first; swapping the two statements would hand the injector a null provider.
   */
  private void initialize(final Builder builder) {

    this.shoppingCart1PresentImplProvider = ShoppingCart1PresentImpl_Factory.create(MembersInjectors.<ShoppingCart1PresentImpl>noOp());

    this.shoppingCart1FragmentMembersInjector = ShoppingCart1Fragment_MembersInjector.create(shoppingCart1PresentImplProvider);
  }

  @Override
  public void inject(ShoppingCart1Fragment shoppingCart1Fragment) {
    // Delegates all field injection to the injector built in initialize.
    shoppingCart1FragmentMembersInjector.injectMembers(shoppingCart1Fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException when yCAppComponent was never set, even though the
     * constructor itself does not read it.
     */
    public ShoppingCart1Component build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCart1Component(this);
    }

    /**
     * Throws NullPointerException on null; otherwise the module is ignored and the built component
     * is the same whether or not this is called.
     */
    @Deprecated
    public Builder shoppingCart1Module(ShoppingCart1Module shoppingCart1Module) {
      Preconditions.checkNotNull(shoppingCart1Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
