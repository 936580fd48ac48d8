/*
 * Declares an empty Dagger module, so it adds no bindings to Home3Component.
 */
package com.lanrovio.chsdemo.ui.V3.home3.di;

import dagger.Module;

@Module
public class Home3Module {
}
