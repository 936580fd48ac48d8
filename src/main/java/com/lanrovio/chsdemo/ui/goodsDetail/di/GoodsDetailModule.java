/*
 * Empty injection module; it adds no bindings to the goods detail component.
 */
package com.lanrovio.chsdemo.ui.goodsDetail.di;

import dagger.Module;

@Module
public class GoodsDetailModule {
}
