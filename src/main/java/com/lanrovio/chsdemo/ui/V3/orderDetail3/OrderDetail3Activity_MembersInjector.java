/*
 * Dagger member injector for OrderDetail3Activity: it stores a Provider of OrderDetail3PresentImpl
 * and, on injectMembers, passes that provider to the base activity's injector.
 */
package com.lanrovio.chsdemo.ui.V3.orderDetail3;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetail3Activity_MembersInjector
    implements MembersInjector<OrderDetail3Activity> {
  private final Provider<OrderDetail3PresentImpl> mPresenterProvider;

  public OrderDetail3Activity_MembersInjector(
      Provider<OrderDetail3PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetail3Activity> create(
      Provider<OrderDetail3PresentImpl> mPresenterProvider) {
    return new OrderDetail3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetail3Activity instance) {
    // A null activity fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only injection step; the provider itself, not an instance from it, is passed on.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
