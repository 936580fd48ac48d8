/*
 * Empty module that supplies no bindings; ShoppingCartComponent lists it.
 */
package com.lanrovio.chsdemo.ui.shoppingCart.di;

import dagger.Module;

@Module
public class ShoppingCartModule {
}
