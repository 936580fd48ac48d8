/*
 * Declares the component that injects SearchProductResultActivity, requires a YCAppComponent and
 * is scoped with YCFragmentScope; DaggerSearchProductResultComponent implements it.
 */
package com.lanrovio.chsdemo.ui.searchProductResult.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.searchProductResult.SearchProductResultActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = SearchProductResultModule.class)
public interface SearchProductResultComponent {

    void inject(SearchProductResultActivity searchProductResultActivity);
}
