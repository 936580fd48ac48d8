/*
 * Creates OtherH5PresentImpl instances for injection: every get() call constructs a new presenter
 * and runs the supplied members injector on it before returning it.
 */
package com.lanrovio.chsdemo.ui.h5;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OtherH5PresentImpl_Factory implements Factory<OtherH5PresentImpl> {
  private final MembersInjector<OtherH5PresentImpl> otherH5PresentImplMembersInjector;

  public OtherH5PresentImpl_Factory(
      MembersInjector<OtherH5PresentImpl> otherH5PresentImplMembersInjector) {
    this.otherH5PresentImplMembersInjector = otherH5PresentImplMembersInjector;
  }

  @Override
  public OtherH5PresentImpl get() {
    // A new instance is built on every call; this factory does no caching.
    return MembersInjectors.injectMembers(
        otherH5PresentImplMembersInjector, new OtherH5PresentImpl());
  }

  public static Factory<OtherH5PresentImpl> create(
      MembersInjector<OtherH5PresentImpl> otherH5PresentImplMembersInjector) {
    return new OtherH5PresentImpl_Factory(otherH5PresentImplMembersInjector);
  }
}
