/*
 * Empty Dagger module for the Mine1 component; it provides no bindings.
 */
package com.lanrovio.chsdemo.ui.V2.mine1.di;

import dagger.Module;

@Module
public class Mine1Module {
    public Mine1Module(){}
}
