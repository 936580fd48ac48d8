/*
 * Dagger factory that creates a LoginPresentImpl through its @Inject constructor and runs the
 * member injector on it before returning it. create wraps a given injector, and each get call
 * returns a new instance.
 */
package com.lanrovio.chsdemo.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPresentImpl_Factory implements Factory<LoginPresentImpl> {
  private final MembersInjector<LoginPresentImpl> loginPresentImplMembersInjector;

  public LoginPresentImpl_Factory(MembersInjector<LoginPresentImpl> loginPresentImplMembersInjector) {
    this.loginPresentImplMembersInjector = loginPresentImplMembersInjector;
  }

  @Override
  public LoginPresentImpl get() {
    return MembersInjectors.injectMembers(
        loginPresentImplMembersInjector, new LoginPresentImpl());
  }

  public static Factory<LoginPresentImpl> create(
      MembersInjector<LoginPresentImpl> loginPresentImplMembersInjector) {
    return new LoginPresentImpl_Factory(loginPresentImplMembersInjector);
  }
}
