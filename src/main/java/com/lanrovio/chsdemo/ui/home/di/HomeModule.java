/*
 * Empty Dagger module; it adds no bindings to either home component.
 */
package com.lanrovio.chsdemo.ui.home.di;

@dagger.Module
public class HomeModule {
}
