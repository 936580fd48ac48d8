/*
 * Supplies ShoppingCart3PresentImpl instances to Dagger. The static create method wraps a
 * MembersInjector in a new factory. Each get call then builds a fresh presenter and hands it to
 * that injector.
 */
package com.lanrovio.chsdemo.ui.V3.shoppingCart3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingCart3PresentImpl_Factory implements Factory<ShoppingCart3PresentImpl> {
  private final MembersInjector<ShoppingCart3PresentImpl> shoppingCart3PresentImplMembersInjector;

  public ShoppingCart3PresentImpl_Factory(
      MembersInjector<ShoppingCart3PresentImpl> shoppingCart3PresentImplMembersInjector) {
    this.shoppingCart3PresentImplMembersInjector = shoppingCart3PresentImplMembersInjector;
  }

  @Override
  public ShoppingCart3PresentImpl get() {
    // A new presenter is created on every call. It passes through the injector before it is
    // returned, so callers never get an uninjected instance.
    return MembersInjectors.injectMembers(
        shoppingCart3PresentImplMembersInjector, new ShoppingCart3PresentImpl());
  }

  public static Factory<ShoppingCart3PresentImpl> create(
      MembersInjector<ShoppingCart3PresentImpl> shoppingCart3PresentImplMembersInjector) {
    return new ShoppingCart3PresentImpl_Factory(shoppingCart3PresentImplMembersInjector);
  }
}
