/*
 * Builds a SelectHomeAddress3PresentImpl for the injector. Each get call constructs a new
 * presenter with the no-argument constructor, runs the stored members injector over it and returns
 * it, so calls share no instance.
 */
package com.lanrovio.chsdemo.ui.V3.selectHomeAddress3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectHomeAddress3PresentImpl_Factory implements Factory<SelectHomeAddress3PresentImpl> {
  /**
   * The presenter's constructor takes no arguments, so any further setup comes from this members
   * injector.
   */
  private final MembersInjector<SelectHomeAddress3PresentImpl> selectHomeAddress3PresentImplMembersInjector;

  public SelectHomeAddress3PresentImpl_Factory(
      MembersInjector<SelectHomeAddress3PresentImpl> selectHomeAddress3PresentImplMembersInjector) {
    this.selectHomeAddress3PresentImplMembersInjector = selectHomeAddress3PresentImplMembersInjector;
  }

  @Override
  public SelectHomeAddress3PresentImpl get() {
    return MembersInjectors.injectMembers(selectHomeAddress3PresentImplMembersInjector, new SelectHomeAddress3PresentImpl());
  }

  public static Factory<SelectHomeAddress3PresentImpl> create(
      MembersInjector<SelectHomeAddress3PresentImpl> selectHomeAddress3PresentImplMembersInjector) {
    return new SelectHomeAddress3PresentImpl_Factory(selectHomeAddress3PresentImplMembersInjector);
  }
}
