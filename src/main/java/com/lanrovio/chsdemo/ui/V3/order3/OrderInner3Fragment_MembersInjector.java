/*
 * Sets the presenter on an OrderInner3Fragment from a provider. injectMembers rejects a null
 * fragment with NullPointerException, then hands mPresenter, the only field it sets, to the base
 * fragment's injector.
 */
package com.lanrovio.chsdemo.ui.V3.order3;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInner3Fragment_MembersInjector implements MembersInjector<OrderInner3Fragment> {
  private final Provider<OrderListPrsentImpl> mPresenterProvider;

  public OrderInner3Fragment_MembersInjector(Provider<OrderListPrsentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderInner3Fragment> create(
      Provider<OrderListPrsentImpl> mPresenterProvider) {
    return new OrderInner3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderInner3Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to YCBaseFragment, so the base fragment's injector does the
    // assignment.
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
