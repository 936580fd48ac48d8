/*
 * Implements MainComponent. The builder demands a YCAppComponent, initialize wires a presenter
 * factory into the activity injector, and inject uses that injector to fill MainActivity's fields.
 * yCAppComponent must be set on the builder before build, or build throws.
 */
package com.lanrovio.chsdemo.ui.main.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.main.MainActivity_MembersInjector;
import com.lanrovio.chsdemo.ui.main.MainPresentImpl;
import com.lanrovio.chsdemo.ui.main.MainPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<MainPresentImpl> mainPresentImplProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The presenter's members injector is a no-op, so the factory returns presenters exactly as
    // their constructor leaves them.
    this.mainPresentImplProvider =
        MainPresentImpl_Factory.create(MembersInjectors.<MainPresentImpl>noOp());
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresentImplProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public MainComponent build() {
      if (yCAppComponent == null) {
        // build fails fast when yCAppComponent was never set, with the class's canonical name in
        // the message.
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    @Deprecated
    public Builder mainModule(MainModule mainModule) {
      // The module is only null-checked and then dropped, so nothing from it reaches the
      // component.
      Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
