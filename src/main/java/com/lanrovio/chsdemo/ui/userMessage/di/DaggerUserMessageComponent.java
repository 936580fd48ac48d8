package com.lanrovio.chsdemo.ui.userMessage.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.userMessage.UserMessageActivity;
import com.lanrovio.chsdemo.ui.userMessage.UserMessageActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.userMessage.UserMessagePresentImpl;
import com.lanrovio.chsdemo.ui.userMessage.UserMessagePresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for UserMessageActivity. The presenter provider is not wrapped in any caching
 * provider, so each inject call receives a fresh presenter.
 */
public final class DaggerUserMessageComponent implements UserMessageComponent {
  private Provider<UserMessagePresentImpl> userMessagePresentImplProvider;

  private MembersInjector<UserMessageActivity> userMessageActivityMembersInjector;

  private DaggerUserMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The presenter has no injected members, so a no-op members injector is enough.
    this.userMessagePresentImplProvider =
        UserMessagePresentImpl_Factory.create(MembersInjectors.<UserMessagePresentImpl>noOp());
    this.userMessageActivityMembersInjector =
        UserMessageActivity_MembersInjector.create(userMessagePresentImplProvider);
  }

  @Override
  public void inject(UserMessageActivity userMessageActivity) {
    userMessageActivityMembersInjector.injectMembers(userMessageActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    /**
     * The app component is required even though no binding here reads from it. Building without it
     * throws IllegalStateException.
     */
    public UserMessageComponent build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserMessageComponent(this);
    }

    /**
     * @deprecated This module need not be created as an instance for Dagger as it is an empty
     *     module. It is still required in the component as an argument to the Builder method.
     *     However, you are free to remove the method argument at your convenience.
     */
    @Deprecated
    public Builder userMessageModule(UserMessageModule userMessageModule) {
      // The module is only null-checked and then discarded, because it contributes no bindings.
      Preconditions.checkNotNull(userMessageModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
