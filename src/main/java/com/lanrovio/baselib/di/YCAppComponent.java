package com.lanrovio.baselib.di;

import dagger.Component;

/**
 * App-wide component, built once by YCBaseApplication. Every screen's component depends on it.
 */
@Component
public interface YCAppComponent {

}
