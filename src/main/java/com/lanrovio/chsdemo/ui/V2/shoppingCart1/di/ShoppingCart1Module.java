/*
 * Declares no bindings, so installing it adds nothing to the graph.
 */
package com.lanrovio.chsdemo.ui.V2.shoppingCart1.di;

import dagger.Module;

@Module
public class ShoppingCart1Module {

}
