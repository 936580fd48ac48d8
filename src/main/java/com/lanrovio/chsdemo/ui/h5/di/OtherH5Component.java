package com.lanrovio.chsdemo.ui.h5.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;

import dagger.Component;

/**
 * Injects OtherH5Activity. It cannot be built without a YCAppComponent.
 */
@YCActivityScope
@Component(dependencies = YCAppComponent.class, modules = OtherH5Module.class)
public interface OtherH5Component {

    void inject(OtherH5Activity otherH5Activity);
}
