package com.lanrovio.chsdemo.umpush;

import android.content.Context;
import android.content.Intent;

import com.lanrovio.baselib.utils.LogUtil;
import com.umeng.message.UmengMessageService;

/**
 * 友盟推送消息服务: the service that push messages are handed to. No push service runs here (see
 * the Umeng stand-in), so it only logs what it is given.
 */
public class UmengNotificationService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        LogUtil.e("推送消息：" + intent.getStringExtra("body"));
    }
}
