/*
 * Dagger module used by FollowerComponent; it declares no provider methods.
 */
package com.lanrovio.chsdemo.ui.V3.follower.di;

import dagger.Module;

@Module
public class FollowerModule {
}
