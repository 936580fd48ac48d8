/*
 * Pairs the view callbacks with the presenter requests for the address edit screen. Each Ipresent
 * call starts one server request and, on success, the matching IVIew method receives the result,
 * for example deleteAddress(id) leads to deleteAddress(boolean). Errors and the end of a request
 * go to methods that IVIew inherits from YCIBaseView.
 */
package com.lanrovio.chsdemo.ui.V3.updateAddress;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.AddMineAddressRequest;
import com.lanrovio.chsdemo.bean.request.V3.CheckAddressRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetAddressInfoRequest;
import com.lanrovio.chsdemo.bean.response.V3.CheckAddressBean;
import com.lanrovio.chsdemo.bean.response.V3.GetMineAddressListBean;

public class UpdateAddressContract {
    interface  IVIew  extends YCIBaseView {

        void getAddressInfoSuccess(GetMineAddressListBean getMineAddressListBean);

        void addMineAddressSuccess(boolean b);

        void updateAddressSuccess(boolean b);

        /**
         * This has the same name as the presenter method, but it is the success callback that
         * carries the server's boolean reply.
         */
        void setDefaultAddress(boolean b);

        void deleteAddress(boolean b);

        void checkAddress(CheckAddressBean checkAddressBean);
    }

     interface Ipresent {

        void getAddressInfo(GetAddressInfoRequest getAddressInfoRequest);

        void addMineAddress(AddMineAddressRequest addMineAddressRequest);

        void updateAddress(AddMineAddressRequest updateAddressRequest);

        void setDefaultAddress(String address_id);

        void deleteAddress(String address_id);

        void checkAddress(CheckAddressRequest checkAddressRequest);
    }
}
