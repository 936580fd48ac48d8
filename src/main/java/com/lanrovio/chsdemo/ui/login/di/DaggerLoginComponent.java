/*
 * Wires LoginPresentImpl_Factory, given a no-op members injector for the presenter, into
 * LoginActivity_MembersInjector, and inject forwards each activity to that injector. The builder
 * must be given a YCAppComponent before build, but initialize never reads it.
 */
package com.lanrovio.chsdemo.ui.login.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.login.LoginActivity;
import com.lanrovio.chsdemo.ui.login.LoginActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.login.LoginPresentImpl;
import com.lanrovio.chsdemo.ui.login.LoginPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that injects the presenter into LoginActivity.
 */
@SuppressWarnings("all")
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginPresentImpl> loginPresentImplProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider is assigned before the injector because the injector is created from it.
   */
  private void initialize(final Builder builder) {
    this.loginPresentImplProvider =
        LoginPresentImpl_Factory.create(MembersInjectors.<LoginPresentImpl>noOp());
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresentImplProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public LoginComponent build() {
      // Without an app component, build throws IllegalStateException naming the missing class.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    @Deprecated
    public Builder loginModule(LoginModule loginModule) {
      Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
