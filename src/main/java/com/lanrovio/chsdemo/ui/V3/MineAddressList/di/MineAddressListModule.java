/*
 * Empty Dagger module named by the component; it declares no bindings.
 */
package com.lanrovio.chsdemo.ui.V3.MineAddressList.di;

import dagger.Module;

@Module
public class MineAddressListModule {
}
