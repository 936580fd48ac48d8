/*
 * Module with only an empty constructor and no provided bindings.
 */
package com.lanrovio.chsdemo.ui.login.di;

import dagger.Module;

@Module
public class LoginModule {
    public LoginModule() {

    }
}
