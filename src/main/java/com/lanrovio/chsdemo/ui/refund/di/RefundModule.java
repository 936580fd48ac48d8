/*
 * Empty Dagger module, present only because RefundComponent lists it.
 */
package com.lanrovio.chsdemo.ui.refund.di;

import dagger.Module;

@Module
public class RefundModule {
}
