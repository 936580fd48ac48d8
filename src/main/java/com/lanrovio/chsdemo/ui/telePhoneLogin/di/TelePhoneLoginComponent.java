/*
 * Dagger component interface in YCFragmentScope that depends on YCAppComponent, uses
 * TelePhoneLoginModule and injects TelePhoneLoginActivity.
 */
package com.lanrovio.chsdemo.ui.telePhoneLogin.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.telePhoneLogin.TelePhoneLoginActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = TelePhoneLoginModule.class)
public interface TelePhoneLoginComponent {
    void inject(TelePhoneLoginActivity loginActivity);
}
