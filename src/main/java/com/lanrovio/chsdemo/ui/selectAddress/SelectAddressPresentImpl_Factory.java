/*
 * Supplies SelectAddressPresentImpl instances. Each get call constructs a new presenter with its
 * no-argument constructor, runs it through the stored members injector, and returns the instance
 * that MembersInjectors.injectMembers gives back. create is the static way to obtain the factory.
 */
package com.lanrovio.chsdemo.ui.selectAddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectAddressPresentImpl_Factory implements Factory<SelectAddressPresentImpl> {
  private final MembersInjector<SelectAddressPresentImpl> selectAddressPresentImplMembersInjector;

  public SelectAddressPresentImpl_Factory(
      MembersInjector<SelectAddressPresentImpl> selectAddressPresentImplMembersInjector) {
    this.selectAddressPresentImplMembersInjector = selectAddressPresentImplMembersInjector;
  }

  @Override
  public SelectAddressPresentImpl get() {
    // A new instance is returned on every call, so any sharing of presenters has to come from
    // whatever wraps this factory.
    return MembersInjectors.injectMembers(
        selectAddressPresentImplMembersInjector, new SelectAddressPresentImpl());
  }

  public static Factory<SelectAddressPresentImpl> create(
      MembersInjector<SelectAddressPresentImpl> selectAddressPresentImplMembersInjector) {
    return new SelectAddressPresentImpl_Factory(selectAddressPresentImplMembersInjector);
  }
}
