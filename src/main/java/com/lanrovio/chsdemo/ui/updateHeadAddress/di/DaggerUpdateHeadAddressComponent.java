/*
 * Builds the dependency graph for UpdateHeadAddressActivity. The builder requires a YCAppComponent
 * before build() will succeed. Construction then wires a presenter factory into a members
 * injector, and inject() hands the activity to that injector. The presenter factory gets a no-op
 * members injector, so the presenter receives only what its factory supplies. The app component
 * the builder holds is checked but never used in initialize's wiring. Builder setters must run
 * before build(), which fails at once when the app component is missing.
 */
package com.lanrovio.chsdemo.ui.updateHeadAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.updateHeadAddress.UpdateHeadAddressActivity;
import com.lanrovio.chsdemo.ui.updateHeadAddress.UpdateHeadAddressActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.updateHeadAddress.UpdateHeadAddressPresentImpl;
import com.lanrovio.chsdemo.ui.updateHeadAddress.UpdateHeadAddressPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdateHeadAddressComponent implements UpdateHeadAddressComponent {
  private MembersInjector<UpdateHeadAddressActivity> updateHeadAddressActivityMembersInjector;

  private Provider<UpdateHeadAddressPresentImpl> updateHeadAddressPresentImplProvider;

  private DaggerUpdateHeadAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider is assigned first because the injector below captures it; swapping the two
    // assignments would hand the injector a null provider.
    this.updateHeadAddressPresentImplProvider =
        UpdateHeadAddressPresentImpl_Factory.create(MembersInjectors.<UpdateHeadAddressPresentImpl>noOp());

    this.updateHeadAddressActivityMembersInjector =
        UpdateHeadAddressActivity_MembersInjector.create(updateHeadAddressPresentImplProvider);
  }

  @Override
  public void inject(UpdateHeadAddressActivity activity) {
    updateHeadAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public UpdateHeadAddressComponent build() {
      if (yCAppComponent == null) {
        // The message names the missing type by its canonical class name, so the failure points to
        // the setter that was skipped.
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateHeadAddressComponent(this);
    }

    @Deprecated
    public Builder updateHeadAddressModule(UpdateHeadAddressModule updateHeadAddressModule) {
      // The module argument is only null-checked and then dropped, because the module declares
      // nothing for this graph to use.
      Preconditions.checkNotNull(updateHeadAddressModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
