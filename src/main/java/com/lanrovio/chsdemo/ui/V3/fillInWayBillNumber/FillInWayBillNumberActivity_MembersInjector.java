/*
 * Sets the presenter of a FillInWayBillNumberActivity. create() wraps a presenter provider, and
 * injectMembers() passes the activity and that provider to the base-class injector for mPresenter.
 */
package com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillInWayBillNumberActivity_MembersInjector implements MembersInjector<FillInWayBillNumberActivity> {
  private final Provider<FillInWayBillNumberPresentImpl> mPresenterProvider;

  public FillInWayBillNumberActivity_MembersInjector(Provider<FillInWayBillNumberPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FillInWayBillNumberActivity> create(Provider<FillInWayBillNumberPresentImpl> mPresenterProvider) {
    return new FillInWayBillNumberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FillInWayBillNumberActivity instance) {
    // A null activity fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
