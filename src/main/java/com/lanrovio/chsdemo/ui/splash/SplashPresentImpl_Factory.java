/*
 * Dagger factory for the splash presenter. Each get() builds a new SplashPresentImpl and runs the
 * supplied members injector on it before returning it. The static create method is how
 * DaggerSplashComponent obtains this provider.
 */
package com.lanrovio.chsdemo.ui.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SplashPresentImpl_Factory implements Factory<SplashPresentImpl> {
  private final MembersInjector<SplashPresentImpl> splashPresentImplMembersInjector;

  public SplashPresentImpl_Factory(MembersInjector<SplashPresentImpl> splashPresentImplMembersInjector) {
    this.splashPresentImplMembersInjector = splashPresentImplMembersInjector;
  }

  /**
   * No instance is cached here, so two calls yield two separate presenters.
   */
  @Override
  public SplashPresentImpl get() {
    return MembersInjectors.injectMembers(
        splashPresentImplMembersInjector, new SplashPresentImpl());
  }

  public static Factory<SplashPresentImpl> create(
      MembersInjector<SplashPresentImpl> splashPresentImplMembersInjector) {
    return new SplashPresentImpl_Factory(splashPresentImplMembersInjector);
  }
}
