/*
 * Declares the injector that fills ApplyHeadActivity, depending on YCAppComponent and
 * ApplyHeadModule and scoped with YCFragmentScope.
 */
package com.lanrovio.chsdemo.ui.head.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.head.ApplyHeadActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = {YCAppComponent.class}, modules = {ApplyHeadModule.class})
public interface ApplyHeadComponent {
  void inject(ApplyHeadActivity applyHeadActivity);
}
