/*
 * Supplies OrderListPrsentImpl instances for Dagger: each get() builds a fresh presenter with its
 * no-argument constructor, runs the stored members injector on it, then returns it.
 */
package com.lanrovio.chsdemo.ui.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListPrsentImpl_Factory implements Factory<OrderListPrsentImpl> {
  /**
   * Applied to every new instance; DaggerOrderListComponent passes a no-op injector here.
   */
  private final MembersInjector<OrderListPrsentImpl> orderListPrsentImplMembersInjector;

  public OrderListPrsentImpl_Factory(
      MembersInjector<OrderListPrsentImpl> orderListPrsentImplMembersInjector) {
    this.orderListPrsentImplMembersInjector = orderListPrsentImplMembersInjector;
  }

  @Override
  public OrderListPrsentImpl get() {
    return MembersInjectors.injectMembers(
        orderListPrsentImplMembersInjector, new OrderListPrsentImpl());
  }

  public static Factory<OrderListPrsentImpl> create(
      MembersInjector<OrderListPrsentImpl> orderListPrsentImplMembersInjector) {
    return new OrderListPrsentImpl_Factory(orderListPrsentImplMembersInjector);
  }
}
