/*
 * Sets the presenter on a SearchProductResultActivity. The provider is stored at construction, and
 * injectMembers passes it to the base activity's injector, which assigns mPresenter.
 */
package com.lanrovio.chsdemo.ui.searchProductResult;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProductResultActivity_MembersInjector implements MembersInjector<SearchProductResultActivity> {
  private final Provider<SearchProductResultPresentImpl> mPresenterProvider;

  public SearchProductResultActivity_MembersInjector(
      Provider<SearchProductResultPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchProductResultActivity> create(
      Provider<SearchProductResultPresentImpl> mPresenterProvider) {
    return new SearchProductResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchProductResultActivity instance) {
    // A null target fails at once with a NullPointerException that carries an explanatory message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
