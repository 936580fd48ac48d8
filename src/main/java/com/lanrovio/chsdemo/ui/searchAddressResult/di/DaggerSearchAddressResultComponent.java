/*
 * Injects a SearchAddressResultActivity from a presenter provider built out of
 * SearchAddressResultPresentImpl_Factory. The Builder must be given a YCAppComponent before
 * build(). The private constructor then runs initialize once. inject passes the activity to a
 * members injector that draws from that provider.
 */
package com.lanrovio.chsdemo.ui.searchAddressResult.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.searchAddressResult.SearchAddressResultActivity;
import com.lanrovio.chsdemo.ui.searchAddressResult.SearchAddressResultActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.searchAddressResult.SearchAddressResultPresentImpl;
import com.lanrovio.chsdemo.ui.searchAddressResult.SearchAddressResultPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchAddressResultComponent implements SearchAddressResultComponent {
  private Provider<SearchAddressResultPresentImpl> searchAddressResultPresentImplProvider;

  private MembersInjector<SearchAddressResultActivity> searchAddressResultActivityMembersInjector;

  private DaggerSearchAddressResultComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory gets a no-op members injector, so each presenter it creates gets no member
    // injection of its own.
    this.searchAddressResultPresentImplProvider =
        SearchAddressResultPresentImpl_Factory.create(MembersInjectors.<SearchAddressResultPresentImpl>noOp());

    // This must run after the provider is assigned, because the members injector captures the
    // provider reference when it is created.
    this.searchAddressResultActivityMembersInjector =
        SearchAddressResultActivity_MembersInjector.create(this.searchAddressResultPresentImplProvider);
  }

  @Override
  public void inject(SearchAddressResultActivity searchAddressResultActivity) {
    searchAddressResultActivityMembersInjector.injectMembers(searchAddressResultActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {
    }

    @Deprecated
    public Builder searchAddressResultModule(SearchAddressResultModule searchAddressResultModule) {
      // The module is only null-checked and then dropped, since it declares nothing to install.
      Preconditions.checkNotNull(searchAddressResultModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }

    public SearchAddressResultComponent build() {
      // Calling build() without yCAppComponent(...) fails here, with a message naming the missing
      // component class.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchAddressResultComponent(this);
    }
  }
}
