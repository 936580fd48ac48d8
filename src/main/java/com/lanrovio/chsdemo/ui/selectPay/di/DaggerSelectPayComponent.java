/*
 * Builds the object graph that fills a SelectPayActivity's presenter field. The Builder collects
 * the app-level component, build() passes itself to the private constructor, and initialize()
 * wires a presenter provider into a members injector, which inject() then applies to the activity.
 * build() requires the app component, but initialize() never reads it, and the module argument is
 * only null-checked.
 */
package com.lanrovio.chsdemo.ui.selectPay.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.selectPay.SelectPayActivity;
import com.lanrovio.chsdemo.ui.selectPay.SelectPayActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.selectPay.SelectPayPresentImpl;
import com.lanrovio.chsdemo.ui.selectPay.SelectPayPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectPayComponent implements SelectPayComponent {
  private Provider<SelectPayPresentImpl> selectPayPresentImplProvider;

  private MembersInjector<SelectPayActivity> selectPayActivityMembersInjector;

  private DaggerSelectPayComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter factory is given a no-op members injector, so no fields of the presenter
    // itself get injected.
    this.selectPayPresentImplProvider =
        SelectPayPresentImpl_Factory.create(MembersInjectors.noOp());

    // This has to run after the provider is assigned, because the injector keeps the provider
    // reference it is given here.
    this.selectPayActivityMembersInjector =
        SelectPayActivity_MembersInjector.create(selectPayPresentImplProvider);
  }

  @Override
  public void inject(SelectPayActivity activity) {
    selectPayActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SelectPayComponent build() {
      // build() fails fast if yCAppComponent(...) was never called.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectPayComponent(this);
    }

    @Deprecated
    public Builder selectPayModule(SelectPayModule selectPayModule) {
      Preconditions.checkNotNull(selectPayModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
