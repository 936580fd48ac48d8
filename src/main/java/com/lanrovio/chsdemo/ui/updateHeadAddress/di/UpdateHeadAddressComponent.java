/*
 * Declares the injector for UpdateHeadAddressActivity, scoped with YCFragmentScope; it depends on
 * YCAppComponent, which its builder requires before build.
 */
package com.lanrovio.chsdemo.ui.updateHeadAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.updateHeadAddress.UpdateHeadAddressActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = UpdateHeadAddressModule.class)
public interface UpdateHeadAddressComponent {
    void inject(UpdateHeadAddressActivity activity);
}
