/*
 * Empty Dagger module listed by PayResultComponent; it provides no bindings.
 */
package com.lanrovio.chsdemo.ui.payResult.di;

import dagger.Module;

@Module
public class PayResultModule {
}
