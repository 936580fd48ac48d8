/*
 * Supplies a new SeminarExercisePresentImpl on each get() call. It builds the presenter with its
 * no-argument constructor, then runs the stored members injector over that instance and returns
 * it.
 */
package com.lanrovio.chsdemo.ui.seminarExercise;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SeminarExercisePresentImpl_Factory implements Factory<SeminarExercisePresentImpl> {
  private final MembersInjector<SeminarExercisePresentImpl> seminarExercisePresentImplMembersInjector;

  public SeminarExercisePresentImpl_Factory(
      MembersInjector<SeminarExercisePresentImpl> seminarExercisePresentImplMembersInjector) {
    this.seminarExercisePresentImplMembersInjector = seminarExercisePresentImplMembersInjector;
  }

  @Override
  public SeminarExercisePresentImpl get() {
    // DaggerSeminarExerciseComponent passes a no-op injector, so the presenter comes back exactly
    // as the constructor built it.
    return MembersInjectors.injectMembers(
        seminarExercisePresentImplMembersInjector, new SeminarExercisePresentImpl());
  }

  public static Factory<SeminarExercisePresentImpl> create(
      MembersInjector<SeminarExercisePresentImpl> seminarExercisePresentImplMembersInjector) {
    return new SeminarExercisePresentImpl_Factory(seminarExercisePresentImplMembersInjector);
  }
}
