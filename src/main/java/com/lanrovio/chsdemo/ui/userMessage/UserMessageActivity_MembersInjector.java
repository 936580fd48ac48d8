/*
 * Injects the presenter into UserMessageActivity by passing its provider to the base activity's
 * static injector, so the injected field belongs to YCBaseActivity rather than to this class. A
 * null activity is rejected with a NullPointerException before anything is set.
 */
package com.lanrovio.chsdemo.ui.userMessage;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMessageActivity_MembersInjector implements MembersInjector<UserMessageActivity> {
  private final Provider<UserMessagePresentImpl> mPresenterProvider;

  public UserMessageActivity_MembersInjector(Provider<UserMessagePresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserMessageActivity> create(
      Provider<UserMessagePresentImpl> mPresenterProvider) {
    return new UserMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
