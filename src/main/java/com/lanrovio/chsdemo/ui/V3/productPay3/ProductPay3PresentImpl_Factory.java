/*
 * Provides ProductPay3PresentImpl instances. get() builds a new presenter with its no-argument
 * constructor on every call and runs the stored members injector on it before returning it, so no
 * instance is cached.
 */
package com.lanrovio.chsdemo.ui.V3.productPay3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductPay3PresentImpl_Factory implements Factory<ProductPay3PresentImpl> {
  private final MembersInjector<ProductPay3PresentImpl> productPay3PresentImplMembersInjector;

  public ProductPay3PresentImpl_Factory(
      MembersInjector<ProductPay3PresentImpl> productPay3PresentImplMembersInjector) {
    this.productPay3PresentImplMembersInjector = productPay3PresentImplMembersInjector;
  }

  @Override
  public ProductPay3PresentImpl get() {
    // injectMembers runs the injector on the fresh instance and returns that same instance.
    return MembersInjectors.injectMembers(
        productPay3PresentImplMembersInjector, new ProductPay3PresentImpl());
  }

  public static Factory<ProductPay3PresentImpl> create(
      MembersInjector<ProductPay3PresentImpl> productPay3PresentImplMembersInjector) {
    return new ProductPay3PresentImpl_Factory(productPay3PresentImplMembersInjector);
  }
}
