/*
 * Sets the presenter on a PaySelectAddressActivity by passing the stored provider to
 * YCBaseActivity_MembersInjector.injectMPresenter. The provider itself is handed over, so the
 * presenter comes from whatever that provider supplies at injection time.
 */
package com.lanrovio.chsdemo.ui.V3.paySelectAddress;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySelectAddressActivity_MembersInjector
    implements MembersInjector<PaySelectAddressActivity> {
  private final Provider<PaySelectAddressPresentImpl> mPresenterProvider;

  public PaySelectAddressActivity_MembersInjector(
      Provider<PaySelectAddressPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaySelectAddressActivity> create(
      Provider<PaySelectAddressPresentImpl> mPresenterProvider) {
    return new PaySelectAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaySelectAddressActivity instance) {
    // A null activity fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
