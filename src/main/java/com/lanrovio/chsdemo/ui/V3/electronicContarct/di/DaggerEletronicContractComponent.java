/*
 * Builds the object graph that gives an ElectronicContractActivity its presenter. builder()
 * returns a Builder, which must receive a YCAppComponent before build(). inject() then passes the
 * activity to the members injector made in initialize(). The presenter provider comes from
 * ElectronicContractPresentImpl_Factory with a no-op members injector, so nothing is injected into
 * the presenter itself. The stored YCAppComponent is only checked for presence; initialize() never
 * reads it.
 */
package com.lanrovio.chsdemo.ui.V3.electronicContarct.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.electronicContarct.ElectronicContractActivity;
import com.lanrovio.chsdemo.ui.V3.electronicContarct.ElectronicContractActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.electronicContarct.ElectronicContractPresentImpl;
import com.lanrovio.chsdemo.ui.V3.electronicContarct.ElectronicContractPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEletronicContractComponent implements
    EletronicContractComponent {
  private Provider<ElectronicContractPresentImpl> electronicContractPresentImplProvider;

  private MembersInjector<ElectronicContractActivity> electronicContractActivityMembersInjector;

  private DaggerEletronicContractComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider must be assigned first, because the activity members injector is created holding
   * that provider.
   */
  private void initialize(final Builder builder) {
    this.electronicContractPresentImplProvider =
        ElectronicContractPresentImpl_Factory.create(MembersInjectors.<ElectronicContractPresentImpl>noOp());

    this.electronicContractActivityMembersInjector =
        ElectronicContractActivity_MembersInjector.create(electronicContractPresentImplProvider);
  }

  @Override
  public void inject(ElectronicContractActivity inviteUserActivity) {
    electronicContractActivityMembersInjector.injectMembers(inviteUserActivity);
  }

  public static final class Builder {

    private YCAppComponent yCAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when yCAppComponent() was never called, so every caller must
     * supply the app component before building.
     */
    public EletronicContractComponent build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEletronicContractComponent(this);
    }

    @Deprecated
    public Builder electronicContractModule(ElectronicContractModule electronicContractModule) {
      Preconditions.checkNotNull(electronicContractModule);
      return this;
    }

    /**
     * A null argument fails here in checkNotNull rather than later in build().
     */
    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
