/*
 * Empty view and presenter interfaces that tie the address screen's presenter type to its view
 * type.
 */
package com.lanrovio.chsdemo.ui.V3.selectMapAddress;

import com.lanrovio.baselib.base.YCIBaseView;

public class SelectMapAddressContract {
    interface IVIew extends YCIBaseView {

    }

    interface Ipresent {

    }
}
