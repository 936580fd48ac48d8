/*
 * Builds the goods detail injection graph and injects GoodsDetailActivity. The Builder must
 * receive a YCAppComponent before build(). The constructor then wires a presenter factory into the
 * activity's members injector, and inject() runs that injector on the activity it is given.
 */
package com.lanrovio.chsdemo.ui.goodsDetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.goodsDetail.GoodsDetailActivity;
import com.lanrovio.chsdemo.ui.goodsDetail.GoodsDetailActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.goodsDetail.GoodsDetailPresentImpl;
import com.lanrovio.chsdemo.ui.goodsDetail.GoodsDetailPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodsDetailComponent implements GoodsDetailComponent {
  private Provider<GoodsDetailPresentImpl> goodsDetailPresentImplProvider;

  private MembersInjector<GoodsDetailActivity> goodsDetailActivityMembersInjector;

  private DaggerGoodsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // noOp means nothing is injected into the presenter after construction; the factory is not
    // wrapped in a caching provider, so each activity injection gets a fresh presenter.
    this.goodsDetailPresentImplProvider =
        GoodsDetailPresentImpl_Factory.create(MembersInjectors.<GoodsDetailPresentImpl>noOp());

    this.goodsDetailActivityMembersInjector =
        GoodsDetailActivity_MembersInjector.create(goodsDetailPresentImplProvider);
  }

  @Override
  public void inject(GoodsDetailActivity goodsDetailActivity) {
    goodsDetailActivityMembersInjector.injectMembers(goodsDetailActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public GoodsDetailComponent build() {
      // The app component must be supplied even though initialize does not read it; calling
      // build() without yCAppComponent(...) throws IllegalStateException.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsDetailComponent(this);
    }

    @Deprecated
    public Builder goodsDetailModule(GoodsDetailModule goodsDetailModule) {
      // The module is only null-checked and then discarded, since the empty GoodsDetailModule adds
      // no bindings.
      Preconditions.checkNotNull(goodsDetailModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
