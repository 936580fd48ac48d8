/*
 * Wires AboutWeActvity's dependencies. The builder must receive a YCAppComponent before build
 * succeeds. initialize then creates a provider for AboutPresentImpl and a members injector that
 * uses it, and inject passes the activity to that injector. Callers go through builder(),
 * yCAppComponent(...), build() and then inject(activity); an AboutModule may be passed but is only
 * null-checked.
 */
package com.lanrovio.chsdemo.ui.about.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.about.AboutPresentImpl;
import com.lanrovio.chsdemo.ui.about.AboutPresentImpl_Factory;
import com.lanrovio.chsdemo.ui.about.AboutWeActvity;
import com.lanrovio.chsdemo.ui.about.AboutWeActvity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutComponent implements AboutComponent {
  private Provider<AboutPresentImpl> aboutPresentImplProvider;

  private MembersInjector<AboutWeActvity> aboutWeActvityMembersInjector;

  private DaggerAboutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The no-op members injector means AboutPresentImpl receives no field injection of its own,
    // and the provider is used unwrapped, so this component caches no presenter.
    this.aboutPresentImplProvider =
        AboutPresentImpl_Factory.create(MembersInjectors.<AboutPresentImpl>noOp());

    this.aboutWeActvityMembersInjector =
        AboutWeActvity_MembersInjector.create(aboutPresentImplProvider);
  }

  @Override
  public void inject(AboutWeActvity aboutWeActvity) {
    aboutWeActvityMembersInjector.injectMembers(aboutWeActvity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public AboutComponent build() {
      // build fails with IllegalStateException, naming the missing component's class, when
      // yCAppComponent was never set.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance does not need to be provided.
     */
    @Deprecated
    public Builder aboutModule(AboutModule aboutModule) {
      // A null module is rejected, but nothing is stored because the module holds no state for the
      // component.
      Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
