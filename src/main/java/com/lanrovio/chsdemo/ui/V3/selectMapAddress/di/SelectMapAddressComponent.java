/*
 * Declares the Dagger component for the address activity. It depends on YCAppComponent, includes
 * SelectMapAddressModule, and exposes a single inject method that fills an activity's injectable
 * members.
 */
package com.lanrovio.chsdemo.ui.V3.selectMapAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.selectMapAddress.SelectMapAddressActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = SelectMapAddressModule.class)
public interface SelectMapAddressComponent {
    void inject(SelectMapAddressActivity activity);
}
