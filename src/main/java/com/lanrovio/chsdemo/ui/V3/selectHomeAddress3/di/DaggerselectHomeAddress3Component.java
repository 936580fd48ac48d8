/*
 * Wires the presenter for SelectHomeAddress3Activity. The builder collects a required
 * YCAppComponent, and the private constructor then runs initialize. inject applies the resulting
 * members injector to an activity. The presenter factory is given a no-op members injector, so the
 * presenter itself gets no field injection here.
 */
package com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;
import com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity_MembersInjector;
import com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.SelectHomeAddress3PresentImpl;
import com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.SelectHomeAddress3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerselectHomeAddress3Component implements selectHomeAddress3Component {
  private Provider<SelectHomeAddress3PresentImpl> selectHomeAddress3PresentImplProvider;

  private MembersInjector<SelectHomeAddress3Activity> selectHomeAddress3ActivityMembersInjector;

  private DaggerselectHomeAddress3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider must be created before the activity injector, because create takes it
   * as the injector's only source of presenters.
   */
  private void initialize(final Builder builder) {

    this.selectHomeAddress3PresentImplProvider =
        SelectHomeAddress3PresentImpl_Factory.create(MembersInjectors.<SelectHomeAddress3PresentImpl>noOp());

    this.selectHomeAddress3ActivityMembersInjector =
        SelectHomeAddress3Activity_MembersInjector.create(selectHomeAddress3PresentImplProvider);
  }

  @Override
  public void inject(SelectHomeAddress3Activity selectHomeAddress3Activity) {
    selectHomeAddress3ActivityMembersInjector.injectMembers(selectHomeAddress3Activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public selectHomeAddress3Component build() {
      // Calling build without first calling yCAppComponent(...) fails here with an
      // IllegalStateException that names the missing type.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerselectHomeAddress3Component(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder selectHomeAddress3Module(selectHomeAddress3Module selectHomeAddress3Module) {
      // A null module still fails with a NullPointerException, even though nothing is kept.
      Preconditions.checkNotNull(selectHomeAddress3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected at once; calling this twice keeps only the last component.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
