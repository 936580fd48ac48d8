/*
 * Declares no bindings; the presenter comes from its injectable constructor.
 */
package com.lanrovio.chsdemo.ui.head.di;

import dagger.Module;

@Module
public class ApplyHeadModule {
}
