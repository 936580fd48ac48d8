/*
 * Declares the one injection entry for RefundSelectProduct3Activity; the builder must receive a
 * YCAppComponent, while the empty module adds no bindings.
 */
package com.lanrovio.chsdemo.ui.V3.refundSelectProduct3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.refundSelectProduct3.RefundSelectProduct3Activity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = RefundSelect3Module.class)
public interface RefundSelect3Component {
    void inject(RefundSelectProduct3Activity activity);
}
