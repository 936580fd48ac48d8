/*
 * Fills in the search result activity's presenter field. injectMembers rejects a null activity
 * with NullPointerException. Otherwise it hands the activity and the stored presenter provider to
 * YCBaseActivity_MembersInjector. The provider is kept as given, so each injection receives
 * whatever that provider returns.
 */
package com.lanrovio.chsdemo.ui.searchAddressResult;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAddressResultActivity_MembersInjector implements MembersInjector<SearchAddressResultActivity> {
  private final Provider<SearchAddressResultPresentImpl> mPresenterProvider;

  public SearchAddressResultActivity_MembersInjector(Provider<SearchAddressResultPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchAddressResultActivity> create(Provider<SearchAddressResultPresentImpl> mPresenterProvider) {
    return new SearchAddressResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchAddressResultActivity instance) {
    // Fails with an explicit message before the base injector is reached with a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
