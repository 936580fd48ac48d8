/*
 * Injects the presenter into an UpdateAddressActivity. It holds the presenter provider given to
 * create or the constructor, rejects a null activity with NullPointerException, and passes the
 * activity and the provider to YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsdemo.ui.V3.updateAddress;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAddressActivity_MembersInjector
    implements MembersInjector<UpdateAddressActivity> {
  private final Provider<UpdateAddressPresentImpl> mPresenterProvider;

  public UpdateAddressActivity_MembersInjector(
      Provider<UpdateAddressPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateAddressActivity> create(
      Provider<UpdateAddressPresentImpl> mPresenterProvider) {
    return new UpdateAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateAddressActivity instance) {
    // A null instance is rejected before anything is injected, so the presenter provider is never
    // consulted for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
