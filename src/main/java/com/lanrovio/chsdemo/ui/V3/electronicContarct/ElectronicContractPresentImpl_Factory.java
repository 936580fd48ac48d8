/*
 * Builds ElectronicContractPresentImpl instances for Dagger: each get creates a new presenter with
 * its no-argument constructor, then runs the members injector on it before returning it.
 */
package com.lanrovio.chsdemo.ui.V3.electronicContarct;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ElectronicContractPresentImpl_Factory implements Factory<ElectronicContractPresentImpl> {
  /**
   * The injector that get applies to every new presenter.
   */
  private final MembersInjector<ElectronicContractPresentImpl> electronicContractPresentImplMembersInjector;

  public ElectronicContractPresentImpl_Factory(
      MembersInjector<ElectronicContractPresentImpl> electronicContractPresentImplMembersInjector) {
    this.electronicContractPresentImplMembersInjector = electronicContractPresentImplMembersInjector;
  }

  @Override
  public ElectronicContractPresentImpl get() {
    // injectMembers returns the same instance after injection; nothing is cached, so each get call
    // gives a separate presenter.
    return MembersInjectors.injectMembers(electronicContractPresentImplMembersInjector, new ElectronicContractPresentImpl());
  }

  /**
   * Static creation method that wraps the given injector in a new factory.
   */
  public static Factory<ElectronicContractPresentImpl> create(
      MembersInjector<ElectronicContractPresentImpl> electronicContractPresentImplMembersInjector) {
    return new ElectronicContractPresentImpl_Factory(electronicContractPresentImplMembersInjector);
  }
}
