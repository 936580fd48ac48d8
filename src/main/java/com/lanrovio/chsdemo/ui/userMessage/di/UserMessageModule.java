/*
 * Empty Dagger module that adds no bindings to UserMessageComponent.
 */
package com.lanrovio.chsdemo.ui.userMessage.di;

import dagger.Module;

@Module
public class UserMessageModule {
}
