/*
 * Empty Dagger module listed by SelectInviterComponent; it supplies no bindings.
 */
package com.lanrovio.chsdemo.ui.V3.selectInviteUser.di;

import dagger.Module;

@Module
public class SelectInviterModule {
}
