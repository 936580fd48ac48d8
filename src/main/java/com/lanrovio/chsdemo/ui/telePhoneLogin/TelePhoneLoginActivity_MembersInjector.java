/*
 * Dagger members injector for the login activity: it holds the presenter provider given at
 * creation and, on each injection, passes the activity and that provider to the base activity's
 * presenter injection step.
 */
package com.lanrovio.chsdemo.ui.telePhoneLogin;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 手机号 登录界面
 */
public final class TelePhoneLoginActivity_MembersInjector
    implements MembersInjector<TelePhoneLoginActivity> {
  private final Provider<TelePhoneLoginPresentImpl> mPresenterProvider;

  public TelePhoneLoginActivity_MembersInjector(
      Provider<TelePhoneLoginPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TelePhoneLoginActivity> create(
      Provider<TelePhoneLoginPresentImpl> mPresenterProvider) {
    return new TelePhoneLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TelePhoneLoginActivity instance) {
    // A null activity fails at once with an exception, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
