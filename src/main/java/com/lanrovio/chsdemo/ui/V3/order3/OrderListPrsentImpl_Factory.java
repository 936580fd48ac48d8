/*
 * Supplies OrderListPrsentImpl instances for the dependency graph, building each one with the
 * no-argument constructor and then running the stored members injector over it.
 */
package com.lanrovio.chsdemo.ui.V3.order3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListPrsentImpl_Factory implements Factory<OrderListPrsentImpl> {
  private final MembersInjector<OrderListPrsentImpl> orderListPrsentImplMembersInjector;

  public OrderListPrsentImpl_Factory(
      MembersInjector<OrderListPrsentImpl> orderListPrsentImplMembersInjector) {
    this.orderListPrsentImplMembersInjector = orderListPrsentImplMembersInjector;
  }

  @Override
  public OrderListPrsentImpl get() {
    // A new presenter is made on every get(), so two callers never share one; the injector passed
    // to create() decides what else is filled in.
    return MembersInjectors.injectMembers(
        orderListPrsentImplMembersInjector, new OrderListPrsentImpl());
  }

  public static Factory<OrderListPrsentImpl> create(
      MembersInjector<OrderListPrsentImpl> orderListPrsentImplMembersInjector) {
    return new OrderListPrsentImpl_Factory(orderListPrsentImplMembersInjector);
  }

}
