/*
 * Pairs the view callback that receives a page of addresses with the presenter call that requests
 * one, linking the address list activity to its presenter.
 */
package com.lanrovio.chsdemo.ui.V3.MineAddressList;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.GetMineAddressListRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetMineAddressListBean;

import java.util.List;

public class MineAddressListContract {
    interface IVIew extends YCIBaseView {
        void getMineAddressListSuccess(List<GetMineAddressListBean> getMineAddressListBeans);
    }

    interface Ipresent {
        void getMineAddressList(GetMineAddressListRequest getMineAddressListBean);
    }
}
