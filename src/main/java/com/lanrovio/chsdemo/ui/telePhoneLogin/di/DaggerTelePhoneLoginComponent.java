/*
 * Dagger component that gives TelePhoneLoginActivity its presenter. The builder must receive a
 * YCAppComponent before build(); the constructor then wires a presenter provider, made from the
 * factory with a no-op members injector, into the activity's members injector, and inject()
 * delegates to it.
 */
package com.lanrovio.chsdemo.ui.telePhoneLogin.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.telePhoneLogin.TelePhoneLoginActivity;
import com.lanrovio.chsdemo.ui.telePhoneLogin.TelePhoneLoginActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.telePhoneLogin.TelePhoneLoginPresentImpl;
import com.lanrovio.chsdemo.ui.telePhoneLogin.TelePhoneLoginPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerTelePhoneLoginComponent implements TelePhoneLoginComponent {
  private Provider<TelePhoneLoginPresentImpl> telePhoneLoginPresentImplProvider;

  private MembersInjector<TelePhoneLoginActivity> telePhoneLoginActivityMembersInjector;

  private DaggerTelePhoneLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider is not wrapped in any caching, so each injection gets a freshly constructed
    // presenter.
    this.telePhoneLoginPresentImplProvider =
        TelePhoneLoginPresentImpl_Factory.create(MembersInjectors.<TelePhoneLoginPresentImpl>noOp());
    // The activity injector takes the provider as its argument, so this assignment has to follow
    // the one above.
    this.telePhoneLoginActivityMembersInjector =
        TelePhoneLoginActivity_MembersInjector.create(telePhoneLoginPresentImplProvider);
  }

  @Override
  public void inject(TelePhoneLoginActivity loginActivity) {
    telePhoneLoginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public TelePhoneLoginComponent build() {
      // Calling build() before yCAppComponent throws IllegalStateException naming the missing
      // type.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTelePhoneLoginComponent(this);
    }

    @Deprecated
    public Builder telePhoneLoginModule(TelePhoneLoginModule telePhoneLoginModule) {
      // The module is only null-checked and never stored, since initialize does not read it.
      Preconditions.checkNotNull(telePhoneLoginModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
