/*
 * Empty Dagger module for the electronic contract component; it supplies no bindings.
 */
package com.lanrovio.chsdemo.ui.V3.electronicContarct.di;

import dagger.Module;

@Module
public class ElectronicContractModule {

}
