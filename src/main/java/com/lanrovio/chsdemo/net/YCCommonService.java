/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method pairs an HTTP verb and
 * a relative path with the way its arguments are sent, and with the bean type the reply is parsed
 * into. Most calls send the session string in a TOKEN header and a RequestBody that the caller has
 * built as the JSON body. A few put identifiers into URL path segments, send form fields (the two
 * login calls), or send multipart parts (image upload). Replies come back as RxJava Observables,
 * almost all wrapping YCBaseBean around a typed payload. Several methods share one path and differ
 * only in result type, so the same server reply can be read into an older or a newer bean.
 */
package com.lanrovio.chsdemo.net;

import com.lanrovio.baselib.bean.YCBaseBean;
import com.lanrovio.chsdemo.adapter.V3.NewHomeAdvertProductList;
import com.lanrovio.chsdemo.bean.response.ClassIfyTabListBean;
import com.lanrovio.chsdemo.bean.response.ClassifyProductListBean;
import com.lanrovio.chsdemo.bean.response.CouponListBean;
import com.lanrovio.chsdemo.bean.response.CouponProductListBean;
import com.lanrovio.chsdemo.bean.response.GetInviteShareWxMessageBean;
import com.lanrovio.chsdemo.bean.response.GoodsDetailBean;
import com.lanrovio.chsdemo.bean.response.GoodsDetailBuyList;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.HomeBannerBean;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.bean.response.HomeInfoListBean;
import com.lanrovio.chsdemo.bean.response.HomeSeckillBean;
import com.lanrovio.chsdemo.bean.response.OrderDetailBean;
import com.lanrovio.chsdemo.bean.response.OrderListBean;
import com.lanrovio.chsdemo.bean.response.PayOrderMessage;
import com.lanrovio.chsdemo.bean.response.RedPacketList;
import com.lanrovio.chsdemo.bean.response.RefundCauseDataList;
import com.lanrovio.chsdemo.bean.response.SearchRealTimeBean;
import com.lanrovio.chsdemo.bean.response.SeminarExeriseListBean;
import com.lanrovio.chsdemo.bean.response.ShareContentMessage;
import com.lanrovio.chsdemo.bean.response.ShoppingCartBean;
import com.lanrovio.chsdemo.bean.response.TabListBean;
import com.lanrovio.chsdemo.bean.response.UploadImageBean;
import com.lanrovio.chsdemo.bean.response.UploadPhotoBean;
import com.lanrovio.chsdemo.bean.response.V3.BindWxPhoneBean;
import com.lanrovio.chsdemo.bean.response.V3.CheckAddressBean;
import com.lanrovio.chsdemo.bean.response.V3.CouponListBean3;
import com.lanrovio.chsdemo.bean.response.V3.GetBalanceMessageBean;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.GetContarctInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.GetInviteUserInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.GetLogisticsCompanyBean;
import com.lanrovio.chsdemo.bean.response.V3.GetMemberUpgradeBean;
import com.lanrovio.chsdemo.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsdemo.bean.response.V3.GetMyCommendMessage;
import com.lanrovio.chsdemo.bean.response.V3.GetMyFollowerListBean;
import com.lanrovio.chsdemo.bean.response.V3.GetPayAddressBean;
import com.lanrovio.chsdemo.bean.response.V3.GetPayOrderMessage;
import com.lanrovio.chsdemo.bean.response.V3.GetUserBalanceCountBean;
import com.lanrovio.chsdemo.bean.response.V3.GetWithDrawMessageSuccessBean;
import com.lanrovio.chsdemo.bean.response.V3.GetWithDrawTaxBean;
import com.lanrovio.chsdemo.bean.response.V3.GoodDetail3Bean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.MineBalanceInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.MineBalanceSelectTypeBean;
import com.lanrovio.chsdemo.bean.response.V3.MineFragmentMessage;
import com.lanrovio.chsdemo.bean.response.V3.NewCheckAddressBean;
import com.lanrovio.chsdemo.bean.response.V3.NewHomeBannerBean;
import com.lanrovio.chsdemo.bean.response.V3.OrderDetailBean3;
import com.lanrovio.chsdemo.bean.response.V3.OrderListBeanV3;
import com.lanrovio.chsdemo.bean.response.V3.PayAgainGetPriceBean;
import com.lanrovio.chsdemo.bean.response.V3.PayCouponListBean;
import com.lanrovio.chsdemo.bean.response.V3.PaySelectAddressListBean;
import com.lanrovio.chsdemo.bean.response.V3.RefundOrderMoneyBean;
import com.lanrovio.chsdemo.bean.response.V3.RefundSelectProductListBean;
import com.lanrovio.chsdemo.bean.response.V3.SaveAlipayMessageBean;
import com.lanrovio.chsdemo.bean.response.V3.SearchCommendBean;
import com.lanrovio.chsdemo.bean.response.V3.SearchProductListBean;
import com.lanrovio.chsdemo.bean.response.V3.ShoppingCartBean3;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsdemo.bean.response.V3.SystemParamsBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * Retrofit builds the implementation from these annotations, so the Java method names never reach
 * the wire; only the verb, the path, the headers and the parameter annotations do. Paths have no
 * leading slash, so Retrofit resolves them against the configured base URL. Returning Observable
 * needs an RxJava 2 call adapter on the Retrofit instance. With that adapter nothing is sent until
 * the Observable is subscribed, and each subscription sends a fresh request. When a TOKEN argument
 * is null, Retrofit leaves the header out rather than sending an empty value. Methods without a
 * TOKEN parameter never send one.
 */
