/*
 * Creates search result presenters on demand. get() constructs a new
 * SearchAddressResultPresentImpl on every call, passes it to MembersInjectors.injectMembers with
 * the stored members injector, and returns the result. create() only wraps the constructor.
 */
package com.lanrovio.chsdemo.ui.searchAddressResult;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchAddressResultPresentImpl_Factory implements Factory<SearchAddressResultPresentImpl> {
  private final MembersInjector<SearchAddressResultPresentImpl> searchAddressResultPresentImplMembersInjector;

  public SearchAddressResultPresentImpl_Factory(
      MembersInjector<SearchAddressResultPresentImpl> searchAddressResultPresentImplMembersInjector) {
    this.searchAddressResultPresentImplMembersInjector = searchAddressResultPresentImplMembersInjector;
  }

  @Override
  public SearchAddressResultPresentImpl get() {
    // Nothing is cached, so two calls return two distinct presenters.
    return MembersInjectors.injectMembers(
        searchAddressResultPresentImplMembersInjector, new SearchAddressResultPresentImpl());
  }

  public static Factory<SearchAddressResultPresentImpl> create(
      MembersInjector<SearchAddressResultPresentImpl> searchAddressResultPresentImplMembersInjector) {
    return new SearchAddressResultPresentImpl_Factory(searchAddressResultPresentImplMembersInjector);
  }
}
