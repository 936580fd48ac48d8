/*
 * Empty Dagger module named by TelePhoneLoginComponent; it declares no bindings.
 */
package com.lanrovio.chsdemo.ui.telePhoneLogin.di;

import dagger.Module;

@Module
public class TelePhoneLoginModule {
    public TelePhoneLoginModule() {

    }
}
