/*
 * Supplies UpdateHeadAddressPresentImpl instances to Dagger. Each get call constructs a new
 * presenter with its empty constructor and runs the stored MembersInjector on it before returning
 * it, so no instance is shared between calls.
 */
package com.lanrovio.chsdemo.ui.updateHeadAddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateHeadAddressPresentImpl_Factory implements Factory<UpdateHeadAddressPresentImpl> {
  private final MembersInjector<UpdateHeadAddressPresentImpl> updateHeadAddressPresentImplMembersInjector;

  public UpdateHeadAddressPresentImpl_Factory(
      MembersInjector<UpdateHeadAddressPresentImpl> updateHeadAddressPresentImplMembersInjector) {
    this.updateHeadAddressPresentImplMembersInjector = updateHeadAddressPresentImplMembersInjector;
  }

  @Override
  public UpdateHeadAddressPresentImpl get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object.
    return MembersInjectors.injectMembers(
        updateHeadAddressPresentImplMembersInjector, new UpdateHeadAddressPresentImpl());
  }

  public static Factory<UpdateHeadAddressPresentImpl> create(
      MembersInjector<UpdateHeadAddressPresentImpl> updateHeadAddressPresentImplMembersInjector) {
    return new UpdateHeadAddressPresentImpl_Factory(updateHeadAddressPresentImplMembersInjector);
  }
}
