/*
 * Dagger members injector for the bind-phone activity. It holds the presenter provider it was
 * created with, and injectMembers rejects a null activity before handing the provider to the base
 * activity's injector, which sets mPresenter. The activity triggers this through
 * setupActivityComponent.
 */
package com.lanrovio.chsdemo.ui.V2.bindPhoneNumber;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneLoginActivity_MembersInjector implements MembersInjector<BindPhoneLoginActivity> {
  private final Provider<BindPhoneLoginPresentImpl> mPresenterProvider;

  public BindPhoneLoginActivity_MembersInjector(Provider<BindPhoneLoginPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhoneLoginActivity> create(Provider<BindPhoneLoginPresentImpl> mPresenterProvider) {
    return new BindPhoneLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Setting mPresenter is delegated to YCBaseActivity's injector, since the field lives in the
    // base class.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
