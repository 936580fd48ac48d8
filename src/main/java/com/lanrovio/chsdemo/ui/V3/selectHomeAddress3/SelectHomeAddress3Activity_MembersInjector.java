/*
 * Gives a SelectHomeAddress3Activity its presenter: the injector keeps a provider of
 * SelectHomeAddress3PresentImpl and, for each activity it is asked to fill, passes the activity
 * and that provider to YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsdemo.ui.V3.selectHomeAddress3;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectHomeAddress3Activity_MembersInjector implements MembersInjector<SelectHomeAddress3Activity> {
  private final Provider<SelectHomeAddress3PresentImpl> mPresenterProvider;

  public SelectHomeAddress3Activity_MembersInjector(
      Provider<SelectHomeAddress3PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectHomeAddress3Activity> create(
      Provider<SelectHomeAddress3PresentImpl> mPresenterProvider) {
    return new SelectHomeAddress3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectHomeAddress3Activity instance) {
    // A null activity is rejected here with a NullPointerException instead of being passed on to
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
