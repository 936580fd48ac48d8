/*
 * Declares the fragment-scoped injector for the shopping cart fragment, which depends on the app
 * component and installs the empty module.
 */
package com.lanrovio.chsdemo.ui.V2.shoppingCart1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V2.shoppingCart1.ShoppingCart1Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = ShoppingCart1Module.class)
public interface ShoppingCart1Component {

        void inject(ShoppingCart1Fragment fragment);
}
