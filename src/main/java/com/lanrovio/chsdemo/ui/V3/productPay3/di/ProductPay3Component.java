/*
 * Declares the dependency-injection component for the product-pay screen. It depends on
 * YCAppComponent, uses ProductPay3Module and is scoped with YCFragmentScope. It exposes a single
 * injection target, ProductPay3Activity.
 */
package com.lanrovio.chsdemo.ui.V3.productPay3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.productPay3.ProductPay3Activity;

import dagger.Component;

@YCFragmentScope
@Component(
        modules = {ProductPay3Module.class},
        dependencies = {YCAppComponent.class}
)
public interface ProductPay3Component
{
    void inject(ProductPay3Activity productPayActivity);
}
