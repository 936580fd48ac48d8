/*
 * Builds and holds the object graph that fills in a ShoppingCartFragment. initialize creates a
 * provider of ShoppingCartPresentImpl that injects no members of its own, then a members injector
 * for the fragment that draws from that provider. inject hands a fragment to that injector.
 * Instances come only from Builder.build, which will not build until a YCAppComponent has been
 * set.
 */
package com.lanrovio.chsdemo.ui.shoppingCart.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.shoppingCart.ShoppingCartFragment;
import com.lanrovio.chsdemo.ui.shoppingCart.ShoppingCartFragment_MembersInjector;
import com.lanrovio.chsdemo.ui.shoppingCart.ShoppingCartPresentImpl;
import com.lanrovio.chsdemo.ui.shoppingCart.ShoppingCartPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  private MembersInjector<ShoppingCartFragment> shoppingCartFragmentMembersInjector;

  private Provider<ShoppingCartPresentImpl> shoppingCartPresentImplProvider;

  private DaggerShoppingCartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.shoppingCartPresentImplProvider =
        ShoppingCartPresentImpl_Factory.create(MembersInjectors.<ShoppingCartPresentImpl>noOp());

    this.shoppingCartFragmentMembersInjector =
        ShoppingCartFragment_MembersInjector.create(shoppingCartPresentImplProvider);
  }

  @Override
  public void inject(ShoppingCartFragment shoppingCartFragment) {
    shoppingCartFragmentMembersInjector.injectMembers(shoppingCartFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException, naming YCAppComponent, when yCAppComponent() was not called
     * first; the shopping-cart module setter is optional.
     */
    public ShoppingCartComponent build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCartComponent(this);
    }

    @Deprecated
    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      // Only rejects null; the module is not stored, because initialize never reads it.
      Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
