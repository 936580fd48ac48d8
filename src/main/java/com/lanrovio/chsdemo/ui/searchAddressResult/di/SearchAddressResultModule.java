/*
 * Dagger module with no provider methods, so it adds no bindings to its component.
 */
package com.lanrovio.chsdemo.ui.searchAddressResult.di;

import dagger.Module;

@Module
public class SearchAddressResultModule {
}
