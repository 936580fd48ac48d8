/*
 * An empty Dagger module that contributes no bindings to the select-address component.
 */
package com.lanrovio.chsdemo.ui.selectAddress.di;

import dagger.Module;

@Module
public class SelectAddressModule {

}
