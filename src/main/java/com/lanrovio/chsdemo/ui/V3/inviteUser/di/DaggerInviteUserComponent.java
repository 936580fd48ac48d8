/*
 * Builds the injector for InviteUserActivity: the private constructor runs initialize, which wraps
 * the InviteUserPresentImpl factory in a provider and hands that provider to the activity's
 * members injector, and inject simply delegates to that injector. Callers must go through
 * builder(), set the YCAppComponent and then call build(). initialize reads nothing from the
 * builder, so the app component is only checked for presence.
 */
package com.lanrovio.chsdemo.ui.V3.inviteUser.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsdemo.ui.V3.inviteUser.InviteUserActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.inviteUser.InviteUserPresentImpl;
import com.lanrovio.chsdemo.ui.V3.inviteUser.InviteUserPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInviteUserComponent implements InviteUserComponent {
  private Provider<InviteUserPresentImpl> inviteUserPresentImplProvider;

  private MembersInjector<InviteUserActivity> inviteUserActivityMembersInjector;

  private DaggerInviteUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Created first because the activity injector below takes this provider; the no-op injector
    // means the presenter gets no field injection of its own.
    this.inviteUserPresentImplProvider =
        InviteUserPresentImpl_Factory.create(
            MembersInjectors.<InviteUserPresentImpl>noOp());
    this.inviteUserActivityMembersInjector =
        InviteUserActivity_MembersInjector.create(inviteUserPresentImplProvider);
  }

  @Override
  public void inject(InviteUserActivity inviteUserActivity) {
    inviteUserActivityMembersInjector.injectMembers(inviteUserActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public InviteUserComponent build() {
      // A missing app component fails here at build time rather than later at inject time.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteUserComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder inviteUserModule(InviteUserModule inviteUserModule) {
      Preconditions.checkNotNull(inviteUserModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
