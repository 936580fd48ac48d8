/*
 * Declares both halves of the payment result screen: the callbacks the activity receives and the
 * requests the presenter runs.
 */
package com.lanrovio.chsdemo.ui.payResult;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;

import java.util.List;

public class PayResultContract {
    //给用户看的 view layout事件
    interface IVIew extends YCIBaseView {
        /**
         * Receives one page of recommended goods; the activity replaces or appends depending on
         * its page index.
         */
        void getHomeCommendProductListSuccess(List<HomeCommedProductList> mList);
        void addToShoppingCartSuccess(boolean success);
    }

    //给程序看的 逻辑处理
    interface Ipresent {
        void getHomeCommendProductList(HomeCommondProductListRequest request);
        void addToShoppingCart(AddToShoppingCartRequest request);
    }
}
