/*
 * Empty Dagger module listed by SplashComponent. It declares no bindings.
 */
package com.lanrovio.chsdemo.ui.splash.di;

import dagger.Module;

@Module
public class SplashModule {

}
