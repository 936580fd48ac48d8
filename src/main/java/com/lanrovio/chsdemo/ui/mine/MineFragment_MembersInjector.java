/*
 * Puts a presenter into a MineFragment by passing the stored provider to the base fragment's
 * injector, so the fragment's presenter comes from whichever Provider was given to create.
 * Injecting into null throws NullPointerException right away, before anything is assigned.
 */
package com.lanrovio.chsdemo.ui.mine;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresentImpl> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MinePresentImpl> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
