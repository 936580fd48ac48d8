/*
 * Fills the presenter of GoodsDetail1Activity. create wraps a presenter provider, and
 * injectMembers rejects a null target before passing that provider to
 * YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsdemo.ui.V2.goodsDetail1;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetail1Activity_MembersInjector implements MembersInjector<GoodsDetail1Activity> {
  private final Provider<GoodsDetail1PresentImpl> mPresenterProvider;

  public GoodsDetail1Activity_MembersInjector(Provider<GoodsDetail1PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetail1Activity> create(
      Provider<GoodsDetail1PresentImpl> mPresenterProvider) {
    return new GoodsDetail1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetail1Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only injection step. No members specific to GoodsDetail1Activity are set here.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
