/*
 * Dagger factory for the order detail presenter. Each get call builds a new OrderDetailPresentImpl
 * with its empty constructor and then runs the members injector it was created with on that new
 * object.
 */
package com.lanrovio.chsdemo.ui.orderDetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailPresentImpl_Factory implements Factory<OrderDetailPresentImpl> {
  private final MembersInjector<OrderDetailPresentImpl> orderDetailPresentImplMembersInjector;

  public OrderDetailPresentImpl_Factory(
      MembersInjector<OrderDetailPresentImpl> orderDetailPresentImplMembersInjector) {
    this.orderDetailPresentImplMembersInjector = orderDetailPresentImplMembersInjector;
  }

  @Override
  public OrderDetailPresentImpl get() {
    // A new presenter is made on every call and nothing is cached here. Any sharing of one
    // instance is up to the component that uses this factory.
    return MembersInjectors.injectMembers(
        orderDetailPresentImplMembersInjector, new OrderDetailPresentImpl());
  }

  public static Factory<OrderDetailPresentImpl> create(
      MembersInjector<OrderDetailPresentImpl> orderDetailPresentImplMembersInjector) {
    return new OrderDetailPresentImpl_Factory(orderDetailPresentImplMembersInjector);
  }
}
