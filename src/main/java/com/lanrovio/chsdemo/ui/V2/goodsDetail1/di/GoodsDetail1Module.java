/*
 * Empty module listed by GoodsDetail1Component; it supplies no bindings.
 */
package com.lanrovio.chsdemo.ui.V2.goodsDetail1.di;

import dagger.Module;

@Module
public class GoodsDetail1Module {

    public GoodsDetail1Module() {
    }

}
