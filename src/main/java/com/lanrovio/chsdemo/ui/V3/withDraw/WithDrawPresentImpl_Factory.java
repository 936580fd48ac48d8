/*
 * Creates WithDrawPresentImpl instances. Each get() constructs a new presenter and runs the
 * supplied members injector on it before returning it, so no instance is cached. create() is the
 * static entry point that wraps that injector.
 */
package com.lanrovio.chsdemo.ui.V3.withDraw;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithDrawPresentImpl_Factory implements Factory<WithDrawPresentImpl> {
  private final MembersInjector<WithDrawPresentImpl> withDrawPresentImplMembersInjector;

  public WithDrawPresentImpl_Factory(
      MembersInjector<WithDrawPresentImpl> withDrawPresentImplMembersInjector) {
    this.withDrawPresentImplMembersInjector = withDrawPresentImplMembersInjector;
  }

  @Override
  public WithDrawPresentImpl get() {
    return MembersInjectors.injectMembers(
        withDrawPresentImplMembersInjector, new WithDrawPresentImpl());
  }

  public static Factory<WithDrawPresentImpl> create(
      MembersInjector<WithDrawPresentImpl> withDrawPresentImplMembersInjector) {
    return new WithDrawPresentImpl_Factory(withDrawPresentImplMembersInjector);
  }
}
