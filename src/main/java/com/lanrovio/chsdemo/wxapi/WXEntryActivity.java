/*
 * Receives the results the WeChat SDK hands back to the app. Each launching intent goes to the
 * application's shared API object, which calls onReq or onResp on this activity. Only a granted
 * auth response becomes an EventBus event, and every callback ends with finish, so the activity
 * never stays on screen.
 */
package com.lanrovio.chsdemo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.constant.event.EventConstant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页 for login and share. A granted login posts its code as WXTOKENSUCCESS, which the
 * login and bind screens exchange for a token.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YCAppContext.getInstance().mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent now being handled when the existing instance is
        // reused.
        setIntent(intent);
        YCAppContext.getInstance().mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Share responses and denied or cancelled logins fall through to finish and post nothing.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventBean(EventConstant.WXTOKENSUCCESS, ((SendAuth.Resp) baseResp).code));
        }
        finish();
    }
}
