/*
 * Dagger component contract for SettingActivity. It depends on YCAppComponent, installs
 * SettingModule under YCFragmentScope, and inject sets the activity's presenter.
 */
package com.lanrovio.chsdemo.ui.mine_set.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.mine_set.SettingActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity settingActivity);
}
