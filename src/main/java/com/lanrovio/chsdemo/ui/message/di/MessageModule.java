/*
 * Dagger module listed by MessageComponent; it declares no bindings.
 */
package com.lanrovio.chsdemo.ui.message.di;

import dagger.Module;

@Module
public class MessageModule {

}
