/*
 * Pairs the view and presenter interfaces of the address picker. The presenter loads the address
 * list and checks one address. The view receives each result through the matching callback,
 * alongside the base view's error and end callbacks.
 */
package com.lanrovio.chsdemo.ui.V3.paySelectAddress;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.CheckAddressRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetPayAddressRequest;
import com.lanrovio.chsdemo.bean.response.V3.NewCheckAddressBean;
import com.lanrovio.chsdemo.bean.response.V3.PaySelectAddressListBean;

public class PaySelectAddressContract {

    interface IVIew extends YCIBaseView {

        void getPayAddressListSuccess(PaySelectAddressListBean paySelectAddressListBean);

        /**
         * Receives the check response; the activity compares its total goods count with its
         * servable goods count.
         */
        void checkAddress(NewCheckAddressBean checkAddressBean);
    }

    interface Ipresent {

        void payAddressList(GetPayAddressRequest getPayAddressListRequest);

        // 判断收货地址是否可以有操作
        void checkAddress(CheckAddressRequest checkAddressRequest);
    }
}
