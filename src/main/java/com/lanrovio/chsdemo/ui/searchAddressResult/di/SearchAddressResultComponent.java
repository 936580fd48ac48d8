/*
 * Dagger component for SearchAddressResultActivity, depending on YCAppComponent and using
 * SearchAddressResultModule under YCFragmentScope; inject fills the activity's injectable members.
 */
package com.lanrovio.chsdemo.ui.searchAddressResult.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.searchAddressResult.SearchAddressResultActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = SearchAddressResultModule.class)
public interface SearchAddressResultComponent {
  void inject(SearchAddressResultActivity activity);
}
