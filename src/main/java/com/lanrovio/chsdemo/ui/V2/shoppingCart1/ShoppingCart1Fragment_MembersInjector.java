/*
 * Dagger members injector for ShoppingCart1Fragment. It keeps the presenter provider passed to
 * create, and on each injectMembers it hands the fragment and that provider to the base fragment
 * injector's injectMPresenter.
 */
package com.lanrovio.chsdemo.ui.V2.shoppingCart1;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCart1Fragment_MembersInjector
    implements MembersInjector<ShoppingCart1Fragment> {
  private final Provider<ShoppingCart1PresentImpl> mPresenterProvider;

  public ShoppingCart1Fragment_MembersInjector(Provider<ShoppingCart1PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingCart1Fragment> create(
      Provider<ShoppingCart1PresentImpl> mPresenterProvider) {
    return new ShoppingCart1Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCart1Fragment instance) {
    // Rejects a null fragment with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.<ShoppingCart1PresentImpl>injectMPresenter(
        instance, mPresenterProvider);
  }

}
