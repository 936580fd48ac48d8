/*
 * Dagger component in YCFragmentScope that depends on YCAppComponent and injects
 * HomeInnerFragment; DaggerHomeInnerComponent implements it.
 */
package com.lanrovio.chsdemo.ui.home.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.home.HomeInnerFragment;

import dagger.Component;

@YCFragmentScope
@Component(
        dependencies = YCAppComponent.class,
        modules = HomeModule.class
)
public interface HomeInnerComponent {
    void inject(HomeInnerFragment homeInnerFragment);
}
