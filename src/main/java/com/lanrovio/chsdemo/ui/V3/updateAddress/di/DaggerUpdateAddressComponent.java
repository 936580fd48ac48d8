/*
 * Builds the object graph for the address-update screen. The Builder collects the app component
 * and build() creates the component. initialize then chains a presenter provider into an activity
 * members injector, and inject() hands each activity to that injector. A new presenter is produced
 * through the provider whenever an activity is injected. The app component and the module given to
 * the Builder are checked for null, but initialize does not read them.
 */
package com.lanrovio.chsdemo.ui.V3.updateAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.updateAddress.UpdateAddressActivity;
import com.lanrovio.chsdemo.ui.V3.updateAddress.UpdateAddressActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.updateAddress.UpdateAddressPresentImpl;
import com.lanrovio.chsdemo.ui.V3.updateAddress.UpdateAddressPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdateAddressComponent implements UpdateAddressComponent {
  /**
   * Supplies UpdateAddressPresentImpl instances through its factory; the no-op members injector
   * means nothing is injected beyond construction.
   */
  private Provider<UpdateAddressPresentImpl> updateAddressPresentImplProvider;

  private MembersInjector<UpdateAddressActivity> updateAddressActivityMembersInjector;

  private DaggerUpdateAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter provider must exist before the activity injector, which is built
   * on top of it.
   */
  private void initialize(final Builder builder) {

    this.updateAddressPresentImplProvider =
        UpdateAddressPresentImpl_Factory.create(MembersInjectors.<UpdateAddressPresentImpl>noOp());

    this.updateAddressActivityMembersInjector =
        UpdateAddressActivity_MembersInjector.create(updateAddressPresentImplProvider);
  }

  @Override
  public void inject(UpdateAddressActivity activity) {
    updateAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException unless yCAppComponent(...) was called first; calling
     * updateAddressModule is optional.
     */
    public UpdateAddressComponent build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateAddressComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder updateAddressModule(UpdateAddressModule updateAddressModule) {
      Preconditions.checkNotNull(updateAddressModule);
      return this;
    }

    /**
     * Rejects null immediately, so a missing app component fails here rather than later in
     * build().
     */
    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
