/*
 * Builds the object graph that fills a Mine1Fragment. The builder must receive a YCAppComponent
 * before build; the constructor then runs initialize once, which wires a Mine1PresentImpl provider
 * into the fragment's members injector. Each inject call hands the fragment to that injector,
 * which sets its presenter from the provider.
 */
package com.lanrovio.chsdemo.ui.V2.mine1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V2.mine1.Mine1Fragment;
import com.lanrovio.chsdemo.ui.V2.mine1.Mine1Fragment_MembersInjector;
import com.lanrovio.chsdemo.ui.V2.mine1.Mine1PresentImpl;
import com.lanrovio.chsdemo.ui.V2.mine1.Mine1PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMine1Component implements Mine1Component {
  private Provider<Mine1PresentImpl> mine1PresentImplProvider;

  private MembersInjector<Mine1Fragment> mine1FragmentMembersInjector;

  private DaggerMine1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter provider must exist before the members injector is created,
   * because the injector captures it. The presenter itself gets a no-op members injector.
   */
  private void initialize(final Builder builder) {

    this.mine1PresentImplProvider =
        Mine1PresentImpl_Factory.create(MembersInjectors.<Mine1PresentImpl>noOp());

    this.mine1FragmentMembersInjector = Mine1Fragment_MembersInjector.create(mine1PresentImplProvider);
  }

  @Override
  public void inject(Mine1Fragment mine1Fragment) {
    mine1FragmentMembersInjector.injectMembers(mine1Fragment);
  }

  public static final class Builder {

    private YCAppComponent yCAppComponent;
    private Builder() {}

    public Mine1Component build() {
      // build fails fast with IllegalStateException, naming the missing type, when
      // yCAppComponent(...) was not called first.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMine1Component(this);
    }
    @Deprecated
    public Builder mine1Module(Mine1Module mine1Module) {
      // The module is only null-checked and is not kept; the graph takes nothing from it.
      Preconditions.checkNotNull(mine1Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
