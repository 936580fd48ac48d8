/*
 * Supplies UpdateAddressPresentImpl instances for dependency injection. get() builds a new
 * presenter on each call and runs the stored members injector on it before returning it, so
 * callers never receive an uninjected instance. create is a static shortcut for the constructor.
 */
package com.lanrovio.chsdemo.ui.V3.updateAddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateAddressPresentImpl_Factory implements Factory<UpdateAddressPresentImpl> {
  /**
   * Held for the factory's whole life and applied to every instance that get() creates.
   */
  private final MembersInjector<UpdateAddressPresentImpl> updateAddressPresentImplMembersInjector;

  public UpdateAddressPresentImpl_Factory(
      MembersInjector<UpdateAddressPresentImpl> updateAddressPresentImplMembersInjector) {
    this.updateAddressPresentImplMembersInjector = updateAddressPresentImplMembersInjector;
  }

  @Override
  public UpdateAddressPresentImpl get() {
    return MembersInjectors.injectMembers(
        updateAddressPresentImplMembersInjector, new UpdateAddressPresentImpl());
  }

  public static Factory<UpdateAddressPresentImpl> create(
      MembersInjector<UpdateAddressPresentImpl> updateAddressPresentImplMembersInjector) {
    return new UpdateAddressPresentImpl_Factory(updateAddressPresentImplMembersInjector);
  }
}
