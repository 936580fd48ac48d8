/*
 * Injects the presenter into an ApplyHeadActivity. The provider passed to create or to the
 * constructor is kept, and injectMembers hands it to the base activity's injector together with
 * the activity, which sets mPresenter. A null activity throws NullPointerException before anything
 * is set.
 */
package com.lanrovio.chsdemo.ui.head;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyHeadActivity_MembersInjector implements MembersInjector<ApplyHeadActivity> {
  private final Provider<ApplyHeadPresentImpl> mPresenterProvider;

  public ApplyHeadActivity_MembersInjector(Provider<ApplyHeadPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyHeadActivity> create(
      Provider<ApplyHeadPresentImpl> mPresenterProvider) {
    return new ApplyHeadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyHeadActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
