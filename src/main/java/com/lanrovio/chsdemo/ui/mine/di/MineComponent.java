/*
 * Dagger component contract for MineFragment that depends on YCAppComponent, installs MineModule
 * and is scoped to YCFragmentScope.
 */
package com.lanrovio.chsdemo.ui.mine.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.mine.MineFragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment mineFragment);
}
