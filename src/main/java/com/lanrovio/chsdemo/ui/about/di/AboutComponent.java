/*
 * Declares the Dagger component that injects AboutWeActvity, built on top of YCAppComponent using
 * AboutModule.
 */
package com.lanrovio.chsdemo.ui.about.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.about.AboutWeActvity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = AboutModule.class)
public interface AboutComponent {
    void inject(AboutWeActvity aboutWeActvity);

}
