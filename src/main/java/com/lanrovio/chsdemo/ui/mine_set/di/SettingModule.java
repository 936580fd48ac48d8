/*
 * Empty Dagger module that adds no bindings to SettingComponent.
 */
package com.lanrovio.chsdemo.ui.mine_set.di;

import dagger.Module;

@Module
public class SettingModule {
}
