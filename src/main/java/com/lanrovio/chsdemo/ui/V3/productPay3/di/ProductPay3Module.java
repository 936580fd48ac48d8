/*
 * An empty module that contributes no bindings to ProductPay3Component.
 */
package com.lanrovio.chsdemo.ui.V3.productPay3.di;

import dagger.Module;

@Module
public class ProductPay3Module
{
}
