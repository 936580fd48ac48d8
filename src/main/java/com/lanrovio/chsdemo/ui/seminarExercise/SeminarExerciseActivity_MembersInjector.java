/*
 * Fills the mPresenter field of a SeminarExerciseActivity from a presenter provider. create() and
 * the constructor only store the provider. injectMembers throws NullPointerException for a null
 * activity and otherwise leaves the field assignment to YCBaseActivity_MembersInjector.
 */
package com.lanrovio.chsdemo.ui.seminarExercise;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeminarExerciseActivity_MembersInjector
    implements MembersInjector<SeminarExerciseActivity> {
  private final Provider<SeminarExercisePresentImpl> mPresenterProvider;

  public SeminarExerciseActivity_MembersInjector(
      Provider<SeminarExercisePresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeminarExerciseActivity> create(
      Provider<SeminarExercisePresentImpl> mPresenterProvider) {
    return new SeminarExerciseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeminarExerciseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's injector assigns the presenter taken from this provider.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
