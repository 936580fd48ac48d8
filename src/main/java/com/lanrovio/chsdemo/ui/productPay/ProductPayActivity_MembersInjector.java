/*
 * Sets a ProductPayActivity's presenter field: create() wraps a provider of ProductPayPresentImpl,
 * and injectMembers passes that provider, together with the activity, to
 * YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsdemo.ui.productPay;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPayActivity_MembersInjector implements MembersInjector<ProductPayActivity> {
  private final Provider<ProductPayPresentImpl> mPresenterProvider;

  public ProductPayActivity_MembersInjector(
      Provider<ProductPayPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductPayActivity> create(
      Provider<ProductPayPresentImpl> mPresenterProvider) {
    return new ProductPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductPayActivity instance) {
    // A null activity is rejected with NullPointerException before the presenter is looked up.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
