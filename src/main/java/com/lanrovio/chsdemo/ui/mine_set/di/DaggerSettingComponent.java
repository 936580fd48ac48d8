/*
 * Wires SettingActivity's dependencies. initialize creates a SettingPresentImpl provider and a
 * SettingActivity members injector once, and each inject call passes the activity to that
 * injector, which sets mPresenter. Builder must receive a YCAppComponent before build(), and the
 * settingModule setter only null-checks its argument.
 */
package com.lanrovio.chsdemo.ui.mine_set.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.mine_set.SettingActivity;
import com.lanrovio.chsdemo.ui.mine_set.SettingActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.mine_set.SettingPresentImpl;
import com.lanrovio.chsdemo.ui.mine_set.SettingPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<SettingPresentImpl> settingPresentImplProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory builds a new presenter on every get(), and the no-op injector adds no field
    // injection to it.
    this.settingPresentImplProvider =
        SettingPresentImpl_Factory.create(MembersInjectors.<SettingPresentImpl>noOp());
    // Depends on the field set just above, so this order must stay.
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(settingPresentImplProvider);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SettingComponent build() {
      // Calling build() before yCAppComponent(...) throws IllegalStateException naming the missing
      // type.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder settingModule(SettingModule settingModule) {
      Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected here with NullPointerException, not later in build().
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
