/*
 * Declares an empty Dagger module, so it adds no bindings to the component.
 */
package com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.di;

import dagger.Module;

@Module
public class selectHomeAddress3Module {

}
