/*
 * Puts a presenter into a Home1Fragment. The constructor or create() stores a Home1PresentImpl
 * provider, and injectMembers passes that provider, with the fragment, to
 * YCBaseFragment_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsdemo.ui.V2.home1;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Home1Fragment_MembersInjector implements MembersInjector<Home1Fragment> {
    private final Provider<Home1PresentImpl> mPresenterProvider;

    public Home1Fragment_MembersInjector(Provider<Home1PresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<Home1Fragment> create(Provider<Home1PresentImpl> mPresenterProvider) {
        return new Home1Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(Home1Fragment instance) {
        // A null fragment is rejected with NullPointerException before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
