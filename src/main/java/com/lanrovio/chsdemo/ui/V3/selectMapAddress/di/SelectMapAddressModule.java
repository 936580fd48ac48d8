/*
 * Dagger module listed by the address component; it declares no provider methods, so it adds no
 * bindings.
 */
package com.lanrovio.chsdemo.ui.V3.selectMapAddress.di;

import dagger.Module;

@Module
public class SelectMapAddressModule {
}
