/*
 * Fills a HomeFragment's presenter by passing the stored provider to YCBaseFragment's injector.
 * The static create and the public constructor give the same injector, and the provider is only
 * held until injectMembers runs.
 */
package com.lanrovio.chsdemo.ui.home;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter from the provider through the base class's injector.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresentImpl> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresentImpl> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails fast with a NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
