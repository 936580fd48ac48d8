/*
 * Dagger member injector for YCBaseActivity that fills its mPresenter field from a Provider,
 * either through an instance made by create() and injectMembers or through the static
 * injectMPresenter.
 */
package com.lanrovio.baselib.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YCBaseActivity_MembersInjector<T extends YCBasePresenterImpl<?>>
    implements MembersInjector<YCBaseActivity<?, T>> {
  private final Provider<T> mPresenterProvider;

  public YCBaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends YCBasePresenterImpl<?>> MembersInjector<YCBaseActivity<?, T>> create(
      Provider<T> mPresenterProvider) {
    return new YCBaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(YCBaseActivity<?, T> instance) {
    // A null activity fails with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites whatever is in the field; attaching the view to this presenter is left to
    // onCreate, which does it right after setupActivityComponent.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Used by each screen's own injector: every get() makes a new presenter for that screen.
   */
  public static <T extends YCBasePresenterImpl<?>> void injectMPresenter(
      YCBaseActivity<?, T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
