/*
 * Declares the Dagger component, under YCFragmentScope, that depends on YCAppComponent, uses
 * FollowerModule and injects FollowerActivity.
 */
package com.lanrovio.chsdemo.ui.V3.follower.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.follower.FollowerActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = FollowerModule.class)
public interface FollowerComponent {
    void inject(FollowerActivity activity);
}
