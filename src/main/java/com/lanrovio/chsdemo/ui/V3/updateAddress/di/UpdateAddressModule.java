/*
 * Empty module that adds no bindings to the address-update component.
 */
package com.lanrovio.chsdemo.ui.V3.updateAddress.di;

import dagger.Module;

@Module
public class UpdateAddressModule {
}
