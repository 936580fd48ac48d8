/*
 * Fills an InviteUserActivity's presenter. The presenter provider is held from construction, and
 * injectMembers rejects a null activity with NullPointerException before handing the activity and
 * the provider to the base activity's injector for its mPresenter field.
 */
package com.lanrovio.chsdemo.ui.V3.inviteUser;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteUserActivity_MembersInjector implements MembersInjector<InviteUserActivity> {
  private final Provider<InviteUserPresentImpl> mPresenterProvider;

  public InviteUserActivity_MembersInjector(Provider<InviteUserPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteUserActivity> create(Provider<InviteUserPresentImpl> mPresenterProvider) {
      return new InviteUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteUserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
