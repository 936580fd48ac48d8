/*
 * Declares the fragment-scoped component that depends on the app component and includes
 * Home3Module; inject() fills a Home3Fragment's injected members.
 */
package com.lanrovio.chsdemo.ui.V3.home3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.home3.Home3Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = Home3Module.class)
public interface Home3Component {
    void inject(Home3Fragment fragment);
}
