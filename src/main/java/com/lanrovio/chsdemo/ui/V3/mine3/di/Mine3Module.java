/*
 * Declares an empty Dagger module with no provider methods, so it adds no bindings to
 * Mine3Component.
 */
package com.lanrovio.chsdemo.ui.V3.mine3.di;

import dagger.Module;

@Module
public class Mine3Module {
}
