/*
 * Dagger component that injects a SelectMapAddressActivity. Builder collects the YCAppComponent
 * dependency, and build checks it before calling the private constructor. That constructor wires
 * the graph once in initialize, and inject reuses the same graph for every activity. The presenter
 * provider is the bare factory with no caching wrapper, so each inject call builds a new
 * presenter.
 */
package com.lanrovio.chsdemo.ui.V3.selectMapAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.selectMapAddress.SelectMapAddressActivity;
import com.lanrovio.chsdemo.ui.V3.selectMapAddress.SelectMapAddressActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.selectMapAddress.SelectMapAddressPresentImpl;
import com.lanrovio.chsdemo.ui.V3.selectMapAddress.SelectMapAddressPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectMapAddressComponent implements SelectMapAddressComponent {
  private Provider<SelectMapAddressPresentImpl> selectMapAddressPresentImplProvider;

  private MembersInjector<SelectMapAddressActivity> selectMapAddressActivityMembersInjector;

  private DaggerSelectMapAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter has no members to inject, so a no-op injector is passed. The resulting factory
    // is the provider that the activity injector reads.
    this.selectMapAddressPresentImplProvider =
        SelectMapAddressPresentImpl_Factory.create(MembersInjectors.<SelectMapAddressPresentImpl>
noOp());

    // This must run after the presenter provider is assigned, because create receives the field's
    // current value. Swapping the two statements would pass null.
    this.selectMapAddressActivityMembersInjector =
        SelectMapAddressActivity_MembersInjector.create(selectMapAddressPresentImplProvider);
  }

  @Override
  public void inject(SelectMapAddressActivity activity) {
    selectMapAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SelectMapAddressComponent build() {
      // Example: builder().build() without a prior yCAppComponent(...) call throws
      // IllegalStateException with the class's canonical name in the message.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectMapAddressComponent(this);
    }

    @Deprecated
    public Builder selectMapAddressModule(SelectMapAddressModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected here with a NullPointerException, so build's check fires only when this
      // setter was never called.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
