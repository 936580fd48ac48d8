/*
 * Supplies Mine3PresentImpl instances for Dagger: each get builds a new presenter with its @Inject
 * constructor, then runs the stored members injector on it.
 */
package com.lanrovio.chsdemo.ui.V3.mine3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Mine3PresentImpl_Factory implements Factory<Mine3PresentImpl> {
  private final MembersInjector<Mine3PresentImpl> mine3PresentImplMembersInjector;

  public Mine3PresentImpl_Factory(
      MembersInjector<Mine3PresentImpl> mine3PresentImplMembersInjector) {
    this.mine3PresentImplMembersInjector = mine3PresentImplMembersInjector;
  }

  @Override
  public Mine3PresentImpl get() {
    // Each call yields a fresh presenter; injectMembers returns the same object after injecting
    // it, so get never shares an instance.
    return MembersInjectors.injectMembers(mine3PresentImplMembersInjector, new Mine3PresentImpl());
  }

  public static Factory<Mine3PresentImpl> create(
      MembersInjector<Mine3PresentImpl> mine3PresentImplMembersInjector) {
    return new Mine3PresentImpl_Factory(mine3PresentImplMembersInjector);
  }
}
