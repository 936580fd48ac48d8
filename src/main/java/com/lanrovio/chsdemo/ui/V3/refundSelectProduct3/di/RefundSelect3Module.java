/*
 * Empty Dagger module with no bindings for its component.
 */
package com.lanrovio.chsdemo.ui.V3.refundSelectProduct3.di;

import dagger.Module;

@Module
public class RefundSelect3Module {

}
