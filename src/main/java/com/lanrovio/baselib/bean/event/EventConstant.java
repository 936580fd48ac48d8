/*
 * Integer event codes that senders and subscribers share to tell which event was posted, each a
 * public static final int so a receiver can switch on it. The values are all distinct: general and
 * navigation events use 0x80xx and 0x90xx, and the newer refresh, order and payment events use
 * five-digit 0x80xxx values, which sit above every four-digit code and so cannot clash with them.
 */
package com.lanrovio.baselib.bean.event;

/**
 * EventBus事件常量类
 */
public class EventConstant {

    //////////////////////////////[[通用事件]]//////////////////////////////

    /**
     * 已经申请了锁屏权限
     */
    public static final int APPLYHEADER = 0x8005;
    /**
     * 登录成功
     */
    public static final int LOGINT_SUCCESS = 0x8001;

    /**
     * 退出成功后通知首页重新登录
     */
    public static final int LOGOUT_SUCCESS = 0x8002;


    /**
     * 刷新取货码列表
     */
    public static final int REFRESHTAKELIST = 0x8003;

    /**
     * 停止定时
     */
    public static final int STOPTIMMER = 0x8004;

    /**
     * 清除锁屏权限
     */
    public static final int CLEARHEAD = 0x8008;

    /**
     * Paired with GOTOHOME below; the two navigation events differ only in where the receiver
     * should go.
     */
    public static final int GOTOSHOPCART = 0X8006;//去购物车

    public static final int GOTOHOME = 0X8007;//去首页


    public static final int REFRESH_SHOPPINGCART = 0X8009;//刷新购物车

    /**
     * Also commented as going home, but its code differs from GOTOHOME's, so a subscriber must
     * match the exact constant it expects.
     */
    public static final int MAINHOME = 0X9006;//去首页
    public static final int CHOOSEADDRESS = 0X9007;


    public static final int CHOOSERED = 0X9008;

    public static final int CHOOSEDOOR = 0X9009;
    /**
     * Payment-flow codes run from here through WXPAYORDERFAILED; the failure code 0X9103 sits
     * apart from the 0X90xx success codes.
     */
    public static final int BACKBALANCE = 0X9014;//返回支付订单

    public static final int WXPAYORDERSUCCESS = 0X9003;//微信支付成功
    public static final int WXTOKENSUCCESS = 0X9005;
    public static final int WXUSERINFOSUCCESS = 0X9004;//微信个人信息
    public static final int WXPAYORDERFAILED = 0X9103;//微信支付失败

    /**
     * REFRESHORDERLIST and REFRESH_ORDERLIST further down are separate codes with different
     * values, so posting one does not wake a subscriber waiting for the other.
     */
    public static final int REFRESHORDERLIST = 0X9010;//返回我的订单列表
    public static final int REFRESHCARNUM = 0X9011;//刷新购物车列表
    public static final int REFRESHCLASSLIFYLIST =0X9012;//刷新种类
    public static final int CHOOOSEFLOOR = 0X9013;//选择楼层
    public static final int PHONEBINDWX = 0X9015;//手机号码绑定微信

    /**
     * No comment says what this event carries; going by its name it comes next to the WeChat
     * codes, but its meaning depends on the code that handles it.
     */
    public static final int WXCODE = 0X9016;

    public static final int NOWLOCATION = 0X9017;//当前位置

    public static final int ORDERNOTE = 0X9018;

    public static final int REFRESHSHOPCARNUM = 0X9019;

    /**
     * Differs from REFRESH_CLASSIFY below only by an underscore, yet the values differ (0X9020 and
     * 0X80135), so the two must not be swapped.
     */
    public static final int REFRESHCLASSIFY = 0X9020;

    /**
     * The last code in the 0x80xx range; it does not clash with the five-digit REFRESHTATTIMER
     * that follows.
     */
    public static final int REFRESH_MESSAGECOUNT = 0X8010;//刷新消息数量

    /**
     * 刷新倒计时
     */
    public static final int REFRESHTATTIMER = 0X80014;
    /**
     * 刷新编辑状态
     */
    public static final int REFRE_EDIT = 0X80015;

    /**
     * 跳转到分类界面
     */
    public static final int GOCLASSIFY = 0X80123;
    /**
     * 切换选中分类下的商品列表
     */
    public static final int SELECT_CLASSIFY_ITEM = 0X80124;
    /**
     * 关闭确认订单列表
     */
    public static final int  CLOSE_ORDERLIST = 0X80126;
    /**
     * 刷新订单列表
     */
    public static final int  REFRESH_ORDERLIST = 0X80125;
    /**
     * 刷新订单详情
     */
    public static final int  REFRESH_ORDERDETAIL = 0X80127;
    /**
     * 刷新首页title
     */
    public static final int  REFRESH_HOMETITLE = 0X80129;
    /**
     * 刷新首页消息列表
     */
    public static final int  REFRESH_HOMEMESSAGE = 0X80128;
    /**
     * 关闭支付
     */
    public static final int CLOSEPAYACTIVITY = 0X80133;
    /**
     * 支付订单成功
     */
    public static final int PAYORDERSUCCESS = 0X80134;
    /**
     * 刷新新分类,从后台重新拉取分类
     */
    public static final int REFRESH_CLASSIFY = 0X80135;

    /**
     * 刷新优惠券列表对话框
     */
    public static final int REFRESH_HOME_DIALOG = 0X80132;

    /**
     * 刷新个人消息数量
     */
    public static final int REFRESH_MINEMESSAGE = 0X80130;
    /**
     * 刷新更新地址对话框
     */
    public static final int REFRESH_UPDATE_DIALOG = 0X80131;

    /**
     * 刷新到店首页信息
     */
    public static final int SELECT_HOME_HEAD = 0X80137;

    /**
     * Sits between SELECT_HOME_HEAD and SELECT_UPDATE_HOME_ADDRESS in value, though it is declared
     * after them.
     */
    public static final int REFRESH_STOREHOUSECODE = 0X80136;


    /**
     * Together with CLOSE_SELECT_HOME_ADDRESS, it tells the home-address picker whether to update
     * or to close.
     */
    public static final int SELECT_UPDATE_HOME_ADDRESS = 0X80138;

    public static final int CLOSE_SELECT_HOME_ADDRESS = 0X80139;

    /**
     * 更新地址关闭支付界面
     */
    public static final int UPDATE_ADDRESS_CLOSE_PAYACTIVITY = 0X80140;
}
