/*
 * Empty module named by ProductPayComponent; it declares no bindings.
 */
package com.lanrovio.chsdemo.ui.productPay.di;

import dagger.Module;

@Module
public class ProductPayModule {
}
