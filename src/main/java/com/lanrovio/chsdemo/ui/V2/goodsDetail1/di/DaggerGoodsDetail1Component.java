/*
 * Builds the object that fills in a GoodsDetail1Activity. Callers get a Builder from builder(),
 * must pass it a YCAppComponent, then call build(). build() wires a GoodsDetail1PresentImpl
 * provider into the activity's members injector once, at construction, and inject(activity) then
 * runs that injector. The YCAppComponent is only checked for presence and is never read while
 * wiring.
 */
package com.lanrovio.chsdemo.ui.V2.goodsDetail1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.GoodsDetail1Activity_MembersInjector;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.GoodsDetail1PresentImpl;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.GoodsDetail1PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodsDetail1Component implements GoodsDetail1Component {
    private MembersInjector<GoodsDetail1Activity> goodsDetail1ActivityMembersInjector;

    private Provider<GoodsDetail1PresentImpl> goodsDetail1PresentImplProvider;

    private DaggerGoodsDetail1Component(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The presenter factory gets a no-op members injector, so presenters it creates receive no
        // field injection after construction.
        this.goodsDetail1PresentImplProvider = GoodsDetail1PresentImpl_Factory.create(MembersInjectors.<GoodsDetail1PresentImpl>noOp());

        // This must run after the provider above is assigned, because the activity injector
        // captures that provider reference.
        this.goodsDetail1ActivityMembersInjector =
                GoodsDetail1Activity_MembersInjector.create(goodsDetail1PresentImplProvider);
    }

    @Override
    public void inject(GoodsDetail1Activity activity) {
        goodsDetail1ActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private YCAppComponent yCAppComponent;

        private Builder() {
        }

        public GoodsDetail1Component build() {
            // build() fails fast instead of producing a component that lacks its declared
            // dependency.
            if (yCAppComponent == null) {
                throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGoodsDetail1Component(this);
        }

        /**
         * @deprecated This module need not to be explicitly set because it doesn't has any non-static provider method
         * or is owned by a component annotated with @Component#modules()
         */

        @Deprecated
        public Builder goodsDetail1Module(GoodsDetail1Module goodsDetail1Module) {
            // Only null is rejected; otherwise the module argument is ignored.
            Preconditions.checkNotNull(goodsDetail1Module);
            return this;
        }

        public Builder yCAppComponent(YCAppComponent yCAppComponent) {
            this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
            return this;
        }
    }
}
