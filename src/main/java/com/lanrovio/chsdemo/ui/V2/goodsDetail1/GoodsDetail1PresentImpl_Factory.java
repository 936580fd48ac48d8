/*
 * Supplies GoodsDetail1PresentImpl instances for dependency injection: create wraps a members
 * injector, and each get builds a presenter with the no-argument constructor, then runs that
 * injector on it.
 */
package com.lanrovio.chsdemo.ui.V2.goodsDetail1;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsDetail1PresentImpl_Factory implements Factory<GoodsDetail1PresentImpl> {
  private final MembersInjector<GoodsDetail1PresentImpl> goodsDetail1PresentImplMembersInjector;

  public GoodsDetail1PresentImpl_Factory(
      MembersInjector<GoodsDetail1PresentImpl> goodsDetail1PresentImplMembersInjector) {
    this.goodsDetail1PresentImplMembersInjector = goodsDetail1PresentImplMembersInjector;
  }

  @Override
  public GoodsDetail1PresentImpl get() {
    // No instance is cached, so two get calls return two separate presenters.
    return MembersInjectors.injectMembers(
        goodsDetail1PresentImplMembersInjector, new GoodsDetail1PresentImpl());
  }

  public static Factory<GoodsDetail1PresentImpl> create(
      MembersInjector<GoodsDetail1PresentImpl> goodsDetail1PresentImplMembersInjector) {
    return new GoodsDetail1PresentImpl_Factory(goodsDetail1PresentImplMembersInjector);
  }
}
