/*
 * Dagger factory for the cart presenter. get builds a fresh instance with the no-argument
 * constructor and then runs the supplied members injector on it.
 */
package com.lanrovio.chsdemo.ui.V2.shoppingCart1;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingCart1PresentImpl_Factory implements Factory<ShoppingCart1PresentImpl> {
  private final MembersInjector<ShoppingCart1PresentImpl> shoppingCart1PresentImplMembersInjector;

  public ShoppingCart1PresentImpl_Factory(
      MembersInjector<ShoppingCart1PresentImpl> shoppingCart1PresentImplMembersInjector) {
    this.shoppingCart1PresentImplMembersInjector = shoppingCart1PresentImplMembersInjector;
  }

  @Override
  public ShoppingCart1PresentImpl get() {
    // No instance is cached here; each get call returns a new presenter, and any scoping is up to
    // the caller.
    return MembersInjectors.injectMembers(
        shoppingCart1PresentImplMembersInjector, new ShoppingCart1PresentImpl());
  }

  public static Factory<ShoppingCart1PresentImpl> create(
      MembersInjector<ShoppingCart1PresentImpl> shoppingCart1PresentImplMembersInjector) {
    return new ShoppingCart1PresentImpl_Factory(shoppingCart1PresentImplMembersInjector);
  }
}
