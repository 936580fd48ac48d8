/*
 * Declares the fragment-scoped graph that injects ShoppingCartFragment, built on YCAppComponent
 * plus ShoppingCartModule.
 */
package com.lanrovio.chsdemo.ui.shoppingCart.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.shoppingCart.ShoppingCartFragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = ShoppingCartModule.class)
public interface ShoppingCartComponent {

    void inject(ShoppingCartFragment shoppingCartFragment);


}
