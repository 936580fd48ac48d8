/*
 * Dagger factory that creates a ShoppingCartPresentImpl with its no-argument constructor and then
 * runs the supplied members injector on it. Each get() call returns a new instance; the factory
 * keeps nothing except the injector.
 */
package com.lanrovio.chsdemo.ui.shoppingCart;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingCartPresentImpl_Factory implements Factory<ShoppingCartPresentImpl> {
  private final MembersInjector<ShoppingCartPresentImpl> shoppingCartPresentImplMembersInjector;

  public ShoppingCartPresentImpl_Factory(
      MembersInjector<ShoppingCartPresentImpl> shoppingCartPresentImplMembersInjector) {
    this.shoppingCartPresentImplMembersInjector = shoppingCartPresentImplMembersInjector;
  }

  @Override
  public ShoppingCartPresentImpl get() {
    // injectMembers applies the injector to the new presenter and returns that same presenter.
    return MembersInjectors.injectMembers(
        shoppingCartPresentImplMembersInjector, new ShoppingCartPresentImpl());
  }

  public static Factory<ShoppingCartPresentImpl> create(
      MembersInjector<ShoppingCartPresentImpl> shoppingCartPresentImplMembersInjector) {
    return new ShoppingCartPresentImpl_Factory(shoppingCartPresentImplMembersInjector);
  }
}
