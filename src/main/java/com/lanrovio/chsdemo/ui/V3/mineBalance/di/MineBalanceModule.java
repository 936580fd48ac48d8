/*
 * Empty injection module with only a public no-argument constructor; it supplies no bindings.
 */
package com.lanrovio.chsdemo.ui.V3.mineBalance.di;

import dagger.Module;

@Module
public class MineBalanceModule {

    public MineBalanceModule() {
    }

}
