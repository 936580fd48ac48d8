/*
 * An empty Dagger module that adds no bindings to OrderListComponent.
 */
package com.lanrovio.chsdemo.ui.order.di;

import dagger.Module;

@Module
public class OrderListModule {
    public OrderListModule() {
    }
}
