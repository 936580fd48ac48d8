/*
 * Injects CouponInnerFragment by handing a CouponPresentImpl provider to the base fragment's
 * presenter injector; create builds such an injector.
 */
package com.lanrovio.chsdemo.ui.coupon;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponInnerFragment_MembersInjector implements MembersInjector<CouponInnerFragment> {
  private final Provider<CouponPresentImpl> mPresenterProvider;

  public CouponInnerFragment_MembersInjector(Provider<CouponPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponInnerFragment> create(Provider<CouponPresentImpl> mPresenterProvider) {
    return new CouponInnerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponInnerFragment instance) {
    // A null instance fails at once, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is inherited from YCBaseFragment, so its injection goes through that
    // class's injector helper.
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
