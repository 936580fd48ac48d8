/*
 * Supplies ProductPayPresentImpl instances: get() builds a presenter with its no-argument
 * constructor, runs the held members injector on it, and returns it.
 */
package com.lanrovio.chsdemo.ui.productPay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductPayPresentImpl_Factory implements Factory<ProductPayPresentImpl> {
  private final MembersInjector<ProductPayPresentImpl> productPayPresentImplMembersInjector;

  public ProductPayPresentImpl_Factory(
      MembersInjector<ProductPayPresentImpl> productPayPresentImplMembersInjector) {
    this.productPayPresentImplMembersInjector = productPayPresentImplMembersInjector;
  }

  @Override
  public ProductPayPresentImpl get() {
    // Nothing is cached, so each get() call yields a new presenter.
    return MembersInjectors.injectMembers(
        productPayPresentImplMembersInjector, new ProductPayPresentImpl());
  }

  public static Factory<ProductPayPresentImpl> create(
      MembersInjector<ProductPayPresentImpl> productPayPresentImplMembersInjector) {
    return new ProductPayPresentImpl_Factory(productPayPresentImplMembersInjector);
  }
}
