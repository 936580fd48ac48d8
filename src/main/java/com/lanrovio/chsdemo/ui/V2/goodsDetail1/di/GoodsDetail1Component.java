/*
 * Declares how GoodsDetail1Activity is injected, with YCAppComponent as a dependency plus
 * GoodsDetail1Module. DaggerGoodsDetail1Component implements it, and its builder requires that
 * dependency.
 */
package com.lanrovio.chsdemo.ui.V2.goodsDetail1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.GoodsDetail1Activity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = GoodsDetail1Module.class)
public interface GoodsDetail1Component {
    void inject(GoodsDetail1Activity goodsDetail1Activity);

}
