/*
 * Injects MineBalanceActivity's presenter. create wraps a MineBalancePresentImpl provider, and
 * injectMembers hands the activity and that provider to
 * YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsdemo.ui.V3.mineBalance;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineBalanceActivity_MembersInjector implements MembersInjector<MineBalanceActivity> {
  private final Provider<MineBalancePresentImpl> mPresenterProvider;

  public MineBalanceActivity_MembersInjector(Provider<MineBalancePresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineBalanceActivity> create(
      Provider<MineBalancePresentImpl> mPresenterProvider) {
    return new MineBalanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineBalanceActivity instance) {
    // Null is rejected with a NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
