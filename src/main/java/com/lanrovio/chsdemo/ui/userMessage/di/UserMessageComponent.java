/*
 * Dagger component, scoped with YCFragmentScope, that fills UserMessageActivity's injected fields;
 * it cannot be built without a YCAppComponent.
 */
package com.lanrovio.chsdemo.ui.userMessage.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.userMessage.UserMessageActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = UserMessageModule.class)
public interface UserMessageComponent {
    void inject(UserMessageActivity userMessageActivity);
}
