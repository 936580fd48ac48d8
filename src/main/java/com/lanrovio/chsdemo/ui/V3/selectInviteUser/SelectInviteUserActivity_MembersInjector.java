/*
 * Sets the presenter field that SelectInviteUserActivity inherits from YCBaseActivity. The
 * presenter comes from the provider given to create or to the constructor. The actual assignment
 * is handed to YCBaseActivity_MembersInjector.
 */
package com.lanrovio.chsdemo.ui.V3.selectInviteUser;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectInviteUserActivity_MembersInjector implements MembersInjector<SelectInviteUserActivity> {
  private final Provider<SelectInviteUserPresentImpl> mPresenterProvider;

  public SelectInviteUserActivity_MembersInjector(
      Provider<SelectInviteUserPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectInviteUserActivity> create(
      Provider<SelectInviteUserPresentImpl> mPresenterProvider) {
    return new SelectInviteUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectInviteUserActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
