/*
 * Wires the pay-select-address screen together. builder() returns a Builder, and
 * yCAppComponent(...) must be supplied before build(). The constructor then creates a presenter
 * provider and an activity members injector, and inject(...) uses that injector to fill the
 * activity's fields. The presenter provider is created with a no-op members injector.
 */
package com.lanrovio.chsdemo.ui.V3.paySelectAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.paySelectAddress.PaySelectAddressActivity;
import com.lanrovio.chsdemo.ui.V3.paySelectAddress.PaySelectAddressActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.paySelectAddress.PaySelectAddressPresentImpl;
import com.lanrovio.chsdemo.ui.V3.paySelectAddress.PaySelectAddressPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaySelectAddressComponent implements PaySelectAddressComponent {
  private MembersInjector<PaySelectAddressActivity> paySelectAddressActivityMembersInjector;

  private Provider<PaySelectAddressPresentImpl> paySelectAddressPresentImplProvider;

  private DaggerPaySelectAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Created first because the activity injector below takes this provider as its input.
    this.paySelectAddressPresentImplProvider =
        PaySelectAddressPresentImpl_Factory.create(MembersInjectors.<PaySelectAddressPresentImpl>noOp());
    this.paySelectAddressActivityMembersInjector =
        PaySelectAddressActivity_MembersInjector.create(paySelectAddressPresentImplProvider);
  }

  @Override
  public void inject(PaySelectAddressActivity activity) {
    // Delegates to the injector built in initialize, which was given the presenter provider.
    paySelectAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public PaySelectAddressComponent build() {
      // Fails fast with an IllegalStateException that names the missing dependency, instead of
      // returning a half-configured component.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaySelectAddressComponent(this);
    }

    @Deprecated
    public Builder paySelectAddressModule(PaySelectAddressModule paySelectAddressModule) {
      Preconditions.checkNotNull(paySelectAddressModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected here, so the null check in build() only fires when this setter was never
      // called.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
