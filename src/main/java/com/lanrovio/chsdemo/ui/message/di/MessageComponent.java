/*
 * Declares the Dagger component that injects MessageFragment. It takes the app component as a
 * dependency, uses MessageModule, and is marked with the fragment scope.
 */
package com.lanrovio.chsdemo.ui.message.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.message.MessageFragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);
}
