/*
 * Supplies FollowerPresentImpl instances to dagger. Each get() builds a new presenter with its
 * no-argument constructor and runs it through the members injector before returning it. create is
 * a static shortcut to the constructor.
 */
package com.lanrovio.chsdemo.ui.V3.follower;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FollowerPresentImpl_Factory implements Factory<FollowerPresentImpl> {
  private final MembersInjector<FollowerPresentImpl> followerPresentImplMembersInjector;

  public FollowerPresentImpl_Factory(
      MembersInjector<FollowerPresentImpl> followerPresentImplMembersInjector) {
    this.followerPresentImplMembersInjector = followerPresentImplMembersInjector;
  }

  @Override
  public FollowerPresentImpl get() {
    // Nothing is cached here: every call to get() returns a separate presenter.
    return MembersInjectors.injectMembers(
        followerPresentImplMembersInjector, new FollowerPresentImpl());
  }

  public static Factory<FollowerPresentImpl> create(
      MembersInjector<FollowerPresentImpl> followerPresentImplMembersInjector) {
    return new FollowerPresentImpl_Factory(followerPresentImplMembersInjector);
  }
}
