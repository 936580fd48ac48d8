/*
 * Pairs the home screen's data requests with their result callbacks: Ipresent takes request beans,
 * and IVIew receives the matching results, with names such as getHomeBanner and
 * getHomeBannerSuccess lining up. Both interfaces are package-private, so only types in this
 * package can implement or reference them.
 */
package com.lanrovio.chsdemo.ui.V3.home3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.adapter.V3.NewHomeAdvertProductList;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsdemo.bean.request.HomeMessageRequest;
import com.lanrovio.chsdemo.bean.request.HomeSeckillRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetHomeAdvertProductListRequest;
import com.lanrovio.chsdemo.bean.response.HomeBannerBean;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.bean.response.HomeSeckillBean;
import com.lanrovio.chsdemo.bean.response.RedPacketList;
import com.lanrovio.chsdemo.bean.response.V3.GetMemberUpgradeBean;
import com.lanrovio.chsdemo.bean.response.V3.NewHomeBannerBean;

import java.util.List;

public class Home3Contract {
    interface Ipresent {
        void getHomeBanner(HomeMessageRequest request);
        void getHomeClassify(HomeMessageRequest request);
        void getCommendPhoto(HomeMessageRequest request);
        void getCommendProduct(HomeMessageRequest request);
        void getHomeMessage(HomeMessageRequest request);

        /**
         * Unlike the five calls above, which share HomeMessageRequest, the recommendation floor,
         * flash-sale, cart and advert calls each take their own request bean.
         */
        void getHomeCommendProductList(HomeCommondProductListRequest request);
        void getSeckillProduct(HomeSeckillRequest state);
        void addToShoppingCart(AddToShoppingCartRequest commondProductRequest);
        void getAdvertProductList(GetHomeAdvertProductListRequest commondProductRequest);

        /**
         * Neither of these two takes a request argument, unlike every other method in this
         * interface.
         */
        void getMemberUpgrade();
        // 首页获取有没有红包
        void getRedPacketMessage();

    }

    interface IVIew extends YCIBaseView {
        // 首页顶部banner
        void getHomeBannerSuccess(HomeBannerBean homeBannerBean);
        // 分类
        void getHomeClassifySuccess(HomeBannerBean homeBannerBean);
        // 有图的推荐
        void getCommendPhotoSuccess(HomeBannerBean homeBannerBean);
        // 无图的推荐
        void getCommendProductSuccess(HomeBannerBean homeBannerBean);

        /**
         * Unlike the other banner-section callbacks, home messages arrive as a list of
         * NewHomeBannerBean rather than a single HomeBannerBean, and the name has no Success
         * suffix.
         */
        void getHomeMessage(List<NewHomeBannerBean> homeMessage);

        /**
         * Delivers the result of the argument-free getMemberUpgrade() request.
         */
        void getMemberUpgradeSuccess(GetMemberUpgradeBean homeAdaverProduct);

        // 秒杀商品
        void getSeckillListSuccess(HomeSeckillBean homeSeckillBean);
        // 底部推荐楼层
        void getHomeCommendProductListSuccess(List<HomeCommedProductList> homeCommendProductList);
        //加入购物车
        void addToShoppingCartSuccess(boolean shoppingCart);
        // 广告商品获取
        void getHomeAdvertProductList(NewHomeAdvertProductList getHomeAdvertProductList);

        // 获取红包
        void getRedPacketMessageSuccess(RedPacketList redPacketList);

    }
}
