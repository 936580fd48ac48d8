/*
 * Dagger factory for the presenter: get() calls the no-argument constructor and then passes the
 * new instance through the supplied members injector before returning it.
 */
package com.lanrovio.chsdemo.ui.V3.MineAddressList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineAddressListPresentImpl_Factory implements Factory<MineAddressListPresentImpl> {
  private final MembersInjector<MineAddressListPresentImpl> mineAddressListPresentImplMembersInjector;

  public MineAddressListPresentImpl_Factory(
      MembersInjector<MineAddressListPresentImpl> mineAddressListPresentImplMembersInjector) {
    this.mineAddressListPresentImplMembersInjector = mineAddressListPresentImplMembersInjector;
  }

  @Override
  public MineAddressListPresentImpl get() {
    // Each call makes a fresh presenter; this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(mineAddressListPresentImplMembersInjector, new MineAddressListPresentImpl());
  }

  public static Factory<MineAddressListPresentImpl> create(
      MembersInjector<MineAddressListPresentImpl> mineAddressListPresentImplMembersInjector) {
    return new MineAddressListPresentImpl_Factory(mineAddressListPresentImplMembersInjector);
  }
}
