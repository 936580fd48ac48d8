/*
 * Declares a fragment-scoped Dagger component that depends on YCAppComponent and fills the
 * injectable members of Classify1Fragment through inject.
 */
package com.lanrovio.chsdemo.ui.V2.classify1Fragment.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V2.classify1Fragment.Classify1Fragment;

import dagger.Component;

@YCFragmentScope
@Component(modules = Classify1Module.class, dependencies = YCAppComponent.class)
public interface Classify1Component {
    void inject(Classify1Fragment fragment);
}
