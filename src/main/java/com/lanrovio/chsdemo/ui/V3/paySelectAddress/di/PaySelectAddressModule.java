/*
 * Empty module listed by PaySelectAddressComponent; it contributes no bindings.
 */
package com.lanrovio.chsdemo.ui.V3.paySelectAddress.di;

import dagger.Module;

@Module
public class PaySelectAddressModule {
}
