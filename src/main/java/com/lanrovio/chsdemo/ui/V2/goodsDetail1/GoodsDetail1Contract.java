/*
 * Pairs a presenter interface with a view callback interface for the goods detail screen. Each
 * presenter request has a matching IVIew success callback. For example,
 * getGoodsDetailMessage(productId, sku) answers through getGoodsDetailMessagesSuccess with a
 * GoodDetail3Bean. Both interfaces have no access modifier, so only types in this package can
 * implement or use them.
 */
package com.lanrovio.chsdemo.ui.V2.goodsDetail1;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.GetGoodsDetailBuyhistoryRequest;
import com.lanrovio.chsdemo.bean.request.GetShareContentBean;
import com.lanrovio.chsdemo.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsdemo.bean.response.GoodsDetailBuyList;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.bean.response.ShareContentMessage;
import com.lanrovio.chsdemo.bean.response.V3.GoodDetail3Bean;

import java.util.List;

public class GoodsDetail1Contract {


    /**
     * Only success callbacks are declared here. Each one carries the response object for the
     * presenter call on the same topic.
     */
    interface IVIew extends YCIBaseView  {

        //推荐商品接口
        void getHomeCommendProductListSuccess(List<HomeCommedProductList> homeCommedProductLists);

        //历史购买接口
        void getHistoryBuyListSuccess(GoodsDetailBuyList goodsDetailBuyList);

        //添加到购物车
        void addToShoppingCartSuccess(boolean status);

        //获取分享内容
        void getShareContentSuccess(ShareContentMessage shareContentMessage);

        //获取商品详情信息
        void getGoodsDetailMessagesSuccess(GoodDetail3Bean goodsDetailMessage);

        //获取分享图片
        void getSharePhotoSuccess(String SharePhotoIsExits);

    }

    /**
     * Every method returns void. Results come back later through the IVIew callback of the same
     * topic, not as a return value.
     */
    interface Ipresent {

        //推荐商品接口
        void getHomeCommendProductList(HomeCommondProductListRequest request);

        //历史购买接口
        void getHistoryBuyList(GetGoodsDetailBuyhistoryRequest request);

        //添加到购物车
        void addToShoppingCart(AddToShoppingCartRequest request);

        //获取分享内容
        void getShareContent(GetShareContentBean getShareContentBean);

        //获取商品详情信息
        void getGoodsDetailMessage(String productId, String sku);

        //获取分享图片
        void getSharePhoto(GetShareContentBean getShareContentBean);
    }
}
