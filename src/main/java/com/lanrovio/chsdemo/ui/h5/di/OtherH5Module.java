/*
 * Declares no bindings; the component builder only null-checks an instance passed to it.
 */
package com.lanrovio.chsdemo.ui.h5.di;

import dagger.Module;

@Module
public class OtherH5Module {

}
