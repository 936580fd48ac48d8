/*
 * Creates GoodsDetailPresentImpl instances for injection: each get() call builds a new presenter
 * with its no-argument constructor and runs the supplied members injector on it before returning
 * it, so no instance is shared between calls.
 */
package com.lanrovio.chsdemo.ui.goodsDetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsDetailPresentImpl_Factory implements Factory<GoodsDetailPresentImpl> {
  private final MembersInjector<GoodsDetailPresentImpl> goodsDetailPresentImplMembersInjector;

  public GoodsDetailPresentImpl_Factory(
      MembersInjector<GoodsDetailPresentImpl> goodsDetailPresentImplMembersInjector) {
    this.goodsDetailPresentImplMembersInjector = goodsDetailPresentImplMembersInjector;
  }

  @Override
  public GoodsDetailPresentImpl get() {
    return MembersInjectors.injectMembers(
        goodsDetailPresentImplMembersInjector, new GoodsDetailPresentImpl());
  }

  /**
   * Static entry point used by the component; it only wraps the given injector.
   */
  public static Factory<GoodsDetailPresentImpl> create(
      MembersInjector<GoodsDetailPresentImpl> goodsDetailPresentImplMembersInjector) {
    return new GoodsDetailPresentImpl_Factory(goodsDetailPresentImplMembersInjector);
  }
}
