/*
 * Declares the injection entry point for the refund product selection activity. It depends on the
 * app component and is scoped under YCFragmentScope.
 */
package com.lanrovio.chsdemo.ui.refundSelectProduct.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.refundSelectProduct.RefundSelectProductActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = {YCAppComponent.class},
           modules = {RefundSelectModule.class})
public interface RefundSelectComponent {
    void inject(RefundSelectProductActivity refundSelectProductActivity);
}
