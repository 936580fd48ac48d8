/*
 * Wires SeminarExerciseActivity to its presenter. Builder takes the app component, and build()
 * creates the component. initialize() makes a presenter provider and passes it into the activity's
 * members injector. inject() then runs that injector on the activity.
 */
package com.lanrovio.chsdemo.ui.seminarExercise.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.seminarExercise.SeminarExerciseActivity;
import com.lanrovio.chsdemo.ui.seminarExercise.SeminarExerciseActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.seminarExercise.SeminarExercisePresentImpl;
import com.lanrovio.chsdemo.ui.seminarExercise.SeminarExercisePresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSeminarExerciseComponent implements SeminarExerciseComponent {
  private MembersInjector<SeminarExerciseActivity> seminarExerciseActivityMembersInjector;

  private Provider<SeminarExercisePresentImpl> seminarExercisePresentImplProvider;

  private DaggerSeminarExerciseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider has to exist before the activity injector is created, because the injector
    // takes it as an argument. The factory is not wrapped in any caching provider, so each
    // injection constructs a fresh presenter.
    this.seminarExercisePresentImplProvider =
        SeminarExercisePresentImpl_Factory.create(MembersInjectors.<SeminarExercisePresentImpl>noOp());

    this.seminarExerciseActivityMembersInjector =
        SeminarExerciseActivity_MembersInjector.create(seminarExercisePresentImplProvider);
  }

  @Override
  public void inject(SeminarExerciseActivity activity) {
    seminarExerciseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SeminarExerciseComponent build() {
      // The app component is the one required input; without it build() throws an
      // IllegalStateException that names the missing type.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeminarExerciseComponent(this);
    }

    /** @deprecated */
    @Deprecated
    public Builder seminarExerciseModule(SeminarExerciseModule seminarExerciseModule) {
      // The module is null-checked and then dropped; the builder keeps no reference to it.
      Preconditions.checkNotNull(seminarExerciseModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // A null argument fails here, when it is set, rather than later in build().
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
