/*
 * Supplies a new MessagePresentImpl on every get call, running the given members injector on it
 * before returning it. DaggerMessageComponent passes a no-op injector, since the presenter
 * declares no injected fields of its own.
 */
package com.lanrovio.chsdemo.ui.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessagePresentImpl_Factory implements Factory<MessagePresentImpl> {
  private final MembersInjector<MessagePresentImpl> messagePresentImplMembersInjector;

  public MessagePresentImpl_Factory(
      MembersInjector<MessagePresentImpl> messagePresentImplMembersInjector) {
    this.messagePresentImplMembersInjector = messagePresentImplMembersInjector;
  }

  @Override
  public MessagePresentImpl get() {
    return MembersInjectors.injectMembers(
        messagePresentImplMembersInjector, new MessagePresentImpl());
  }

  public static Factory<MessagePresentImpl> create(
      MembersInjector<MessagePresentImpl> messagePresentImplMembersInjector) {
    return new MessagePresentImpl_Factory(messagePresentImplMembersInjector);
  }
}
