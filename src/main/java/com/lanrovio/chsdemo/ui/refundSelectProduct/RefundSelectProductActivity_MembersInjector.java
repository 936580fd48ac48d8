/*
 * Gives a RefundSelectProductActivity its dependencies for Dagger. create wraps a presenter
 * provider. injectMembers rejects a null instance, then passes that provider to
 * YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsdemo.ui.refundSelectProduct;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the presenter, through the base activity's injector, using the given provider.
 */
public final class RefundSelectProductActivity_MembersInjector
    implements MembersInjector<RefundSelectProductActivity> {
  /**
   * Held as a Provider, not as a presenter, so the call to get is left to the base activity's
   * injector.
   */
  private final Provider<RefundSelectProductPresentImpl> mPresenterProvider;

  public RefundSelectProductActivity_MembersInjector(
      Provider<RefundSelectProductPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundSelectProductActivity> create(
      Provider<RefundSelectProductPresentImpl> mPresenterProvider) {
    return new RefundSelectProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundSelectProductActivity instance) {
    // A null instance fails here, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
