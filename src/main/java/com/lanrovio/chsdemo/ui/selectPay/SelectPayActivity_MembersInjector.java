/*
 * Injects a SelectPayActivity by passing the presenter provider to YCBaseActivity_MembersInjector,
 * which assigns the activity's mPresenter. The static create method wraps the constructor, which
 * only stores the provider for later calls.
 */
package com.lanrovio.chsdemo.ui.selectPay;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SelectPayActivity_MembersInjector
    implements MembersInjector<SelectPayActivity> {
  private final Provider<SelectPayPresentImpl> mPresenterProvider;

  public SelectPayActivity_MembersInjector(Provider<SelectPayPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectPayActivity> create(
      Provider<SelectPayPresentImpl> mPresenterProvider) {
    return new SelectPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectPayActivity instance) {
    // A null activity fails fast, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands the provider itself, not a presenter instance, to the base-class helper that performs
    // the assignment.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
