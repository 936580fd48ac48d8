/*
 * Declares the two sides of the screen's contract. Ipresent takes requests for city info, the
 * user's address list and a head selection. IVIew receives each successful result in a matching
 * callback and gets the error and end callbacks from YCIBaseView.
 */
package com.lanrovio.chsdemo.ui.V3.selectHomeAddress3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetMineAddressListRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;

import java.util.List;

public class SelectHomeAddress3Contract {
    interface IVIew extends YCIBaseView {
        void getCityInfoSuccess(GetCityInfoBean data);

        void getMineAddressListSuccess(List<GetMineAddressListBean> data);

        void selectHeadListSuccess(HomeSelectHeadBean data);

    }

    interface Ipresent {
        void getCityInfo(GetCityInfoRequest getCityInfoRequest);

        void getMineAddressList(GetMineAddressListRequest getMineAddressListRequest);

        void selectHead(HomeSelectHeadRequest selectHeadRequest);
    }
}
