/*
 * Injects a PayCounponActivity's presenter from a provider. injectMembers rejects a null activity
 * with NullPointerException. Otherwise it passes the activity and the provider to
 * YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsdemo.ui.payCoupon;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCounponActivity_MembersInjector
    implements MembersInjector<PayCounponActivity> {
  /**
   * The provider itself is stored, not a presenter instance.
   */
  private final Provider<PayCouponPresentImpl> mPresenterProvider;

  public PayCounponActivity_MembersInjector(Provider<PayCouponPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayCounponActivity> create(
      Provider<PayCouponPresentImpl> mPresenterProvider) {
    return new PayCounponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayCounponActivity instance) {
    // The null check runs before any injection, so no work is done for a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
