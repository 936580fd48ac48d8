/*
 * Declares the injection component for the balance activity, scoped with YCFragmentScope,
 * depending on the app component and using MineBalanceModule; its single inject method fills the
 * activity's injected fields.
 */
package com.lanrovio.chsdemo.ui.V3.mineBalance.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.mineBalance.MineBalanceActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = MineBalanceModule.class)
public interface MineBalanceComponent {
    void inject(MineBalanceActivity mineBalanceActivity);
}
