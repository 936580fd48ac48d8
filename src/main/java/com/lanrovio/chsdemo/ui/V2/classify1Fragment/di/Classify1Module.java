/*
 * Empty Dagger module, so the component adds no bindings of its own.
 */
package com.lanrovio.chsdemo.ui.V2.classify1Fragment.di;

import dagger.Module;

@Module
public class Classify1Module {
}
