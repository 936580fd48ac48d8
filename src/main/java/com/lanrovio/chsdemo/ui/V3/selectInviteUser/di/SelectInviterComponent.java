/*
 * Dagger component interface under YCFragmentScope that depends on YCAppComponent and uses
 * SelectInviterModule. Its single inject method fills SelectInviteUserActivity's injected members.
 */
package com.lanrovio.chsdemo.ui.V3.selectInviteUser.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.selectInviteUser.SelectInviteUserActivity;

import dagger.Component;

@YCFragmentScope
@Component(
  modules = SelectInviterModule.class,
  dependencies = YCAppComponent.class
)
public interface SelectInviterComponent {
    void inject(SelectInviteUserActivity activity);
}
