/*
 * Sets the presenter of a ShoppingCartFragment from a provider. create() wraps the provider, and
 * injectMembers() passes the fragment and the provider to
 * YCBaseFragment_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsdemo.ui.shoppingCart;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector
    implements MembersInjector<ShoppingCartFragment> {
  private final Provider<ShoppingCartPresentImpl> mPresenterProvider;

  public ShoppingCartFragment_MembersInjector(
      Provider<ShoppingCartPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<ShoppingCartPresentImpl> mPresenterProvider) {
    return new ShoppingCartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    // A null fragment is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
