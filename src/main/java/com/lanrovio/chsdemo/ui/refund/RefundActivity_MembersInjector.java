/*
 * Injects RefundActivity for Dagger: it holds a provider of RefundPresentImpl and, on
 * injectMembers, passes that provider to YCBaseActivity_MembersInjector.injectMPresenter. create
 * is a static factory matching the constructor, and a null instance is rejected with a
 * NullPointerException before anything is injected.
 */
package com.lanrovio.chsdemo.ui.refund;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundActivity_MembersInjector implements MembersInjector<RefundActivity> {
    private final Provider<RefundPresentImpl> mPresenterProvider;

    public RefundActivity_MembersInjector(Provider<RefundPresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RefundActivity> create(
            Provider<RefundPresentImpl> mPresenterProvider) {
        return new RefundActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RefundActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
