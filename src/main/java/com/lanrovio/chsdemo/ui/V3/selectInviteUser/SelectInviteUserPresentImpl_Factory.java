/*
 * Supplies SelectInviteUserPresentImpl instances on demand. Each get call constructs a fresh
 * presenter and then runs the members injector it was created with over that presenter.
 */
package com.lanrovio.chsdemo.ui.V3.selectInviteUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectInviteUserPresentImpl_Factory implements Factory<SelectInviteUserPresentImpl> {
  private final MembersInjector<SelectInviteUserPresentImpl> selectInviteUserPresentImplMembersInjector;

  public SelectInviteUserPresentImpl_Factory(
      MembersInjector<SelectInviteUserPresentImpl> selectInviteUserPresentImplMembersInjector) {
    this.selectInviteUserPresentImplMembersInjector = selectInviteUserPresentImplMembersInjector;
  }

  @Override
  public SelectInviteUserPresentImpl get() {
    // A new presenter is created on every call, so nothing is cached here. The injector supplied
    // by DaggerSelectInviterComponent is a no-op.
    return MembersInjectors.injectMembers(
        selectInviteUserPresentImplMembersInjector, new SelectInviteUserPresentImpl());
  }

  public static Factory<SelectInviteUserPresentImpl> create(
      MembersInjector<SelectInviteUserPresentImpl> selectInviteUserPresentImplMembersInjector) {
    return new SelectInviteUserPresentImpl_Factory(selectInviteUserPresentImplMembersInjector);
  }
}
