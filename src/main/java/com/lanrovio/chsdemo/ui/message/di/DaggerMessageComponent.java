/*
 * Implements MessageComponent. The builder requires the app component before build succeeds.
 * initialize then chains the presenter factory into the fragment's members injector. inject hands
 * each fragment to that injector, which gives it a newly created presenter.
 */
package com.lanrovio.chsdemo.ui.message.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.message.MessageFragment;
import com.lanrovio.chsdemo.ui.message.MessageFragment_MembersInjector;
import com.lanrovio.chsdemo.ui.message.MessagePresentImpl;
import com.lanrovio.chsdemo.ui.message.MessagePresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {
  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private Provider<MessagePresentImpl> messagePresentImplProvider;

  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory is used directly without a caching wrapper, so every injection gets a fresh
    // presenter rather than a shared one.
    this.messagePresentImplProvider =
        MessagePresentImpl_Factory.create(MembersInjectors.<MessagePresentImpl>noOp());

    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(messagePresentImplProvider);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public MessageComponent build() {
      // build throws unless yCAppComponent(...) was called first.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder messageModule(MessageModule messageModule) {
      Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // checkNotNull throws on null, so a null app component fails at this call rather than at
      // build.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
