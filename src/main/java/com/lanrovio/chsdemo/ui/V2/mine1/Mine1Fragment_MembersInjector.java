/*
 * Dagger members injector for Mine1Fragment. It holds a presenter provider, and injectMembers
 * hands the fragment and that provider to the base fragment's injector to set the presenter.
 */
package com.lanrovio.chsdemo.ui.V2.mine1;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Mine1Fragment_MembersInjector
    implements MembersInjector<Mine1Fragment> {
  private final Provider<Mine1PresentImpl> mPresenterProvider;

  public Mine1Fragment_MembersInjector(Provider<Mine1PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Mine1Fragment> create(
      Provider<Mine1PresentImpl> mPresenterProvider) {
    return new Mine1Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Mine1Fragment instance) {
    // Rejects a null fragment with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
