/*
 * Dagger factory for the payment presenter. Each get() builds a new SelectPayPresentImpl and then
 * runs the members injector on it, so callers never share an instance through this factory.
 */
package com.lanrovio.chsdemo.ui.selectPay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectPayPresentImpl_Factory
    implements Factory<SelectPayPresentImpl> {
  private final MembersInjector<SelectPayPresentImpl> selectPayPresentImplMembersInjector;

  public SelectPayPresentImpl_Factory(
      MembersInjector<SelectPayPresentImpl> selectPayPresentImplMembersInjector) {
    this.selectPayPresentImplMembersInjector = selectPayPresentImplMembersInjector;
  }

  @Override
  public SelectPayPresentImpl get() {
    // Construction happens before member injection, so injected fields are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        selectPayPresentImplMembersInjector, new SelectPayPresentImpl());
  }

  /**
   * Static entry point that wires the factory to the presenter's members injector.
   */
  public static Factory<SelectPayPresentImpl> create(
      MembersInjector<SelectPayPresentImpl> selectPayPresentImplMembersInjector) {
    return new SelectPayPresentImpl_Factory(selectPayPresentImplMembersInjector);
  }
}
