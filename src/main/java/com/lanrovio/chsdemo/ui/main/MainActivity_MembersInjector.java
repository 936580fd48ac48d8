/*
 * Keeps the MainPresentImpl provider passed to create or the constructor and uses it on every
 * injectMembers call through YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsdemo.ui.main;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter from the provider through the base class's injector.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresentImpl> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static shortcut with the same effect as the public constructor.
   */
  public static MembersInjector<MainActivity> create(Provider<MainPresentImpl> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity raises NullPointerException with a message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
