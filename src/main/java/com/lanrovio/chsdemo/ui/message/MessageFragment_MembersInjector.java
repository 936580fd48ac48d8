/*
 * Injects MessageFragment's presenter. injectMembers rejects a null fragment, then passes its
 * presenter provider to the base fragment's injector, which sets mPresenter.
 * DaggerMessageComponent creates one of these and calls it from inject.
 */
package com.lanrovio.chsdemo.ui.message;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresentImpl> mPresenterProvider;

  public MessageFragment_MembersInjector(Provider<MessagePresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessagePresentImpl> mPresenterProvider) {
    return new MessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in YCBaseFragment, so that class's injector performs the
    // assignment.
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
