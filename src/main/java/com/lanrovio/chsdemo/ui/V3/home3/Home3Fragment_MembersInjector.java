/*
 * Injects a Home3Fragment by handing its presenter provider to
 * YCBaseFragment_MembersInjector.injectMPresenter, which sets the presenter on the fragment
 * instance.
 */
package com.lanrovio.chsdemo.ui.V3.home3;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Home3Fragment_MembersInjector implements MembersInjector<Home3Fragment> {
  private final Provider<Home3PresentImpl> mPresenterProvider;

  public Home3Fragment_MembersInjector(
          Provider<Home3PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Home3Fragment> create(
          Provider<Home3PresentImpl> mPresenterProvider) {
    return new Home3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Home3Fragment instance) {
    // Rejects null up front, so the failure names its cause instead of surfacing inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
