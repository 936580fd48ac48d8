/*
 * Declares the single inject method for LoginActivity; the builder requires a YCAppComponent, and
 * LoginModule adds no bindings.
 */
package com.lanrovio.chsdemo.ui.login.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.login.LoginActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity loginActivity);
}
