/*
 * Dagger component in YCFragmentScope that depends on YCAppComponent and includes SplashModule.
 * Its one method fills SplashActivity's injected members.
 */
package com.lanrovio.chsdemo.ui.splash.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.splash.SplashActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = SplashModule.class)
public interface SplashComponent {

    void inject(SplashActivity splashActivity);
}
