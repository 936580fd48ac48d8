/*
 * Empty Dagger module listed by InviteUserComponent; it supplies no bindings.
 */
package com.lanrovio.chsdemo.ui.V3.inviteUser.di;

import dagger.Module;

@Module
public class InviteUserModule {
}
