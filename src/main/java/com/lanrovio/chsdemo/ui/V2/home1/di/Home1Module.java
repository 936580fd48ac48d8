/*
 * An empty Dagger module: the component lists it, but it supplies no bindings.
 */
package com.lanrovio.chsdemo.ui.V2.home1.di;

import dagger.Module;

@Module
public class Home1Module {

}
