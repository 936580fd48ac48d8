/*
 * Module for the seminar exercise screen that declares no bindings.
 */
package com.lanrovio.chsdemo.ui.seminarExercise.di;

import dagger.Module;

@Module
public class SeminarExerciseModule {
}
