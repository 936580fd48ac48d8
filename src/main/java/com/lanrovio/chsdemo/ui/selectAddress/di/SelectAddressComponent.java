/*
 * Declares the injector contract for SelectAddressActivity, scoped with YCFragmentScope, taking
 * shared bindings from YCAppComponent and its own from SelectAddressModule.
 */
package com.lanrovio.chsdemo.ui.selectAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.selectAddress.SelectAddressActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = SelectAddressModule.class)
public interface SelectAddressComponent {
    void inject(SelectAddressActivity selectAddressActivity);
}
