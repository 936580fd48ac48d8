/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.lanrovio.chsdemo.ui.V3.withDraw.di;

import dagger.Module;

@Module
public class WithDrawModule {
}
