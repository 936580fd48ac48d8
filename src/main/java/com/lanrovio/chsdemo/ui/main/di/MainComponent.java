/*
 * Declares the injector for MainActivity, scoped to the activity, depending on YCAppComponent and
 * using MainModule.
 */
package com.lanrovio.chsdemo.ui.main.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chsdemo.ui.main.MainActivity;

import dagger.Component;

@YCActivityScope
@Component(dependencies = YCAppComponent.class, modules = MainModule.class)
public interface MainComponent {

    void inject(MainActivity activity);
}
