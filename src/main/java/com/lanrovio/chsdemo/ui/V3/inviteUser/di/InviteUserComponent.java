/*
 * Declares the injection entry for InviteUserActivity, scoped with YCFragmentScope, depending on
 * YCAppComponent and pulling in InviteUserModule.
 */
package com.lanrovio.chsdemo.ui.V3.inviteUser.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.inviteUser.InviteUserActivity;

import dagger.Component;

/**
 * 邀请用户
 */
@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = InviteUserModule.class)
public interface InviteUserComponent {
    void inject(InviteUserActivity inviteUserActivity);
}
