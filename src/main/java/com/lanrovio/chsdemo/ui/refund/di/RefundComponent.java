/*
 * Declares the inject entry for RefundActivity; building it requires a YCAppComponent, and the
 * empty RefundModule contributes no bindings.
 */
package com.lanrovio.chsdemo.ui.refund.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.refund.RefundActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = {RefundModule.class})
public interface RefundComponent {

    void inject(RefundActivity refundActivity);
}
