/*
 * Builds SelectMapAddressPresentImpl instances for Dagger. Each get() calls the no-arg
 * constructor, runs the stored MembersInjector over the new object and returns it. Nothing is
 * cached here, so every call returns a distinct presenter unless an upstream wrapper caches it.
 */
package com.lanrovio.chsdemo.ui.V3.selectMapAddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectMapAddressPresentImpl_Factory implements Factory<SelectMapAddressPresentImpl> {
  private final MembersInjector<SelectMapAddressPresentImpl> selectMapAddressPresentImplMembersInjector;

  public SelectMapAddressPresentImpl_Factory(
      MembersInjector<SelectMapAddressPresentImpl> selectMapAddressPresentImplMembersInjector) {
    this.selectMapAddressPresentImplMembersInjector = selectMapAddressPresentImplMembersInjector;
  }

  @Override
  public SelectMapAddressPresentImpl get() {
    // The object exists before member injection runs, so its constructor cannot use injected
    // members. With the no-op injector the component supplies, nothing more is set on it.
    return MembersInjectors.injectMembers(
        selectMapAddressPresentImplMembersInjector, new SelectMapAddressPresentImpl());
  }

  public static Factory<SelectMapAddressPresentImpl> create(
      MembersInjector<SelectMapAddressPresentImpl> selectMapAddressPresentImplMembersInjector) {
    return new SelectMapAddressPresentImpl_Factory(selectMapAddressPresentImplMembersInjector);
  }
}
