/*
 * Dagger factory that creates TelePhoneLoginPresentImpl through its no-argument constructor and
 * then runs the supplied members injector on it; create just wraps the injector in a new factory.
 */
package com.lanrovio.chsdemo.ui.telePhoneLogin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("all")
public final class TelePhoneLoginPresentImpl_Factory implements Factory<TelePhoneLoginPresentImpl> {
  private final MembersInjector<TelePhoneLoginPresentImpl> telePhoneLoginPresentImplMembersInjector;

  public TelePhoneLoginPresentImpl_Factory(
      MembersInjector<TelePhoneLoginPresentImpl> telePhoneLoginPresentImplMembersInjector) {
    this.telePhoneLoginPresentImplMembersInjector = telePhoneLoginPresentImplMembersInjector;
  }

  @Override
  public TelePhoneLoginPresentImpl get() {
    return MembersInjectors.injectMembers(
        telePhoneLoginPresentImplMembersInjector, new TelePhoneLoginPresentImpl());
  }

  public static Factory<TelePhoneLoginPresentImpl> create(
      MembersInjector<TelePhoneLoginPresentImpl> telePhoneLoginPresentImplMembersInjector) {
    return new TelePhoneLoginPresentImpl_Factory(telePhoneLoginPresentImplMembersInjector);
  }
}
