/*
 * Sets the presenter field of a FollowerActivity from a provider and hands the assignment itself
 * to the base activity's injector. injectMembers rejects a null activity with a
 * NullPointerException before the provider is used.
 */
package com.lanrovio.chsdemo.ui.V3.follower;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowerActivity_MembersInjector implements MembersInjector<FollowerActivity> {
  private final Provider<FollowerPresentImpl> mPresenterProvider;

  public FollowerActivity_MembersInjector(Provider<FollowerPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowerActivity> create(
      Provider<FollowerPresentImpl> mPresenterProvider) {
    return new FollowerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared on YCBaseActivity, so that class's injector performs the
    // assignment from the provider.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
