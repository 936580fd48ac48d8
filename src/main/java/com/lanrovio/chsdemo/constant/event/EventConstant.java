/*
 * Integer event codes shared across the app, one public static final int per event, each labelled
 * by the comment above it. Values are written in hex and fall into loose groups: 0x80xx, 0x90xx
 * with 0x9103, and five-digit 0x800xx and 0x801xx codes. Every value in the class differs from
 * every other, so a new event must take a code not yet listed here.
 */
package com.lanrovio.chsdemo.constant.event;

/**
 * Holds only constants and is never mutated. Because the literals are hex, 0x8010 is 32784 in
 * decimal, seven above 0x8009 (32777), which leaves 0x800A to 0x800F free. Likewise 0x80014
 * (524308) and the 0x801xx values have five hex digits and lie above 0xFFFF, far from the
 * four-digit codes.
 */
public class EventConstant {

    //登录成功
    public static final int LOGINT_SUCCESS = 0x8001;
    //登出成功
    public static final int LOGOUT_SUCCESS = 0x8002;
    //刷新位置
    public static final int REFRESHTAKELIST = 0x8003;
    // 停止倒计时
    public static final int STOPTIMMER = 0x8004;
    //申请到货
    public static final int APPLYHEADER = 0x8005;
    //回首页
    public static final int GOTOHOME = 0x8007;
    //去购物车
    public static final int GOTOSHOPCART = 0x8006;
    //清空购物车
    public static final int CLEARHEAD = 0x8008;
    //刷新购物车
    public static final int REFRESH_SHOPPINGCART = 0x8009;
    //刷新消息数量
    public static final int REFRESH_MESSAGECOUNT = 0x8010;
    //刷新倒计时
    public static final int REFRESHTATTIMER = 0x80014;

    //修改收货地址
    public static final int CHOOSEADDRESS = 0x9007;
    //选择红包
    public static final int CHOOSERED = 0x9008;
    //选择出门方式
    public static final int CHOOSEDOOR = 0x9009;
    //首页位置
    public static final int MAINHOME = 0x9006;
    //去选择楼层
    public static final int CHOOOSEFLOOR = 0x9013;
    //返回余额
    public static final int BACKBALANCE = 0x9014;
    //手机绑定微信
    public static final int PHONEBINDWX = 0x9015;
    /**
     * Has no label of its own; its value 0x9016 sits between PHONEBINDWX (0x9015) and NOWLOCATION
     * (0x9017).
     */
    public static final int WXCODE = 0x9016;
    //当前位置刷新
    public static final int NOWLOCATION = 0x9017;
    //点击备注
    public static final int ORDERNOTE = 0x9018;
    //刷新购物车数量
    public static final int REFRESHSHOPCARNUM = 0x9019;


    //刷新代付款订单列表
    public static final int REFRESHORDERLIST = 0x9010;
    //刷新购物车
    public static final int REFRESHCARNUM = 0x9011;
    //刷新商品列表
    public static final int REFRESHCLASSLIFYLIST = 0x9012;
    //选择商品分类
    public static final int REFRESHCLASSIFY = 0x9020;

    //编辑,详情
    public static final int REFRE_EDIT = 0x80015;
    //订单支付成功
    public static final int WXPAYORDERSUCCESS = 0x9003;
    //微信登陆hcode
    public static final int WXTOKENSUCCESS = 0x9005;
    //微信登陆个人信息
    public static final int WXUSERINFOSUCCESS = 0x9004;
    //微信下单失败
    public static final int WXPAYORDERFAILED = 0x9103;

    //首页点击分类跟换分类
    public static final int GOCLASSIFY = 0x80123;
    //选择底部分类列表item
    public static final int SELECT_CLASSIFY_ITEM = 0x80124;
    //关闭代付款订单列表
    public static final int CLOSE_ORDERLIST = 0x80126;
    //刷中代付款订单数据
    public static final int REFRESH_ORDERLIST = 0x80125;
    //刷新订单详情
    public static final int REFRESH_ORDERDETAIL = 0x80127;
    //刷新首页消息
    public static final int REFRESH_HOMEMESSAGE = 0x80128;
    //刷新热门产品
    public static final int REFRESH_HOMETITLE = 0x80129;
    //刷新中我的
    public static final int REFRESH_MINEMESSAGE = 0x80130;
    //刷新更新弹框
    public static final int REFRESH_UPDATE_DIALOG = 0x80131;
    //刷新自动登录弹框
    public static final int REFRESH_HOME_DIALOG = 0x80132;
    //刷新团长分类
    public static final int REFRESH_CLASSIFY=0x80135;
    //刷新选择提货点
    public static final int REFRESH_STOREHOUSECODE=0x80136;

    //支付成功关闭订单详情
    public static final int CLOSEPAYACTIVITY = 0x80133;
    //支付订单成功
    public static final int PAYORDERSUCCESS = 0x80134;



}
