/*
 * Declares an empty Dagger module, so it adds no bindings to ShoppingCart3Component.
 */
package com.lanrovio.chsdemo.ui.V3.shoppingCart3.di;

import dagger.Module;

@Module
public class ShoppingCart3Module {
}
