/*
 * Supplies a new LinearLayoutManager, built on the context held by the YCAppContext singleton,
 * each time one is requested.
 */
package com.lanrovio.chsdemo.ui.main.di;

import android.support.v7.widget.LinearLayoutManager;

import com.lanrovio.chsdemo.YCAppContext;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    @Provides
    LinearLayoutManager provideLinearLayout(){
        return  new LinearLayoutManager(YCAppContext.getInstance().getContext());
    }

}
