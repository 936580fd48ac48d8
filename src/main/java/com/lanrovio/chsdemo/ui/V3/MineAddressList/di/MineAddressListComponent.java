/*
 * Dagger component interface under YCFragmentScope that uses MineAddressListModule and depends on
 * YCAppComponent. Its single method injects a MineAddressListActivity.
 */
package com.lanrovio.chsdemo.ui.V3.MineAddressList.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.MineAddressList.MineAddressListActivity;

import dagger.Component;

@YCFragmentScope
@Component(modules = MineAddressListModule.class,dependencies = YCAppComponent.class)
public interface MineAddressListComponent {

    void inject(MineAddressListActivity activity);
}
