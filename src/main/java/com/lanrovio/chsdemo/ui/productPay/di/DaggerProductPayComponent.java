/*
 * Wires ProductPayActivity to its presenter. The Builder requires a YCAppComponent, the
 * constructor runs initialize once, and inject() later passes the activity to a members injector
 * that takes presenters from ProductPayPresentImpl_Factory.
 */
package com.lanrovio.chsdemo.ui.productPay.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.productPay.ProductPayActivity;
import com.lanrovio.chsdemo.ui.productPay.ProductPayActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.productPay.ProductPayPresentImpl;
import com.lanrovio.chsdemo.ui.productPay.ProductPayPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductPayComponent implements ProductPayComponent {
  private MembersInjector<ProductPayActivity> productPayActivityMembersInjector;

  private Provider<ProductPayPresentImpl> productPayPresentImplProvider;

  private DaggerProductPayComponent(Builder builder) {  initialize(builder);
  
  }
  
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
  // The no-op members injector means presenters get nothing beyond their constructor; the provider
  // is made first because the activity injector below needs it.
  this.productPayPresentImplProvider = ProductPayPresentImpl_Factory.create(MembersInjectors.<ProductPayPresentImpl>noOp());
  
      this.productPayActivityMembersInjector =
        ProductPayActivity_MembersInjector.create(productPayPresentImplProvider);
  }

  @Override
  public void inject(ProductPayActivity productPayActivity) {
    productPayActivityMembersInjector.injectMembers(productPayActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}
    
    public ProductPayComponent build() {
      // Fails fast with IllegalStateException when yCAppComponent(...) was never called.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductPayComponent(this);
    }

    @Deprecated
    public Builder productPayModule(ProductPayModule productPayModule) {
      Preconditions.checkNotNull(productPayModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // checkNotNull throws on null, so build() can succeed only after a non-null value is passed
      // here.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
