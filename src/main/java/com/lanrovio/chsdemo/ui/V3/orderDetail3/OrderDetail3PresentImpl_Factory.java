/*
 * Builds OrderDetail3PresentImpl instances for injection. get() creates a new presenter with the
 * no-argument constructor and runs the stored MembersInjector over it before returning it.
 * create() is a static shorthand for the constructor, and each get() call yields a separate
 * instance.
 */
package com.lanrovio.chsdemo.ui.V3.orderDetail3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetail3PresentImpl_Factory implements Factory<OrderDetail3PresentImpl> {

    private final MembersInjector<OrderDetail3PresentImpl> orderDetail3PresentImplMembersInjector;

    public OrderDetail3PresentImpl_Factory(MembersInjector<OrderDetail3PresentImpl> orderDetail3PresentImplMembersInjector){
        this.orderDetail3PresentImplMembersInjector = orderDetail3PresentImplMembersInjector;
    }

    @Override
    public OrderDetail3PresentImpl get() {
        return MembersInjectors.injectMembers(orderDetail3PresentImplMembersInjector, new OrderDetail3PresentImpl());
    }

    public static Factory<OrderDetail3PresentImpl> create(MembersInjector<OrderDetail3PresentImpl> orderDetail3PresentImplMembersInjector){
        return new OrderDetail3PresentImpl_Factory(orderDetail3PresentImplMembersInjector);
    }
}
