/*
 * Dagger component for the address-list activity. The builder requires a YCAppComponent: build()
 * throws if it was never set. Construction then wires a presenter provider, whose members injector
 * is a no-op, into the activity's members injector. inject() hands the activity to that injector,
 * which fills its presenter from the provider.
 */
package com.lanrovio.chsdemo.ui.V3.MineAddressList.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.MineAddressList.MineAddressListActivity;
import com.lanrovio.chsdemo.ui.V3.MineAddressList.MineAddressListActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.MineAddressList.MineAddressListPresentImpl;
import com.lanrovio.chsdemo.ui.V3.MineAddressList.MineAddressListPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineAddressListComponent implements MineAddressListComponent {
  /**
   * Supplies presenters to the activity injector; it is set once in initialize.
   */
  private Provider<MineAddressListPresentImpl> mineAddressListPresentImplProvider;

  private MembersInjector<MineAddressListActivity> mineAddressListActivityMembersInjector;

  private DaggerMineAddressListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider must be created first, because the activity injector is built around it.
   */
  private void initialize(final Builder builder) {
    this.mineAddressListPresentImplProvider = MineAddressListPresentImpl_Factory.create(MembersInjectors.<MineAddressListPresentImpl>noOp());
    this.mineAddressListActivityMembersInjector = MineAddressListActivity_MembersInjector.create(mineAddressListPresentImplProvider);
  }

  @Override
  public void inject(MineAddressListActivity activity) {
    mineAddressListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {
    }

    public MineAddressListComponent build() {
      // The YCAppComponent dependency declared on the component is mandatory; leaving it unset
      // fails here with IllegalStateException, not later during injection.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineAddressListComponent(this);
    }

    /**
     * The module is only null-checked and then discarded; the builder keeps no reference to it.
     */
    @Deprecated
    public Builder mineAddressListModule(MineAddressListModule mineAddressListModule) {
      Preconditions.checkNotNull(mineAddressListModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
