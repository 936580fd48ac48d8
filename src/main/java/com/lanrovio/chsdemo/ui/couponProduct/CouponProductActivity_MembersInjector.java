/*
 * Fills a CouponProductActivity's presenter from a provider: create wraps the provider in an
 * injector, and injectMembers hands the presenter field to the base activity's injector helper.
 */
package com.lanrovio.chsdemo.ui.couponProduct;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponProductActivity_MembersInjector
    implements MembersInjector<CouponProductActivity> {
  private final Provider<CouponProductPresentImpl> mPresenterProvider;

  public CouponProductActivity_MembersInjector(
      Provider<CouponProductPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponProductActivity> create(
      Provider<CouponProductPresentImpl> mPresenterProvider) {
    return new CouponProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponProductActivity instance) {
    // Rejects a null activity before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than an instance, so the helper obtains the presenter
    // from it.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
