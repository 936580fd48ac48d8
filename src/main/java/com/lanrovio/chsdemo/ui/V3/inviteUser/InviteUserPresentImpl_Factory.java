/*
 * Produces InviteUserPresentImpl instances. Each get() constructs a new presenter with its
 * no-argument constructor and runs the stored members injector on it before returning it. create()
 * is the static entry that wraps a given members injector, and the factory keeps no presenter
 * between calls.
 */
package com.lanrovio.chsdemo.ui.V3.inviteUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InviteUserPresentImpl_Factory implements Factory<InviteUserPresentImpl> {
  private final MembersInjector<InviteUserPresentImpl> inviteUserPresentImplMembersInjector;

  public InviteUserPresentImpl_Factory(
      MembersInjector<InviteUserPresentImpl> inviteUserPresentImplMembersInjector) {
    this.inviteUserPresentImplMembersInjector = inviteUserPresentImplMembersInjector;
  }

  @Override
  public InviteUserPresentImpl get() {
    return MembersInjectors.injectMembers(
        inviteUserPresentImplMembersInjector, new InviteUserPresentImpl());
  }

  public static Factory<InviteUserPresentImpl> create(
      MembersInjector<InviteUserPresentImpl> inviteUserPresentImplMembersInjector) {
    return new InviteUserPresentImpl_Factory(inviteUserPresentImplMembersInjector);
  }
}
