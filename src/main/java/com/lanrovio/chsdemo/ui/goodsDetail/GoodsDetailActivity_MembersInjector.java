/*
 * Fills the injectable fields of a GoodsDetailActivity. It holds a provider of
 * GoodsDetailPresentImpl, and injectMembers passes the activity and that provider to
 * YCBaseActivity_MembersInjector.injectMPresenter, which sets the mPresenter the activity
 * inherits. A null activity is rejected with NullPointerException before any field is touched.
 */
package com.lanrovio.chsdemo.ui.goodsDetail;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailActivity_MembersInjector
    implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsDetailPresentImpl> mPresenterProvider;

  public GoodsDetailActivity_MembersInjector(
      Provider<GoodsDetailPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<GoodsDetailPresentImpl> mPresenterProvider) {
    return new GoodsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
