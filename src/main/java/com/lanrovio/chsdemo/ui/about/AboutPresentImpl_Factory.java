/*
 * Dagger factory for AboutPresentImpl. create() stores the members injector. Each get() builds a
 * presenter with the no-argument constructor and runs that injector on it before returning it.
 */
package com.lanrovio.chsdemo.ui.about;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutPresentImpl_Factory implements Factory<AboutPresentImpl> {
  private final MembersInjector<AboutPresentImpl> aboutPresentImplMembersInjector;

  public AboutPresentImpl_Factory(MembersInjector<AboutPresentImpl> aboutPresentImplMembersInjector) {
    this.aboutPresentImplMembersInjector = aboutPresentImplMembersInjector;
  }

  @Override
  public AboutPresentImpl get() {
    // Nothing is cached, so two get() calls yield two distinct presenters.
    return MembersInjectors.injectMembers(
        aboutPresentImplMembersInjector, new AboutPresentImpl());
  }

  public static Factory<AboutPresentImpl> create(
      MembersInjector<AboutPresentImpl> aboutPresentImplMembersInjector) {
    return new AboutPresentImpl_Factory(aboutPresentImplMembersInjector);
  }
}
