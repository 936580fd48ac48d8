/*
 * Creates presenter instances for injection. get() builds a new MineBalancePresentImpl on every
 * call and then runs the members injector on it. Nothing is cached, so each request yields a fresh
 * presenter.
 */
package com.lanrovio.chsdemo.ui.V3.mineBalance;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineBalancePresentImpl_Factory implements Factory<MineBalancePresentImpl> {
  private final MembersInjector<MineBalancePresentImpl> mineBalancePresentImplMembersInjector;

  public MineBalancePresentImpl_Factory(
      MembersInjector<MineBalancePresentImpl> mineBalancePresentImplMembersInjector) {
    this.mineBalancePresentImplMembersInjector = mineBalancePresentImplMembersInjector;
  }

  @Override
  public MineBalancePresentImpl get() {
    // The injector may do nothing (DaggerMineBalanceComponent passes noOp), in which case the bare
    // new instance is returned.
    return MembersInjectors.injectMembers(
        mineBalancePresentImplMembersInjector, new MineBalancePresentImpl());
  }

  public static Factory<MineBalancePresentImpl> create(
      MembersInjector<MineBalancePresentImpl> mineBalancePresentImplMembersInjector) {
    return new MineBalancePresentImpl_Factory(mineBalancePresentImplMembersInjector);
  }
}
