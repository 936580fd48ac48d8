/*
 * Declares the injector for SelectPayActivity, scoped with YCFragmentScope and built on
 * YCAppComponent and SelectPayModule; DaggerSelectPayComponent implements it.
 */
package com.lanrovio.chsdemo.ui.selectPay.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.selectPay.SelectPayActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = SelectPayModule.class)
public interface SelectPayComponent {
    void inject(SelectPayActivity activity);
}
