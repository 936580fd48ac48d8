/*
 * Sets an address list activity's presenter field from a provider. create only wraps the provider.
 * injectMembers rejects a null activity with NullPointerException, then delegates the assignment
 * to the base activity's static helper.
 */
package com.lanrovio.chsdemo.ui.V3.MineAddressList;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineAddressListActivity_MembersInjector implements MembersInjector<MineAddressListActivity> {
  /**
   * Kept for the injector's lifetime and handed over on every injectMembers call.
   */
  private final Provider<MineAddressListPresentImpl> mPresenterProvider;

  public MineAddressListActivity_MembersInjector(Provider<MineAddressListPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineAddressListActivity> create(
      Provider<MineAddressListPresentImpl> mPresenterProvider) {
    return new MineAddressListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineAddressListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
