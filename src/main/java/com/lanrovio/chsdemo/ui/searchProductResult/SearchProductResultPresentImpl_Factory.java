/*
 * Supplies Dagger with SearchProductResultPresentImpl instances. Each get call builds a new
 * presenter with its no-argument constructor, then runs the held members injector on it before
 * returning it. Nothing is cached, so every call yields a fresh presenter.
 */
package com.lanrovio.chsdemo.ui.searchProductResult;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchProductResultPresentImpl_Factory implements Factory<SearchProductResultPresentImpl> {
  /**
   * Fills the presenter's injected members after construction; it is applied to every instance
   * that get creates.
   */
  private final MembersInjector<SearchProductResultPresentImpl> searchProductResultPresentImplMembersInjector;

  public SearchProductResultPresentImpl_Factory(
      MembersInjector<SearchProductResultPresentImpl> searchProductResultPresentImplMembersInjector) {
    this.searchProductResultPresentImplMembersInjector = searchProductResultPresentImplMembersInjector;
  }

  @Override
  public SearchProductResultPresentImpl get() {
    // Construction comes first and injection second, so injected members are not yet available
    // inside the constructor.
    return MembersInjectors.injectMembers(
        searchProductResultPresentImplMembersInjector, new SearchProductResultPresentImpl());
  }

  /**
   * A static entry point that wraps the injector in a new factory, the same as calling the
   * constructor directly.
   */
  public static Factory<SearchProductResultPresentImpl> create(
      MembersInjector<SearchProductResultPresentImpl> searchProductResultPresentImplMembersInjector) {
    return new SearchProductResultPresentImpl_Factory(searchProductResultPresentImplMembersInjector);
  }
}
