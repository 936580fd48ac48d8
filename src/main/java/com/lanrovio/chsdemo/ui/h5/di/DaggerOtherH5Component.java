/*
 * Builds OtherH5Activity's injector. initialize makes a presenter factory and an injector that
 * holds it, and inject hands each activity to that injector. The Builder demands an app component
 * before build, though initialize never reads it, and accepts a module only to check it for null.
 */
package com.lanrovio.chsdemo.ui.h5.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity_MembersInjector;
import com.lanrovio.chsdemo.ui.h5.OtherH5PresentImpl;
import com.lanrovio.chsdemo.ui.h5.OtherH5PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOtherH5Component implements OtherH5Component {
  /**
   * This provider is not wrapped in a caching provider, so no presenter instance is shared through
   * this component.
   */
  private Provider<OtherH5PresentImpl> otherH5PresentImplProvider;

  private MembersInjector<OtherH5Activity> otherH5ActivityMembersInjector;

  private DaggerOtherH5Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.otherH5PresentImplProvider =
        OtherH5PresentImpl_Factory.create(MembersInjectors.<OtherH5PresentImpl>noOp());

    // This must come after the provider above, since the injector keeps the reference passed here.
    this.otherH5ActivityMembersInjector =
        OtherH5Activity_MembersInjector.create(otherH5PresentImplProvider);
  }

  @Override
  public void inject(OtherH5Activity otherH5Activity) {
    otherH5ActivityMembersInjector.injectMembers(otherH5Activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public OtherH5Component build() {
      // Omitting yCAppComponent fails here with an IllegalStateException that names the missing
      // type.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOtherH5Component(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder otherH5Module(OtherH5Module otherH5Module) {
      // A null module still throws NullPointerException, even though the instance is discarded.
      Preconditions.checkNotNull(otherH5Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
