/*
 * Declares the Dagger component for WithDrawActivity, which depends on YCAppComponent, uses
 * WithDrawModule and exposes a single injection method.
 */
package com.lanrovio.chsdemo.ui.V3.withDraw.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.withDraw.WithDrawActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = WithDrawModule.class)
public interface WithDrawComponent {

    void inject(WithDrawActivity activity);
}
