/*
 * Gives WithDrawActivity its presenter. create() wraps a presenter provider, and injectMembers
 * rejects a null activity with a NullPointerException before delegating the field assignment to
 * the base activity's injector.
 */
package com.lanrovio.chsdemo.ui.V3.withDraw;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawActivity_MembersInjector implements MembersInjector<WithDrawActivity> {
  /**
   * Source of presenter instances, reused by every injectMembers call on this injector.
   */
  private final Provider<WithDrawPresentImpl> mPresenterProvider;

  public WithDrawActivity_MembersInjector(Provider<WithDrawPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithDrawActivity> create(
      Provider<WithDrawPresentImpl> mPresenterProvider) {
    return new WithDrawActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithDrawActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
