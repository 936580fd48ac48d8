/*
 * Declares the Dagger component that injects SelectHomeAddress3Activity, depending on
 * YCAppComponent and using selectHomeAddress3Module; DaggerselectHomeAddress3Component implements
 * it.
 */
package com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = selectHomeAddress3Module.class)
public interface selectHomeAddress3Component {
    void inject(SelectHomeAddress3Activity mActivity);
}
