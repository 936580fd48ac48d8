/*
 * Builds the dependency graph for ProductPay3Activity. builder() returns a Builder, and
 * yCAppComponent(...) must be set before build(). build() runs initialize, which makes a
 * ProductPay3PresentImpl provider, with a no-op members injector, and wraps it in the activity's
 * members injector. inject() then hands an activity to that injector, which fills its presenter
 * from the provider.
 */
package com.lanrovio.chsdemo.ui.V3.productPay3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.productPay3.ProductPay3Activity;
import com.lanrovio.chsdemo.ui.V3.productPay3.ProductPay3Activity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.productPay3.ProductPay3PresentImpl;
import com.lanrovio.chsdemo.ui.V3.productPay3.ProductPay3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProductPay3Component implements ProductPay3Component {
  private MembersInjector<ProductPay3Activity> productPay3ActivityMembersInjector;

  private Provider<ProductPay3PresentImpl> productPay3PresentImplProvider;

  private DaggerProductPay3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This must be assigned before the activity injector below, because that injector captures
    // this provider when it is created.
    this.productPay3PresentImplProvider =
        ProductPay3PresentImpl_Factory.create(MembersInjectors.<ProductPay3PresentImpl>noOp());

    this.productPay3ActivityMembersInjector =
        ProductPay3Activity_MembersInjector.create(productPay3PresentImplProvider);
  }

  /**
   * Callers must obtain this component through builder().build(); the constructor is private and
   * is what runs initialize.
   */
  @Override
  public void inject(ProductPay3Activity productPayActivity) {
    productPay3ActivityMembersInjector.injectMembers(productPayActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public ProductPay3Component build() {
      // build fails fast with IllegalStateException when yCAppComponent was never set.
      // productPay3Module may be skipped.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductPay3Component(this);
    }

    @Deprecated
    public Builder productPay3Module(ProductPay3Module productPay3Module) {
      Preconditions.checkNotNull(productPay3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
