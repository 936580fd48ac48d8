/*
 * Declares a fragment-scoped Dagger component that depends on YCAppComponent, uses Mine3Module and
 * offers one operation: injecting a Mine3Fragment.
 */
package com.lanrovio.chsdemo.ui.V3.mine3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.mine3.Mine3Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = Mine3Module.class)
public interface Mine3Component {
    void inject(Mine3Fragment mine3Fragment);
}
