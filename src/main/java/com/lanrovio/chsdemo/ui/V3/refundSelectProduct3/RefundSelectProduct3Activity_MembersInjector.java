/*
 * Injects dependencies into RefundSelectProduct3Activity. create wraps a presenter provider.
 * injectMembers rejects a null activity, then delegates to
 * YCBaseActivity_MembersInjector.injectMPresenter, so the inherited presenter field is filled from
 * that provider.
 */
package com.lanrovio.chsdemo.ui.V3.refundSelectProduct3;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundSelectProduct3Activity_MembersInjector
    implements MembersInjector<RefundSelectProduct3Activity> {
  private final Provider<RefundSelectProduct3PresentImpl> mPresenterProvider;

  public RefundSelectProduct3Activity_MembersInjector(
      Provider<RefundSelectProduct3PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundSelectProduct3Activity> create(
      Provider<RefundSelectProduct3PresentImpl> mPresenterProvider) {
    return new RefundSelectProduct3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundSelectProduct3Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the inherited presenter is injected, because the activity declares no injectable fields
    // of its own.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
