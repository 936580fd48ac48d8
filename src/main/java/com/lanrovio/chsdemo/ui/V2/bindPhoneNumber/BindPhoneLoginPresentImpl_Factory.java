/*
 * Dagger factory for the presenter. get() constructs a new BindPhoneLoginPresentImpl and runs the
 * stored MembersInjector on it before returning it, and create() wraps a given injector in a new
 * factory.
 */
package com.lanrovio.chsdemo.ui.V2.bindPhoneNumber;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BindPhoneLoginPresentImpl_Factory implements Factory<BindPhoneLoginPresentImpl> {
  private final MembersInjector<BindPhoneLoginPresentImpl> bindPhoneLoginPresentImplMembersInjector;

  public BindPhoneLoginPresentImpl_Factory(
      MembersInjector<BindPhoneLoginPresentImpl> bindPhoneLoginPresentImplMembersInjector) {
    this.bindPhoneLoginPresentImplMembersInjector = bindPhoneLoginPresentImplMembersInjector;
  }

  @Override
  public BindPhoneLoginPresentImpl get() {
    // No instance is kept, so every get() call yields a distinct presenter.
    return MembersInjectors.injectMembers(
        bindPhoneLoginPresentImplMembersInjector, new BindPhoneLoginPresentImpl());
  }

  public static Factory<BindPhoneLoginPresentImpl> create(
      MembersInjector<BindPhoneLoginPresentImpl> bindPhoneLoginPresentImplMembersInjector) {
    return new BindPhoneLoginPresentImpl_Factory(bindPhoneLoginPresentImplMembersInjector);
  }
}
