package com.lanrovio.baselib.utils.wepay;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanrovio.baselib.lisenter.OnWepayListener;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 * <p>
 * Only opens WeChat's pay screen. The outcome of the payment reaches the app through WeChat's
 * callback activity (wxapi.WXPayEntryActivity), so the listener hears only of a payment that could
 * not be started.
 */
public class WechatPayUtils {

    /**
     * 调起微信支付
     *
     * @param appId    微信开放平台的AppID
     * @param payParam WechatPayModel的Json
     */
    public static void doWXPay(Context context, String appId, String payParam, OnWepayListener listener) {
        WechatConfig.WX_APP_ID = appId;
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, false);
        wxApi.registerApp(appId);

        if (!wxApi.isWXAppInstalled()) {
            listener.onError("未安装微信");
            return;
        }
        if (wxApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            listener.onError("微信版本过低，不支持支付");
            return;
        }

        WechatPayModel model = null;
        try {
            model = new Gson().fromJson(payParam, WechatPayModel.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (model == null) {
            listener.onError("支付参数错误");
            return;
        }

        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.packageValue = model.getPackageValue();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.sign = model.getSign();
        if (!wxApi.sendReq(req)) {
            listener.onError("调起微信支付失败");
        }
    }
}
