/*
 * Turns the WeChat SDK's payment result into one of two EventBus events. The first intent and any
 * redelivered intent both go to the application's shared API object, which calls back onResp here.
 * The activity finishes after every request and every response.
 */
package com.lanrovio.chsdemo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.constant.event.EventConstant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页. Posts WXPAYORDERSUCCESS when the payment went through and WXPAYORDERFAILED
 * otherwise (failed or cancelled), for the pay screen to act on.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YCAppContext.getInstance().mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would still return the intent from the first launch after a
        // redelivery.
        setIntent(intent);
        YCAppContext.getInstance().mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of other command types are ignored here; only payment results are reported.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any code other than ERR_OK, user cancel included, is reported as WXPAYORDERFAILED.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventBean(EventConstant.WXPAYORDERSUCCESS));
            } else {
                EventBus.getDefault().post(new EventBean(EventConstant.WXPAYORDERFAILED));
            }
        }
        finish();
    }
}
