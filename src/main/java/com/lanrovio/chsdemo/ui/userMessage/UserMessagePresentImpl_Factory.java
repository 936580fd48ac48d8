/*
 * Dagger factory for UserMessagePresentImpl: create() stores a members injector, and each get()
 * constructs a new presenter and runs that injector on it.
 */
package com.lanrovio.chsdemo.ui.userMessage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserMessagePresentImpl_Factory implements Factory<UserMessagePresentImpl> {
  private final MembersInjector<UserMessagePresentImpl> userMessagePresentImplMembersInjector;

  public UserMessagePresentImpl_Factory(
      MembersInjector<UserMessagePresentImpl> userMessagePresentImplMembersInjector) {
    this.userMessagePresentImplMembersInjector = userMessagePresentImplMembersInjector;
  }

  @Override
  public UserMessagePresentImpl get() {
    // Nothing is cached, so every get() yields a separate presenter; DaggerUserMessageComponent
    // supplies a no-op injector, so only the constructor does any work.
    return MembersInjectors.injectMembers(
        userMessagePresentImplMembersInjector, new UserMessagePresentImpl());
  }

  public static Factory<UserMessagePresentImpl> create(
      MembersInjector<UserMessagePresentImpl> userMessagePresentImplMembersInjector) {
    return new UserMessagePresentImpl_Factory(userMessagePresentImplMembersInjector);
  }
}
