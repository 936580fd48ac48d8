/*
 * Fills the presenter field of a ProductPay3Activity. create(...) stores the presenter provider,
 * and injectMembers(...) passes the instance and that provider to injectMPresenter on the base
 * activity injector.
 */
package com.lanrovio.chsdemo.ui.V3.productPay3;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPay3Activity_MembersInjector implements MembersInjector<ProductPay3Activity> {
  private final Provider<ProductPay3PresentImpl> mPresenterProvider;

  public ProductPay3Activity_MembersInjector(Provider<ProductPay3PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductPay3Activity> create(
      Provider<ProductPay3PresentImpl> mPresenterProvider) {
    return new ProductPay3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductPay3Activity instance) {
    // A null activity is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
