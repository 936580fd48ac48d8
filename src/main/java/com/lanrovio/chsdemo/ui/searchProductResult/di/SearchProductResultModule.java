/*
 * Declares an empty module, so it adds no bindings to the component.
 */
package com.lanrovio.chsdemo.ui.searchProductResult.di;

import dagger.Module;

@Module
public class SearchProductResultModule {
}
