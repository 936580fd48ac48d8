/*
 * Builds MinePresentImpl for Dagger. Each call to get creates a fresh instance with the
 * no-argument constructor, then runs the stored members injector on it before returning it.
 */
package com.lanrovio.chsdemo.ui.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MinePresentImpl_Factory implements Factory<MinePresentImpl> {
  private final MembersInjector<MinePresentImpl> minePresentImplMembersInjector;

  public MinePresentImpl_Factory(MembersInjector<MinePresentImpl> minePresentImplMembersInjector) {
    this.minePresentImplMembersInjector = minePresentImplMembersInjector;
  }

  @Override
  public MinePresentImpl get() {
    return MembersInjectors.injectMembers(
        minePresentImplMembersInjector, new MinePresentImpl());
  }

  public static Factory<MinePresentImpl> create(
      MembersInjector<MinePresentImpl> minePresentImplMembersInjector) {
    return new MinePresentImpl_Factory(minePresentImplMembersInjector);
  }
}
