/*
 * Empty module: the component lists it, but it contributes no bindings.
 */
package com.lanrovio.chsdemo.ui.updateHeadAddress.di;

import dagger.Module;

@Module
public class UpdateHeadAddressModule {
}
