/*
 * Puts a presenter into a PayResultActivity. injectMembers rejects a null activity with
 * NullPointerException. It then hands the activity and the stored provider to the base activity's
 * injector, which fills mPresenter.
 */
package com.lanrovio.chsdemo.ui.payResult;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayResultActivity_MembersInjector implements MembersInjector<PayResultActivity> {
  /**
   * Source of the presenter, kept for the injector's lifetime and used on every injectMembers
   * call.
   */
  private final Provider<PayResultPresentImpl> mPresenterProvider;

  public PayResultActivity_MembersInjector(Provider<PayResultPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayResultActivity> create(
      Provider<PayResultPresentImpl> mPresenterProvider) {
    return new PayResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
