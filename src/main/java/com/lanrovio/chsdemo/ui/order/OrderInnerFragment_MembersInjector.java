/*
 * Supplies the fragment's presenter from a Dagger provider. create wraps the provider, and
 * injectMembers throws NullPointerException for a null fragment. Otherwise it hands the provider
 * to the base fragment's injector, which fills the inherited mPresenter field.
 */
package com.lanrovio.chsdemo.ui.order;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInnerFragment_MembersInjector
    implements MembersInjector<OrderInnerFragment> {
  private final Provider<OrderListPrsentImpl> mPresenterProvider;

  public OrderInnerFragment_MembersInjector(Provider<OrderListPrsentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderInnerFragment> create(
      Provider<OrderListPrsentImpl> mPresenterProvider) {
    return new OrderInnerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderInnerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the base class's injector, so this step matches whatever that
    // injector does for other fragments.
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
