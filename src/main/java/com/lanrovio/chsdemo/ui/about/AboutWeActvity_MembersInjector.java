/*
 * Fills an AboutWeActvity's injected members. create() keeps the presenter provider, and
 * injectMembers rejects a null instance with NullPointerException. It then hands the instance and
 * that provider to YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsdemo.ui.about;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutWeActvity_MembersInjector implements MembersInjector<AboutWeActvity> {
  private final Provider<AboutPresentImpl> mPresenterProvider;

  public AboutWeActvity_MembersInjector(Provider<AboutPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutWeActvity> create(
      Provider<AboutPresentImpl> mPresenterProvider) {
    return new AboutWeActvity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutWeActvity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected, and this injector sets nothing else on the activity.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
