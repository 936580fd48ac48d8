package com.lanrovio.baselib.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时，把剩余时间显示在TextView上
 * <p>
 * With one TextView the tag picks the text:
 * 1 距结束 + time (ends with 已结束), 2 距开始 + time (ends with 已开始),
 * 5 minutes and seconds mm:ss (ends with 已超时), any other tag the time alone (ends at 00:00:00).
 * The time is HH:mm:ss, led by the days (e.g. 1天02:03:04) when a day or more is left.
 * With three TextViews the hours, minutes and seconds go to their own views as two digits,
 * the hours counting all remaining hours (e.g. 26).
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private TextView mTvHour;
    private TextView mTvMin;
    private TextView mTvSec;
    private int mTag;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, int tag) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mTag = tag;
    }

    public CountDownTimerUtils(TextView tvHour, TextView tvMin, TextView tvSec, long millisInFuture,
                               long countDownInterval, int tag) {
        super(millisInFuture, countDownInterval);
        this.mTvHour = tvHour;
        this.mTvMin = tvMin;
        this.mTvSec = tvSec;
        this.mTag = tag;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mTextView != null) {
            mTextView.setText(getTickText(millisUntilFinished));
        } else {
            long seconds = millisUntilFinished / 1000;
            mTvHour.setText(twoDigits(getHours(millisUntilFinished)));
            mTvMin.setText(twoDigits(seconds / 60 % 60));
            mTvSec.setText(twoDigits(seconds % 60));
        }
    }

    @Override
    public void onFinish() {
        if (mTextView != null) {
            mTextView.setText(getFinishText());
        } else {
            mTvHour.setText("00");
            mTvMin.setText("00");
            mTvSec.setText("00");
        }
    }

    /**
     * 取消倒计时
     */
    public void cancle() {
        cancel();
    }

    /**
     * 三个TextView时小时框显示的小时数：剩余的全部小时
     */
    protected long getHours(long millisUntilFinished) {
        return millisUntilFinished / 1000 / 3600;
    }

    private String getTickText(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        switch (mTag) {
            case 1:
                return "距结束 " + formatTime(seconds);
            case 2:
                return "距开始 " + formatTime(seconds);
            case 5:
                return twoDigits(seconds / 60) + ":" + twoDigits(seconds % 60);
            default:
                return formatTime(seconds);
        }
    }

    private String getFinishText() {
        switch (mTag) {
            case 1:
                return "已结束";
            case 2:
                return "已开始";
            case 5:
                return "已超时";
            default:
                return "00:00:00";
        }
    }

    private static String formatTime(long seconds) {
        long days = seconds / 86400;
        String time = twoDigits(seconds / 3600 % 24) + ":" + twoDigits(seconds / 60 % 60) + ":" + twoDigits(seconds % 60);
        return days > 0 ? days + "天" + time : time;
    }

    private static String twoDigits(long value) {
        return String.format(Locale.CHINA, "%02d", value);
    }
}
