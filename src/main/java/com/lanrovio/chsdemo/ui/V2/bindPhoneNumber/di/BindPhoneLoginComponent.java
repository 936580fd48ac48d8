/*
 * Declares the dependency graph for the bind-phone login screen: it builds on the app component
 * and the empty login module, and its one method injects a BindPhoneLoginActivity.
 */
package com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;

import dagger.Component;

/**
 * Description 绑定手机号相关的依赖注入接口文件
 */
@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = BindPhoneLoginModule.class)
public interface BindPhoneLoginComponent {
    void inject(BindPhoneLoginActivity loginActivity);
}
