/*
 * Declares the injector for UpdateAddressActivity, built on YCAppComponent and the empty
 * UpdateAddressModule under the fragment scope.
 */
package com.lanrovio.chsdemo.ui.V3.updateAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.updateAddress.UpdateAddressActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = UpdateAddressModule.class)
public interface UpdateAddressComponent {
    void inject(UpdateAddressActivity updateAddressActivity);
}
