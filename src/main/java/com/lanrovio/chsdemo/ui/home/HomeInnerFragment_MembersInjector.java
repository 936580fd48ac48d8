/*
 * Fills a fragment's presenter field from a provider by delegating to the base fragment's
 * injector, so a new presenter instance comes from the provider on each injection.
 */
package com.lanrovio.chsdemo.ui.home;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInnerFragment_MembersInjector
    implements MembersInjector<HomeInnerFragment> {
  private final Provider<HomeInnerPresentImpl> mPresenterProvider;

  public HomeInnerFragment_MembersInjector(Provider<HomeInnerPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeInnerFragment> create(
      Provider<HomeInnerPresentImpl> mPresenterProvider) {
    return new HomeInnerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeInnerFragment instance) {
    // A null target fails at once instead of partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
