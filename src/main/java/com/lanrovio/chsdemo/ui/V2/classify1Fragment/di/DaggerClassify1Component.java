/*
 * Implements Classify1Component. The Builder requires the app component before build, and the
 * constructor then wires a Classify1PresentImpl provider into a members injector for
 * Classify1Fragment. inject simply delegates to that injector. initialize never reads the app
 * component that build insists on.
 */
package com.lanrovio.chsdemo.ui.V2.classify1Fragment.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V2.classify1Fragment.Classify1Fragment;
import com.lanrovio.chsdemo.ui.V2.classify1Fragment.Classify1Fragment_MembersInjector;
import com.lanrovio.chsdemo.ui.V2.classify1Fragment.Classify1PresentImpl;
import com.lanrovio.chsdemo.ui.V2.classify1Fragment.Classify1PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassify1Component implements Classify1Component {
  /**
   * Supplies presenter instances. It is created with a no-op members injector, so the presenter
   * itself receives no field injection here.
   */
  private Provider<Classify1PresentImpl> classify1PresentImplProvider;

  private MembersInjector<Classify1Fragment> classify1FragmentMembersInjector;

  private DaggerClassify1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.classify1PresentImplProvider =
        Classify1PresentImpl_Factory.create(MembersInjectors.<Classify1PresentImpl>noOp());

    this.classify1FragmentMembersInjector =
        Classify1Fragment_MembersInjector.create(classify1PresentImplProvider);
  }

  @Override
  public void inject(Classify1Fragment fragment) {
    // Fields are filled only through this injector. It is always ready by now, because the private
    // constructor runs initialize before any caller can hold the component.
    classify1FragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public Classify1Component build() {
      // Fails fast when yCAppComponent was never set. For example, builder().build() throws
      // IllegalStateException naming YCAppComponent.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassify1Component(this);
    }

    @Deprecated
    public Builder classify1Module(Classify1Module classify1Module) {
      Preconditions.checkNotNull(classify1Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
