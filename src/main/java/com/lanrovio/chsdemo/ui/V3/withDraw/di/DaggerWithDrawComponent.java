/*
 * Builds the Dagger object graph for WithDrawActivity. Builder collects a YCAppComponent, and
 * build() creates the component. The component's initialize makes a WithDrawPresentImpl factory
 * and wraps it in a members injector for the activity. inject then fills the activity's fields
 * through that injector, so builder(), yCAppComponent(...), build() and inject(...) must run in
 * that order.
 */
package com.lanrovio.chsdemo.ui.V3.withDraw.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.withDraw.WithDrawActivity;
import com.lanrovio.chsdemo.ui.V3.withDraw.WithDrawActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.withDraw.WithDrawPresentImpl;
import com.lanrovio.chsdemo.ui.V3.withDraw.WithDrawPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWithDrawComponent implements WithDrawComponent {
  private Provider<WithDrawPresentImpl> withDrawPresentImplProvider;

  private MembersInjector<WithDrawActivity> withDrawActivityMembersInjector;

  private DaggerWithDrawComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The factory gets a no-op members injector, so each presenter comes only from its
    // constructor, with no field injection afterwards.
    this.withDrawPresentImplProvider =
        WithDrawPresentImpl_Factory.create(MembersInjectors.<WithDrawPresentImpl>noOp());

    // The activity injector pulls its presenter from the provider created just above, so the
    // provider must be assigned first.
    this.withDrawActivityMembersInjector =
        WithDrawActivity_MembersInjector.create(withDrawPresentImplProvider);
  }

  @Override
  public void inject(WithDrawActivity activity) {
    withDrawActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public WithDrawComponent build() {
      // build() refuses to proceed without an app component and throws IllegalStateException
      // naming the missing type's canonical name.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithDrawComponent(this);
    }

    @Deprecated
    public Builder withDrawModule(WithDrawModule withDrawModule) {
      // Rejects null, stores nothing and returns this builder for chaining, so a module passed
      // here has no effect on initialize.
      Preconditions.checkNotNull(withDrawModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
