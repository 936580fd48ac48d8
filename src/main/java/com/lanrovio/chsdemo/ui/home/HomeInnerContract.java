/*
 * Declares the inner home page's view and presenter. The presenter fetches home info for a
 * HomeInfoListRequest and adds to the cart for an AddToShoppingCartRequest, and the view receives
 * the info list and a boolean cart result.
 */
package com.lanrovio.chsdemo.ui.home;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.HomeInfoListRequest;
import com.lanrovio.chsdemo.bean.response.HomeInfoListBean;

public class HomeInnerContract {
    interface IVIew extends YCIBaseView {

        void getHomeInfoSuccess(HomeInfoListBean homeInfoList);

        void getHomeInfoList();

        void addToShoppingCartSuccess(boolean flag);
    }

    interface Ipresent {
        void getHomeInfoList(HomeInfoListRequest request);

        void addToShoppingCart(AddToShoppingCartRequest request);
    }
}
