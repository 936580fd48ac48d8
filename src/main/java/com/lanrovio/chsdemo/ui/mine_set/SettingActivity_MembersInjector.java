/*
 * Injects SettingActivity's presenter. It holds a SettingPresentImpl provider and, for each
 * activity passed in, hands that provider to YCBaseActivity's injector to set mPresenter.
 */
package com.lanrovio.chsdemo.ui.mine_set;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresentImpl> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresentImpl> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null instance is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a resolved presenter, so the base injector decides when
    // to call get().
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
