/*
 * Fills a SelectMapAddressActivity's presenter field from a Provider stored at construction. The
 * constructor and create only keep that provider. injectMembers rejects null and then hands the
 * field write to the base activity's injector.
 */
package com.lanrovio.chsdemo.ui.V3.selectMapAddress;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMapAddressActivity_MembersInjector implements MembersInjector<SelectMapAddressActivity> {
  private final Provider<SelectMapAddressPresentImpl> mPresenterProvider;

  public SelectMapAddressActivity_MembersInjector(
      Provider<SelectMapAddressPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectMapAddressActivity> create(
      Provider<SelectMapAddressPresentImpl> mPresenterProvider) {
    return new SelectMapAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectMapAddressActivity instance) {
    // A null target fails at once with a NullPointerException, before the provider is passed
    // anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so the base injector decides when to call
    // get().
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
