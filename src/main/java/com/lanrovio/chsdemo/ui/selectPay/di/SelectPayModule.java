/*
 * An empty module that SelectPayComponent lists; it contributes no bindings.
 */
package com.lanrovio.chsdemo.ui.selectPay.di;

import dagger.Module;

@Module
public class SelectPayModule {
}
