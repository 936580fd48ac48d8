/*
 * Dagger component contract for the waybill-number screen, scoped to YCFragmentScope and depending
 * on the app component; its one method fills the activity's injected fields.
 */
package com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber.FillInWayBillNumberActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = FillInWayBillNumberModule.class)
public interface FillWayBillNumberComponent {
    void inject(FillInWayBillNumberActivity activity);
}
