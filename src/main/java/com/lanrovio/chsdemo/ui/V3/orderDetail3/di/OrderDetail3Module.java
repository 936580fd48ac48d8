/*
 * An empty Dagger module that contributes no bindings to its component.
 */
package com.lanrovio.chsdemo.ui.V3.orderDetail3.di;

import dagger.Module;

@Module
public class OrderDetail3Module {



}
