/*
 * Declares the component that injects PaySelectAddressActivity; it depends on YCAppComponent,
 * which its builder must receive, and is scoped with YCFragmentScope.
 */
package com.lanrovio.chsdemo.ui.V3.paySelectAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.paySelectAddress.PaySelectAddressActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = PaySelectAddressModule.class)
public interface PaySelectAddressComponent {
    void inject(PaySelectAddressActivity paySelectAddressActivity);
}
