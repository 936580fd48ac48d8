/*
 * Empty Dagger module that adds no bindings to the bind-phone component.
 */
package com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.di;

@dagger.Module
public class BindPhoneLoginModule {
}
