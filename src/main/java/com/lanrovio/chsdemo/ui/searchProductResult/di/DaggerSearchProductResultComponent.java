/*
 * Builds the injector for SearchProductResultActivity. The Builder insists on a YCAppComponent
 * before build, the private constructor wires a presenter provider into an activity members
 * injector once, and inject hands each activity to that injector. The presenter provider comes
 * from SearchProductResultPresentImpl_Factory with a no-op members injector, so no fields of the
 * presenter are injected. Callers use builder(), set the app component, then build and inject.
 */
package com.lanrovio.chsdemo.ui.searchProductResult.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.searchProductResult.SearchProductResultActivity;
import com.lanrovio.chsdemo.ui.searchProductResult.SearchProductResultActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.searchProductResult.SearchProductResultPresentImpl;
import com.lanrovio.chsdemo.ui.searchProductResult.SearchProductResultPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchProductResultComponent implements SearchProductResultComponent {
  /**
   * Created once in initialize and shared by every later inject call through the members injector
   * below.
   */
  private Provider<SearchProductResultPresentImpl> searchProductResultPresentImplProvider;

  private MembersInjector<SearchProductResultActivity> searchProductResultActivityMembersInjector;

  private DaggerSearchProductResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider must be built first because the activity members injector is created around it
   * and keeps that reference.
   */
  private void initialize(final Builder builder) {
    this.searchProductResultPresentImplProvider =
        SearchProductResultPresentImpl_Factory.create(MembersInjectors.<SearchProductResultPresentImpl>noOp());

    this.searchProductResultActivityMembersInjector =
        SearchProductResultActivity_MembersInjector.create(searchProductResultPresentImplProvider);
  }

  @Override
  public void inject(SearchProductResultActivity searchProductResultActivity) {
    // Field injection of the activity is delegated entirely to the injector built in initialize.
    searchProductResultActivityMembersInjector.injectMembers(searchProductResultActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SearchProductResultComponent build() {
      // Only the app component is mandatory; leaving it unset fails here with an
      // IllegalStateException that names YCAppComponent.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchProductResultComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder searchProductResultModule(SearchProductResultModule searchProductResultModule) {
      // Still rejects a null module, although the instance is not stored.
      Preconditions.checkNotNull(searchProductResultModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // A null argument is rejected immediately, so the null check in build only trips when this
      // setter was never called; calling it twice keeps the last component.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
