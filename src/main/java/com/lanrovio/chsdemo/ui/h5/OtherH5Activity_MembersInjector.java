/*
 * Injects the presenter into an OtherH5Activity: the OtherH5PresentImpl provider is stored at
 * construction and handed to YCBaseActivity_MembersInjector.injectMPresenter for every activity
 * passed in.
 */
package com.lanrovio.chsdemo.ui.h5;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherH5Activity_MembersInjector implements MembersInjector<OtherH5Activity> {
  private final Provider<OtherH5PresentImpl> mPresenterProvider;

  public OtherH5Activity_MembersInjector(Provider<OtherH5PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OtherH5Activity> create(
      Provider<OtherH5PresentImpl> mPresenterProvider) {
    return new OtherH5Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OtherH5Activity instance) {
    // A null activity fails fast with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
