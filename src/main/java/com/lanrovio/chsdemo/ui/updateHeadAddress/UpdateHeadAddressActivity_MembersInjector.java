/*
 * Injects the presenter into UpdateHeadAddressActivity by passing its Provider to
 * YCBaseActivity_MembersInjector.injectMPresenter, which targets the mPresenter field of the base
 * activity.
 */
package com.lanrovio.chsdemo.ui.updateHeadAddress;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateHeadAddressActivity_MembersInjector implements MembersInjector<UpdateHeadAddressActivity> {
  private final Provider<UpdateHeadAddressPresentImpl> mPresenterProvider;

  public UpdateHeadAddressActivity_MembersInjector(Provider<UpdateHeadAddressPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateHeadAddressActivity> create(
      Provider<UpdateHeadAddressPresentImpl> mPresenterProvider) {
    return new UpdateHeadAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateHeadAddressActivity instance) {
    // A null instance fails at once with a NullPointerException instead of later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
