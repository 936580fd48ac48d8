/*
 * Presenter for the address screen with no behaviour of its own; everything comes from
 * YCBasePresenterImpl typed to the contract's view.
 */
package com.lanrovio.chsdemo.ui.V3.selectMapAddress;

import com.lanrovio.baselib.base.YCBasePresenterImpl;

import javax.inject.Inject;

public class SelectMapAddressPresentImpl extends YCBasePresenterImpl<SelectMapAddressContract.IVIew> implements SelectMapAddressContract.Ipresent {
     /**
      * The factory builds this with a plain new, so it needs no module binding.
      */
     @Inject
    public SelectMapAddressPresentImpl() {
        super();
    }
}
