/*
 * Declares the Dagger component for the pay-result screen, built on YCAppComponent and
 * PayResultModule, used only to inject PayResultActivity.
 */
package com.lanrovio.chsdemo.ui.payResult.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.payResult.PayResultActivity;

import dagger.Component;

/**
 * 支付结果主页
 *
 */
@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = PayResultModule.class)
public interface PayResultComponent {

    void inject(PayResultActivity activity);
}
