/*
 * Supplies a new PaySelectAddressPresentImpl on each get, after running the given members injector
 * on it. Nothing here caches the instance, so every call returns a distinct presenter.
 */
package com.lanrovio.chsdemo.ui.V3.paySelectAddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PaySelectAddressPresentImpl_Factory implements Factory<PaySelectAddressPresentImpl> {
  private final MembersInjector<PaySelectAddressPresentImpl>
      paySelectAddressPresentImplMembersInjector;

  public PaySelectAddressPresentImpl_Factory(
      MembersInjector<PaySelectAddressPresentImpl> paySelectAddressPresentImplMembersInjector) {
    this.paySelectAddressPresentImplMembersInjector = paySelectAddressPresentImplMembersInjector;
  }

  @Override
  public PaySelectAddressPresentImpl get() {
    // MembersInjectors.injectMembers runs the injector on the fresh object and returns that same
    // object.
    return MembersInjectors.injectMembers(
        paySelectAddressPresentImplMembersInjector, new PaySelectAddressPresentImpl());
  }

  public static Factory<PaySelectAddressPresentImpl> create(
      MembersInjector<PaySelectAddressPresentImpl> paySelectAddressPresentImplMembersInjector) {
    return new PaySelectAddressPresentImpl_Factory(paySelectAddressPresentImplMembersInjector);
  }
}
