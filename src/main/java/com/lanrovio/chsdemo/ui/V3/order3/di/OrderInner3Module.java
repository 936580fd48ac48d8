package com.lanrovio.chsdemo.ui.V3.order3.di;

import dagger.Module;

/**
 * OrderInner3Module.class 是Component中的Module 用来管理Component中的Provider
 */
@Module
public class OrderInner3Module {

}
