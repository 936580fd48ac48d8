/*
 * Supplies SettingPresentImpl instances. Each get() constructs a new presenter and runs the stored
 * members injector on it before returning it.
 */
package com.lanrovio.chsdemo.ui.mine_set;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingPresentImpl_Factory implements Factory<SettingPresentImpl> {
  private final MembersInjector<SettingPresentImpl> settingPresentImplMembersInjector;

  public SettingPresentImpl_Factory(
      MembersInjector<SettingPresentImpl> settingPresentImplMembersInjector) {
    this.settingPresentImplMembersInjector = settingPresentImplMembersInjector;
  }

  @Override
  public SettingPresentImpl get() {
    // There is no caching, so two get() calls give two distinct presenters; with the no-op
    // injector from DaggerSettingComponent, the result is the freshly constructed object.
    return MembersInjectors.injectMembers(
        settingPresentImplMembersInjector, new SettingPresentImpl());
  }

  public static Factory<SettingPresentImpl> create(
      MembersInjector<SettingPresentImpl> settingPresentImplMembersInjector) {
    return new SettingPresentImpl_Factory(settingPresentImplMembersInjector);
  }
}
