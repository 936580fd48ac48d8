/*
 * Declares the component that injects ElectronicContractActivity, depending on YCAppComponent,
 * using the empty module, under the fragment scope annotation.
 */
package com.lanrovio.chsdemo.ui.V3.electronicContarct.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsdemo.ui.V3.electronicContarct.ElectronicContractActivity;

import dagger.Component;

/**
 * 电子合同签约界面
 */
@YCFragmentScope
@Component(modules = ElectronicContractModule.class,dependencies = YCAppComponent.class)
public interface EletronicContractComponent {
    void inject(ElectronicContractActivity inviteUserActivity);
}
