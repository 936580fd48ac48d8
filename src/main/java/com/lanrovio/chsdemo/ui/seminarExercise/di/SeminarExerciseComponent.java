/*
 * Declares the component that injects SeminarExerciseActivity, depending on YCAppComponent and
 * SeminarExerciseModule under YCFragmentScope.
 */
package com.lanrovio.chsdemo.ui.seminarExercise.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.seminarExercise.SeminarExerciseActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = SeminarExerciseModule.class)
public interface SeminarExerciseComponent {
    void inject(SeminarExerciseActivity seminarExerciseActivity);

}
