/*
 * Fills a ShoppingCart3Fragment's presenter from a Provider<ShoppingCart3PresentImpl> stored at
 * construction. injectMembers rejects null and passes the instance and provider straight to the
 * base fragment's injector, which does the field write.
 */
package com.lanrovio.chsdemo.ui.V3.shoppingCart3;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCart3Fragment_MembersInjector implements MembersInjector<ShoppingCart3Fragment> {
  private final Provider<ShoppingCart3PresentImpl> mPresenterProvider;

  public ShoppingCart3Fragment_MembersInjector(
      Provider<ShoppingCart3PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingCart3Fragment> create(
      Provider<ShoppingCart3PresentImpl> mPresenterProvider) {
    return new ShoppingCart3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCart3Fragment instance) {
    // Fails fast on a null fragment before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
