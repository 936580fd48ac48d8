/*
 * Dagger component in YCFragmentScope that depends on YCAppComponent and injects HomeFragment;
 * DaggerHomeComponent implements it.
 */
package com.lanrovio.chsdemo.ui.home.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.home.HomeFragment;

import dagger.Component;

@YCFragmentScope
@Component(
    dependencies = YCAppComponent.class,
    modules = HomeModule.class
)
public interface HomeComponent {
    void inject(HomeFragment homeFragment);
}
