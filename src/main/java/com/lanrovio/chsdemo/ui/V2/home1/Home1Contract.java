/*
 * Pairs the home screen's request methods with the view callbacks that take their results.
 * Ipresent calls take a request object or nothing, and IVIew methods take the response types. Both
 * interfaces are package-private, so only classes in this package can implement them.
 */
package com.lanrovio.chsdemo.ui.V2.home1;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsdemo.bean.request.HomeMessageRequest;
import com.lanrovio.chsdemo.bean.request.HomeSeckillRequest;
import com.lanrovio.chsdemo.bean.response.HomeBannerBean;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.bean.response.HomeSeckillBean;
import com.lanrovio.chsdemo.bean.response.RedPacketList;
import com.lanrovio.chsdemo.bean.response.V3.GetMemberUpgradeBean;

import java.util.List;

public class Home1Contract {

    /**
     * Four callbacks take the same HomeBannerBean type: banner, classify, commend product and
     * commend photo. For these, the method that is called, not the payload type, tells which
     * section's data arrived.
     */
    interface IVIew extends YCIBaseView {
        void addToShoppingCartSuccess(boolean success);
        void getHomeBannerSuccess(HomeBannerBean bean);
        void getHomeClassifySuccess(HomeBannerBean bean);
        void getCommendProductSuccess(HomeBannerBean bean);
        /**
         * Unlike the other callbacks, this one receives a List rather than a single bean.
         */
        void getHomeCommendProductListSuccess(List<HomeCommedProductList> bean);
        void getCommendPhotoSuccess(HomeBannerBean bean);
        void getSeckillListSuccess(HomeSeckillBean bean);
        void getRedPacketMessageSuccess(RedPacketList list);
        void getMemberUpgradeSuccess(GetMemberUpgradeBean bean);
    }


    /**
     * The four HomeMessageRequest methods share one request type, so a request object alone does
     * not say which section it is for.
     */
    interface Ipresent {
        void addToShoppingCart(AddToShoppingCartRequest request);
        void getHomeBanner(HomeMessageRequest request);
        void getHomeClassify(HomeMessageRequest request);
        void getCommendProduct(HomeMessageRequest request);
        void getCommendPhoto(HomeMessageRequest request);
        void getHomeCommendProductList(HomeCommondProductListRequest request);
        void getSeckillProduct(HomeSeckillRequest request);
        /**
         * These last two take no request object, unlike the other presenter calls.
         */
        void getRedPacketMessage();
        void getMemberUpgrade();
    }
}