public interface YCCommonService {

    // Common
    /**
     * 上传图片到服务器
     */
    @Multipart
    @POST("public/images/upload")
    Observable<YCBaseBean<List<UploadPhotoBean>>> UploadPhoto(@Header("TOKEN") String token, @PartMap Map<String, RequestBody> params);

    /**
     * 上传图片到服务器3.0版本
     */
    @Multipart
    @POST("public/images/upload")
    Observable<UploadImageBean> UploadOnePhoto(@Header("TOKEN") String token, @PartMap Map<String, RequestBody> params);

    /**
     * 获取apk更新信息
     * @param body
     * @return
     */
    @POST("public/module/update/get")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Object>> getApkInfo(@Body RequestBody body);


    /**
     * 获取分享需要的微信图片
     * @param goodsId
     * @return
     */
    @GET("member/goods/getGoodsShareUrl/{goodsId}/{storehouseCode}/{communityHeadId}")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<String>> getSharePhotoMessage(@Header("TOKEN") String token, @Path("goodsId") String goodsId,
                                                        @Path("storehouseCode") String storehouseCode,
                                                        @Path("communityHeadId") String communityHeadId
    );

    /**
     * 获取badge数
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/cart/count")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<String>> getShopCartCount(@Header("TOKEN") String token, @Body RequestBody body);


    /**
     * 获取badge数
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/cart/count")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<String>> getShopCartCountV3(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获取收货地址历史列表
     * @param body
     * @return
     */
    @POST("public/storehouse/nearby")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<StorehouseCodeList>> getVillageList(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 获取收货地址历史列表3.0
     * @param body
     * @return
     */
    @POST("public/storehouse/nearby")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<StorehouseCodeList>> getVillageListV3(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得社区历史
     * @param body
     * @return
     */
    @POST("member/mainpage/community/list/recent/")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<HeadRecords>>> getVillageHistoryList(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 通过村/店信息获得团长信息
     * @param body
     * @return
     */
    @POST("public/area/community/list/search")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<HeadRecords>>> getSearchVillageList(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 获得可选团长列表
     * @param token
     * @param body
     * @return
     */
    @POST("public/settle/heads")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<HomeSelectHeadBean>> getSelectHeadList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得头部banner
     * @param body
     * @return
     */
    @POST("public/banner/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<HomeBannerBean>> getHomeBannerList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得首页banner列表
     * @param token
     * @param body
     * @return
     */
    @POST("public/simple/banner/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<NewHomeBannerBean>>> getNewHomeBannerList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     *获取banner内商品的列表
     * @param body
     * @return
     */
    @POST("public/banner/goods/page")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<NewHomeAdvertProductList>> getHomeAdvertProductList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得查看更多信息
     * @param body
     * @return
     */
    @POST("public/goods/listpage")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<HomeInfoListBean>> getHomeInfoList(@Header("TOKEN") String token, @Body RequestBody body);


    /**
     *
     * @param token
     * @param body
     * @return
     */
    @POST("goods/goodsListByCategories")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<HomeInfoListBean>> getHomeInfoListV3(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得限时抢购列表列表
     * @param body
     * @return
     */
    @POST("public/activity/currentKillList")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<HomeSeckillBean>> getHomeSeckillList(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 获得首页红包
     * @param token
     * @return
     */
    @POST("member/v2/redpaper/index/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<RedPacketList>> getHomeRedPacket(@Header("TOKEN") String token);

    /**
     *
     * 获得首页推荐商品
     * @param token
     * @param body
     * @return
     */
    @POST("public/goods/getRecommendList")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<HomeCommedProductList>>> getHomeCommendList(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     *  获得首页大分类
     * @param token
     * @return
     */
    @POST("member/mainpage/getBigTypeInfoList")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<TabListBean>>> getHomeTab(@Header("TOKEN") String token);

    /**
     * 获得分类页推荐商品列表
     * @param token
     * @param body
     * @return
     */
    @POST("public/goods/display/goodsListPage")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<ClassifyProductListBean>>> getClassifyProductList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得分支页tab
     * @param token
     * @param body
     * @return
     */
    @POST("goods/categories")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<ClassIfyTabListBean>>> getClassifyTab(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 搜索历史
     * @param token
     * @param body
     * @return
     */
    @POST("goods/search")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<SearchRealTimeBean>>> getSearchRealTimeList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 搜索商品列表
     * @param token
     * @param body
     * @return
     */
    @POST("goods/getGoodsearchReal")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<SearchProductListBean>> getSearchProductList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得搜索推荐
     * @param token
     * @param body
     * @return
     */
    @POST("public/search/banner/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<SearchCommendBean>>> getSearchCommend(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 保存用户签署的合同信息
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/contract/save")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<SaveAlipayMessageBean>> saveAlipayMessage(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获取系统参数
     * @param body
     * @return
     */
    @POST("public/params/get")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<SystemParamsBean>> getSystemParams(@Body RequestBody body);

    /**
     * 获取城市信息
     * @param body
     * @return
     */
    @POST("public/city/info")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetCityInfoBean>> getCityCodeMessage(@Body RequestBody body);

    // User2
    /**
     *  手机号登录
     * @param body
     * @return
     */
    @FormUrlEncoded
    @POST("member/code/login")
    Observable<YCBaseBean<String>> appLogin(@FieldMap HashMap<String, Object> body);

    /**
     * 退出登录
     * @return
     */
    @POST("public/logout")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> logoutLogin(@Header("TOKEN") String token);
    /**
     * 验证手机号是否注册
     * @return
     */
    @POST("api/v2/phone/validate")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> checkPhone(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获取微信用户信息
     * @return
     */
    @POST("public/wxapp/user-info")
    Observable<YCBaseBean<String>> getWxToekn(@Body RequestBody body);

    /**
     * 微信绑定手机号
     * @return
     */
    @POST("member/wxapp/bind")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<BindWxPhoneBean>> bindPhone(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 手机登录发送验证码
     * @return
     */
    @POST("public/mobile/code")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> sendCode(@Body RequestBody body);

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("member/app-weixin/login")
    Observable<YCBaseBean<String>> wxLogin(@FieldMap HashMap<String, String> body);

    /**
     * 手机号绑定微信
     * @param body
     * @return
     */
    @POST("public/app/bind/wechat")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> phoneBindWx(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 提交用户信息
     */
    @POST("member/mine/updateMemberInfo")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> updateUserMessage(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 申请成为团长
     * @param token
     * @param body
     * @return
     */
    @POST("member/mine/header/apply")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> applyHead(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获取头部用户信息
     */
    @POST("member/info")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<HeaderInfo>> getHeaderInfo(@Header("TOKEN") String token);

    /**
     * 微信绑定手机号
     * @return
     */
    @POST("member/wxapp/bind")
    Observable<YCBaseBean<Boolean>> bindWxPhone(@Body RequestBody body);

    /**
     * Mine
     * @param token
     * @return
     */
    @POST("member/v2/my/index/info")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<MineFragmentMessage>> getMineFragmentMessage(@Header("TOKEN") String token);

    /**
     * 获得收货地址
     * @param token
     * @param body
     * @return
     */
    @POST("member/address/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<GetMineAddressListBean>>> getMineAddressList(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 根据收货地址查询是否有货
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/order/address/check/send")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<CheckAddressBean>> checkAddress(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 根据收货地址查询是否有货
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/order/address/check/send")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<NewCheckAddressBean>> NewcheckAddress(@Header("TOKEN") String token, @Body RequestBody body);


    /**
     * 删除收货地址
     * @param token
     * @param id
     * @return
     */
    @GET("member/address/delete/{addressId}")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> deleteAddress(@Header("TOKEN") String token, @Path("addressId") String id);


    /**
     * 设置默认收货地址
     * @param token
     * @param id
     * @return
     */
    @GET("address/setDefault/{addressId}")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> setDefaultAddress(@Header("TOKEN") String token, @Path("addressId") String id);

    /**
     * Posts a new address as a caller-built JSON body and reads back only a Boolean in YCBaseBean;
     * no id or address object is returned. To get the stored entry, callers must fetch it again
     * through getMineAddressList or getMineAddressInfo. The next method, updateMineAddress, has
     * the same signature and differs only in path. Swapping the two would create a duplicate
     * address instead of editing one, or edit one instead of creating it, with no compile-time
     * error.
     */
    @POST("member/address/add")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> addMineAddress(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * Takes the same shape of arguments as addMineAddress but posts to the update path. The body
     * therefore has to identify which stored address to change, since neither a path segment nor a
     * separate id parameter carries it. The Boolean result reports the outcome of the update; any
     * other detail of the address has to be reloaded.
     */
    @POST("member/address/update")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> updateMineAddress(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得收货地址
     * @param token
     * @param id
     * @return
     */
    @POST("address/getInfo/{addressId}")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetMineAddressListBean>> getMineAddressInfo(@Header("TOKEN") String token, @Path("addressId") String id);

    /**
     * 获得会员收货地址
     * @param token
     * @param body
     * @return
     */
    @POST("member/address/settle/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<PaySelectAddressListBean>> getPayAddressList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得默认地址
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/order/default/address")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetPayAddressBean>> getPayAddress(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * A GET with no body, so the only input is the TOKEN header; a null token sends the request
     * with no TOKEN header at all. Because there is no body to carry it, the Content-Type declared
     * in the annotation goes out as an ordinary header. The available balance arrives in
     * GetUserBalanceCountBean, and nothing is cached here, so each subscription asks the server
     * again.
     */
    @GET("member/v2/balance/available")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetUserBalanceCountBean>> getUserBalanceCOunt(@Header("TOKEN") String token);

    /**
     * 会员升级
     * @param token
     * @return
     */
    @POST("member/v2/upgrade/notify")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetMemberUpgradeBean>> getMemberUpgradeMessage(@Header("TOKEN") String token);

    /**
     *
     * @param token
     * @return
     */
    @POST("member/v2/withdraw/page/data")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetWithDrawMessageSuccessBean>> getApplyWithDrawMessage(@Header("TOKEN") String token);

    /**
     * Sends the withdrawal details as a caller-built JSON body and receives the tax result as
     * GetWithDrawTaxBean; no arithmetic happens on the client side of this interface. It sits
     * beside getApplyWithDrawMessage and applyWithDrawMoney under the member/v2/withdraw path.
     * Like them, it needs the TOKEN header to identify whose balance is meant.
     */
    @POST("member/v2/withdraw/tax")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetWithDrawTaxBean>> computeDrawCommisonMoney(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 查询合同信息
     * @param token
     * @return
     */
    @POST("member/v2/contract/info")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetContarctInfoBean>> getContractInfo(@Header("TOKEN") String token);


    /**
     *
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/withdraw/apply")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> applyWithDrawMoney(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     *
     * @param token
     * @return
     */
    @POST("member/v2/balance/info")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetBalanceMessageBean>> getMineBalanceMessage(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 查详情
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/balance/detail")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<MineBalanceInfoBean>> getMineBalanceInfo(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 获得余额类型列表
     * @param token
     * @return
     */
    @POST("member/v2/balance/types")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<MineBalanceSelectTypeBean>>> getMineBalanceSelectTypeList(@Header("TOKEN") String token);

    /**
     * 获得我的下级
     * @param token
     * @param body
     * @return
     */
    @POST("member/fans/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetMyFollowerListBean>> getMyFollowerList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得青椒详情
     * @param token
     * @param body
     * @return
     */
    @POST("member/fans/page/info")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetMyCommendMessage>> getMyCommendMessage(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获取邀请码
     * @param token
     * @param body
     * @return
     */
    @POST("member/invite/forwardinvitecode")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetInviteShareWxMessageBean>> getInviteShareWxMessage(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * Puts the member id into the memberId path segment of a GET request and returns the poster
     * location as a plain String inside YCBaseBean. Retrofit URL-encodes path values by default,
     * so a slash in the id is sent as %2F instead of adding a path level. A null id makes Retrofit
     * throw IllegalArgumentException when it builds the request, before anything is sent. The
     * neighbouring getInviteShareWxMessage posts to a different path and returns a bean instead of
     * a String.
     */
    @GET("member/invite/getinviteposterUrl/{memberId}")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<String>> getInviteShareWxPhoto(@Header("TOKEN") String token, @Path("memberId") String id);

    /**
     * 查看上级
     * @param token
     * @param body
     * @return
     */
    @POST("member/recommendMemberInfo")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetInviteUserInfoBean>> getCommendUserInfo(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 设置上级
     * @param token
     * @param body
     * @return
     */
    @POST("member/recommendMember/update")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> setUserCommendMember(@Header("TOKEN") String token, @Body RequestBody body);

    // Order
    /**
     * 获得下单所需金额
     * @param token
     * @param body
     * @return
     */
    @POST("member/order/weapp/getPayOrderAmount")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<String>> getPayOrderCountMessage(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 获得下单所需金额3
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/order/pre/calcute")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GetPayOrderMessage>> getPayOrderCountMessage3(@Header("TOKEN") String token,@Body RequestBody body);


    /**
     * 获得下单信息
     * @param token
     * @param body
     * @return
     */
    @POST("member/order/app/create")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<PayOrderMessage>> getPayOrderMessage(@Header("TOKEN") String token,@Body RequestBody body);


    /**
     * 获得下单信息
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/order/create")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<PayOrderMessage>> getPayOrderMessageV3(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 获得再次支付信息
     * @param token
     * @param body
     * @return
     */
    @POST("member/order/app/payAgain")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<PayOrderMessage>> getAgainPayOrderMessage(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 获得再次支付信息
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/order/second/pay")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<PayOrderMessage>> getAgainPayOrderMessageV3(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * Posts to the same path as getPayCouponListV3 just below; only the declared element type
     * differs. This method parses the list into CouponListBean, the type that getCouponCount and
     * getCouponList also use, while the V3 method parses it into PayCouponListBean. The server
     * reply is the same either way. The declared type decides which fields the converter fills and
     * which it drops, so callers must read the result through the bean that matches the screen
     * using it.
     */
    @POST("member/v2/order/create/redpaper/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<CouponListBean>>> getPayCouponList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得优惠券列表
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/order/create/redpaper/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<PayCouponListBean>>> getPayCouponListV3(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得可用优惠券加
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/order/create/redpaper/num")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Integer>> getPayCouponCountV3(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得再次支付金额
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/order/second/pay/calculate")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<PayAgainGetPriceBean>> getPayAgainOrderPrice(@Header("TOKEN") String token,@Body RequestBody body);



    /**
     * 获得购物车列表
     * @param token
     * @return
     */
    @POST("member/purchasing/cart/goods/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<ShoppingCartBean>>> getShoppingCartList(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 获得购物车列表3.0
     * @param token
     * @return
     */
    @POST("member/v2/cart/all")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<ShoppingCartBean3>> getShoppingCartListV3(@Header("TOKEN") String token,@Body RequestBody body);


    /**
     * 购物车减减
     * @param token
     * @param body
     * @return
     */
    @POST("member/purchasing/cart/goods/decr")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> minusToShoppingCart(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 购物车减减
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/cart/decr")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> minusToShoppingCartV3(@Header("TOKEN") String token, @Body RequestBody body);
    /**
     * 购物车加
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/cart/incr")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> addToShoppingCartV3(@Header("TOKEN") String token, @Body RequestBody body);


    /**
     * 购物车加
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/cart/incr")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> addToShoppingCart(@Header("TOKEN") String token, @Body RequestBody body);


    /**
     * 购物车删除
     * @param token
     * @param body
     * @return
     */
    @POST("member/purchasing/cart/goods/delByGoodsIds")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> deleteShoppingCart(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 购物车删除
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/cart/del")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> deleteShoppingCartV3(@Header("TOKEN") String token, @Body RequestBody body);


    /**
     * 查看详情
     * @param token
     * @param body
     * @return
     */
    @POST("goods/goodsDetail")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GoodDetail3Bean>> getGoodsDetail(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 查看详情, read as the first detail screen's GoodsDetailBean
     */
    @POST("goods/goodsDetail")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GoodsDetailBean>> getGoodsDetailV1(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得购买历史
     * @param token
     * @param body
     * @return
     */
    @POST("goods/saleGoodsRecordMemberPaths")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<GoodsDetailBuyList>> getDetailBuyHistoryList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     *  获得优惠券
     * @param token
     * @param body
     * @return
     */
    @POST("member/redpaper/memberRedpaperList")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<CouponListBean>>> getCouponCount(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得优惠券
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/redpaper/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<CouponListBean>>> getCouponList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得优惠券
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/redpaper/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<CouponListBean3>> getCouponListV3(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得优惠券商品列表
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/redpaper/goods/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<CouponProductListBean>> getCouponProductList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获取会员订单列表
     * @param token
     * @param body
     * @return
     */
    @POST("member/order/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<OrderListBeanV3>> getOrderList(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获取会员订单列表, read as the first order list's OrderListBean
     */
    @POST("member/order/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<OrderListBean>> getOrderListV1(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 返回订单详情
     * @param token
     * @param body
     * @return
     */
    @POST("member/order/info")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<OrderDetailBean>> getOrderDetail(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 返回订单详情3
     * @param token
     * @param body
     * @return
     */
    @POST("member/order/detail")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<OrderDetailBean3>> getOrderDetailV3(@Header("TOKEN") String token, @Body RequestBody body);


    /**
     * 删除订单
     * @param token
     * @param body
     * @return
     */
    @POST("member/order/delete")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> deleteOrder(@Header("TOKEN") String token, @Body RequestBody body);


    /**
     * 关闭待付款订单
     * @param token
     * @param orderId
     * @return
     */
    @POST("member/order/cancelPayOrder/{payOrderId}")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> canelOrderPay(@Header("TOKEN") String token, @Path("payOrderId") String orderId);

    /**
     * 关闭待付款订单3
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/order/pay/cancel")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> canelOrderPayV3(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 取消未付款订单
     * @param token
     * @param body
     * @return
     */
    @POST("member/order/cancelOrder")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> canelPayOrder(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 取消未付款订单2
     * @param token
     * @param body
     * @return
     */
    @POST("member/v2/order/cancel")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> canelNoPayOrder(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 一键购买
     * @param token
     * @param body
     * @return
     */
    @POST("member/order/one/more")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> replayOrder(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 确认顾客是否收到货了
     */
    @POST("member/order/confirm")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> confirmGetProduct(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 获得评论
     * @param token
     * @param body
     * @return
     */
    @POST("public/banner/detailList/v2")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<SeminarExeriseListBean>>getSeminarExerciseCommendList(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 获得转发内容
     * @param token
     * @param body
     * @return
     */
    @POST("member/goods/app/wx/share/info")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<ShareContentMessage>> getShareContentMessage(@Header("TOKEN") String token, @Body RequestBody body);

    /**
     * 获得退货原因列表
     * @param token
     * @return
     */
    @POST("order/refund/reason/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<RefundCauseDataList>>> getRefundCauseData(@Header("TOKEN") String token);

    /**
     * 获得退货页
     * @param token
     * @return
     */
    @POST("order/refund/goods/canrefund/{orderId}")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<RefundSelectProductListBean>>> getRefundSelectProductList(@Header("TOKEN") String token, @Path("orderId") String orderId);

    /**
     * 获得退货回退钱
     * @param token
     * @param body
     * @return
     */
    @POST("order/refund/applyReturnInfo")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<RefundOrderMoneyBean>> getRefundMoneyCount(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 填物流单号
     * @param token
     * @return
     */
    @POST("order/refund/expressIdUpdate")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> setFillInWayNumber(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 设置物流单号3
     * @param token
     * @param body
     * @return
     */
    @POST("v2/order/refund/fill/expressNo")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> setCourierNumber(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 申请退货
     * @param token
     * @return
     */
    @POST("order/refund/apply")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> setRefundOrder(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 直接退款
     * @param token
     * @param body
     * @return
     */
    @POST("order/refund/direct")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> refundOrder(@Header("TOKEN") String token,@Body RequestBody body);

    /**
     * 直接退款V3
     * @param token
     * @param body
     * @return
     */
    @POST("order/refund/direct/{orderId}")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<Boolean>> refundOrderV3(@Header("TOKEN") String token,@Path("orderId") String body);

    /**
     * 获得物流信息
     * @param token
     * @return
     */
    @POST("order/express/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<YCBaseBean<List<GetLogisticsCompanyBean>>> getLogisticsCompany(@Header("TOKEN") String token,@Body RequestBody body);

}
