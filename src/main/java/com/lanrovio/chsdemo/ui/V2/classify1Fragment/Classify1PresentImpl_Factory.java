/*
 * Supplies Classify1PresentImpl instances for injection: each get() builds a new presenter and
 * runs it through the stored members injector before returning it.
 */
package com.lanrovio.chsdemo.ui.V2.classify1Fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Classify1PresentImpl_Factory implements Factory<Classify1PresentImpl> {
    private final MembersInjector<Classify1PresentImpl> classify1PresentImplMembersInjector;

    public Classify1PresentImpl_Factory(
            MembersInjector<Classify1PresentImpl> classify1PresentImplMembersInjector) {
        this.classify1PresentImplMembersInjector = classify1PresentImplMembersInjector;
    }

    @Override
    public Classify1PresentImpl get() {
        return MembersInjectors.injectMembers(
                classify1PresentImplMembersInjector, new Classify1PresentImpl());
    }

    public static Factory<Classify1PresentImpl> create(
            MembersInjector<Classify1PresentImpl> classify1PresentImplMembersInjector) {
        return new Classify1PresentImpl_Factory(classify1PresentImplMembersInjector);
    }
}
