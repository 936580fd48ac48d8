/*
 * Builds the Dagger component that injects a SelectAddressActivity. The Builder requires a
 * YCAppComponent, and the constructor wires a presenter provider into an activity members
 * injector; inject then hands the activity to that injector. The presenter provider comes from
 * SelectAddressPresentImpl_Factory with a no-op members injector, so the presenter itself receives
 * no field injection. Instances can only be obtained through builder() followed by build().
 */
package com.lanrovio.chsdemo.ui.selectAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.selectAddress.SelectAddressActivity;
import com.lanrovio.chsdemo.ui.selectAddress.SelectAddressActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.selectAddress.SelectAddressPresentImpl;
import com.lanrovio.chsdemo.ui.selectAddress.SelectAddressPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSelectAddressComponent implements SelectAddressComponent {
  /**
   * Created once in initialize. It is the provider the activity injector draws its presenter from.
   */
  private Provider<SelectAddressPresentImpl> selectAddressPresentImplProvider;

  private MembersInjector<SelectAddressActivity> selectAddressActivityMembersInjector;

  private DaggerSelectAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter provider must be assigned before the activity injector is
   * created from it, or the injector would capture null.
   */
  private void initialize(final Builder builder) {

    this.selectAddressPresentImplProvider =
        SelectAddressPresentImpl_Factory.create(MembersInjectors.<SelectAddressPresentImpl>noOp());

    this.selectAddressActivityMembersInjector =
        SelectAddressActivity_MembersInjector.create(selectAddressPresentImplProvider);
  }

  @Override
  public void inject(SelectAddressActivity selectAddressActivity) {
    // The activity's presenter field is filled through the injector built in initialize.
    selectAddressActivityMembersInjector.injectMembers(selectAddressActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SelectAddressComponent build() {
      // build fails with IllegalStateException unless yCAppComponent(...) was called first with a
      // non-null value.
      if (yCAppComponent == null) {
        throw new IllegalStateException(
            YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectAddressComponent(this);
    }

    @Deprecated
    public Builder selectAddressModule(SelectAddressModule selectAddressModule) {
      // Rejects null but stores nothing, because the module declares no bindings.
      Preconditions.checkNotNull(selectAddressModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // A null argument is rejected here, so build's null check only catches a missing call.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
