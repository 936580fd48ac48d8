package com.lanrovio.baselib.utils;

import android.widget.TextView;

/**
 * 商品详情抢购倒计时：时、分、秒各一个TextView
 * <p>
 * The whole days are shown apart (距结束仅剩N天), so the hour view shows only the hours left
 * within the day (0-23), e.g. 26 hours left shows 02.
 */
public class CountDownTimerUtilsDetail extends CountDownTimerUtils {

    public CountDownTimerUtilsDetail(TextView tvHour, TextView tvMin, TextView tvSec, long millisInFuture,
                                     long countDownInterval, int tag) {
        super(tvHour, tvMin, tvSec, millisInFuture, countDownInterval, tag);
    }

    @Override
    protected long getHours(long millisUntilFinished) {
        return millisUntilFinished / 1000 / 3600 % 24;
    }
}
