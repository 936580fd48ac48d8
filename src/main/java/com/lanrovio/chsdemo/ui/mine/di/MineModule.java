/*
 * Empty Dagger module that adds no bindings to MineComponent.
 */
package com.lanrovio.chsdemo.ui.mine.di;

import dagger.Module;

@Module
public class MineModule {
}
