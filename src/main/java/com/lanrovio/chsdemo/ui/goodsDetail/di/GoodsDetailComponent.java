/*
 * Declares the goods detail injector: scoped with YCFragmentScope, using GoodsDetailModule and
 * depending on YCAppComponent, it injects a GoodsDetailActivity.
 */
package com.lanrovio.chsdemo.ui.goodsDetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.goodsDetail.GoodsDetailActivity;

import dagger.Component;

@YCFragmentScope
@Component(modules = GoodsDetailModule.class, dependencies = YCAppComponent.class)
public interface GoodsDetailComponent {

    void inject(GoodsDetailActivity mGoodsDetailActivity);
}
