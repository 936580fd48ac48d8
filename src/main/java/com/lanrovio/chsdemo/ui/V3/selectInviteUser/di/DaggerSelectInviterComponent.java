/*
 * Dagger component that wires SelectInviteUserActivity to its presenter. The Builder requires a
 * YCAppComponent before build will succeed. The constructor then creates a presenter provider and
 * an activity members injector that draws from it. inject hands the activity to that injector,
 * which fills its presenter field from the provider.
 */
package com.lanrovio.chsdemo.ui.V3.selectInviteUser.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.selectInviteUser.SelectInviteUserActivity;
import com.lanrovio.chsdemo.ui.V3.selectInviteUser.SelectInviteUserActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.selectInviteUser.SelectInviteUserPresentImpl;
import com.lanrovio.chsdemo.ui.V3.selectInviteUser.SelectInviteUserPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectInviterComponent implements SelectInviterComponent {
  private MembersInjector<SelectInviteUserActivity> selectInviteUserActivityMembersInjector;

  private Provider<SelectInviteUserPresentImpl> selectInviteUserPresentImplProvider;

  private DaggerSelectInviterComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // A no-op members injector is used because the presenter declares no injected fields or
    // methods.
    this.selectInviteUserPresentImplProvider =
        SelectInviteUserPresentImpl_Factory.create(MembersInjectors.<SelectInviteUserPresentImpl>noOp());

    // The activity injector takes the provider, so each inject call obtains a presenter through
    // SelectInviteUserPresentImpl_Factory.get.
    this.selectInviteUserActivityMembersInjector =
        SelectInviteUserActivity_MembersInjector.create(selectInviteUserPresentImplProvider);
  }

  @Override
  public void inject(SelectInviteUserActivity activity) {
    // Call this once the activity exists. The component keeps no reference to the activity
    // afterwards.
    selectInviteUserActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SelectInviterComponent build() {
      // Calling build without first calling yCAppComponent throws IllegalStateException, naming
      // the missing dependency.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectInviterComponent(this);
    }

    @Deprecated
    public Builder selectInviterModule(SelectInviterModule selectInviterModule) {
      // The module is checked for null only. It is not stored, so passing one changes nothing in
      // the built component.
      Preconditions.checkNotNull(selectInviterModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // A null YCAppComponent is rejected immediately here, not later during build.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
