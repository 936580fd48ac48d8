/*
 * Dagger component in fragment scope, depending on the app component, that fills a Mine1Fragment's
 * fields through inject.
 */
package com.lanrovio.chsdemo.ui.V2.mine1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V2.mine1.Mine1Fragment;

import dagger.Component;

@YCFragmentScope
@Component(modules = Mine1Module.class,dependencies = YCAppComponent.class)
public interface Mine1Component {
    void inject(Mine1Fragment fragment);
}
