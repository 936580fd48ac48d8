/*
 * Dagger member injector for YCBaseFragment that sets its mPresenter field from a Provider,
 * through injectMembers on an instance made by create() or through the static injectMPresenter.
 */
package com.lanrovio.baselib.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YCBaseFragment_MembersInjector<T extends YCBasePresenterImpl<?>>
    implements MembersInjector<YCBaseFragment<?, T>> {
  private final Provider<T> mPresenterProvider;

  public YCBaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends YCBasePresenterImpl<?>> MembersInjector<YCBaseFragment<?, T>> create(
      Provider<T> mPresenterProvider) {
    return new YCBaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(YCBaseFragment<?, T> instance) {
    // Rejects a null fragment with NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call replaces the field with whatever the provider returns; the view is attached to it
    // afterwards in onViewCreated.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Used by each fragment's own injector: every get() makes a new presenter for that fragment.
   */
  public static <T extends YCBasePresenterImpl<?>> void injectMPresenter(
      YCBaseFragment<?, T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
