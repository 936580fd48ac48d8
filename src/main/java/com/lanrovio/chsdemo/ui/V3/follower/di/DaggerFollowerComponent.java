/*
 * Assembles the follower screen's injection graph. Builder.build() insists that a YCAppComponent
 * was supplied, and the private constructor then runs initialize(). initialize() makes a
 * FollowerPresentImpl provider and wraps it in a FollowerActivity members injector, and inject()
 * passes the activity to that injector. Callers must therefore call builder(), yCAppComponent(...)
 * and build(), in that order, before inject().
 */
package com.lanrovio.chsdemo.ui.V3.follower.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.follower.FollowerActivity;
import com.lanrovio.chsdemo.ui.V3.follower.FollowerActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.follower.FollowerPresentImpl;
import com.lanrovio.chsdemo.ui.V3.follower.FollowerPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFollowerComponent implements FollowerComponent {
  private Provider<FollowerPresentImpl> followerPresentImplProvider;

  private MembersInjector<FollowerActivity> followerActivityMembersInjector;

  private DaggerFollowerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before the activity injector below, which captures this provider; swapping the two
    // statements would hand that injector a null.
    this.followerPresentImplProvider =
        FollowerPresentImpl_Factory.create(MembersInjectors.<FollowerPresentImpl>noOp());

    this.followerActivityMembersInjector =
        FollowerActivity_MembersInjector.create(followerPresentImplProvider);
  }

  @Override
  public void inject(FollowerActivity activity) {
    followerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public FollowerComponent build() {
      // A missing dependency fails here at build time, with the class's canonical name in the
      // message, rather than later during injection.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowerComponent(this);
    }

    /**
     * @deprecated This module need not be created explicitly
     */
    @Deprecated
    public Builder followerModule(FollowerModule followerModule) {
      // Only the null check runs and the module is not kept, so passing one changes nothing.
      Preconditions.checkNotNull(followerModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
