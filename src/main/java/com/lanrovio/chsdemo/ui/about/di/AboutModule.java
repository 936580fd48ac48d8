/*
 * Empty Dagger module that adds no bindings to AboutComponent.
 */
package com.lanrovio.chsdemo.ui.about.di;

import dagger.Module;

@Module
public class AboutModule {

}
