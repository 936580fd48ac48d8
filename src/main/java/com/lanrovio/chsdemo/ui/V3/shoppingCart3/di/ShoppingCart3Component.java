/*
 * Declares a fragment-scoped Dagger component that depends on YCAppComponent and
 * ShoppingCart3Module and exposes a single method to inject a ShoppingCart3Fragment.
 */
package com.lanrovio.chsdemo.ui.V3.shoppingCart3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.shoppingCart3.ShoppingCart3Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = ShoppingCart3Module.class)
public interface ShoppingCart3Component {
    void inject(ShoppingCart3Fragment fragment);
}
