/*
 * Module listed by the refund selection component. It declares no bindings of its own.
 */
package com.lanrovio.chsdemo.ui.refundSelectProduct.di;

import dagger.Module;

@Module
public class RefundSelectModule {
}
