/*
 * Declares the injector for ProductPayActivity, built from ProductPayModule and depending on
 * YCAppComponent, under YCFragmentScope.
 */
package com.lanrovio.chsdemo.ui.productPay.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.productPay.ProductPayActivity;

import dagger.Component;

@YCFragmentScope
@Component(modules = ProductPayModule.class,dependencies = YCAppComponent.class)
public interface ProductPayComponent {
    /**
     * DaggerProductPayComponent implements this through its activity members injector.
     */
    void inject(ProductPayActivity presentImplFragment);
}
