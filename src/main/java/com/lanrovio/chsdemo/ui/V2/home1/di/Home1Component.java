/*
 * Declares the Dagger component that injects Home1Fragment using Home1Module; it is scoped per
 * fragment and depends on the app-wide component.
 */
package com.lanrovio.chsdemo.ui.V2.home1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V2.home1.Home1Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = Home1Module.class)
public interface Home1Component {
    void inject(Home1Fragment mainFragment);
}
