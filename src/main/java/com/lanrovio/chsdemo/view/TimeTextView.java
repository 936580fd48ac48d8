/*
 * Shows a per-second "(mm:ss)" count in the view, and switches to a red "(已超时)" once the elapsed
 * time passes 540000 ms plus the allowed extra minutes. setTimes stores the elapsed milliseconds
 * and the allowance, sets the first visibility and color, then starts a main-looper Handler loop.
 * Each tick renders the current state, adds 1000 ms, and posts itself again one second later.
 * stop() clears a flag that the next tick reads, so the loop ends and the view hides.
 */
package com.lanrovio.chsdemo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.lanrovio.chsdemo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeTextView extends AppCompatTextView {

    /**
     * The UTC zone set below keeps the Date from being shifted by the device offset, so 65000 ms
     * prints as "(01:05)".
     */
    SimpleDateFormat format = new SimpleDateFormat("(mm:ss)");
    {
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * Elapsed milliseconds, advanced by 1000 on each tick.
     */
    long Time;
    private boolean run = true;
    private int mMin;

    @SuppressLint("NewApi")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (run) {
                    long mTime = Time;
                    if (Time > 0 && Time < 540000) {
                        setVisibility(View.VISIBLE);
                        setTextColor(getResources().getColor(R.color.color_333));
                        Long lt = Long.valueOf(mTime);
                        Date date = new Date(lt);
                        setText(format.format(date));
                    } else if (Time >= 540000) {
                        // The timeout text appears only after the extra minutes also run out: with
                        // mMin = 2, a Time of 600000 gives 600000 - 540000 - 120000 = -60000 and
                        // keeps counting, while 661000 gives 1000 and shows the timeout.
                        if (Time - 540000 - mMin * 60 * 1000 > 0) {
                            setVisibility(View.VISIBLE);
                            setTextColor(getResources().getColor(R.color.color_eb4639));
                            setText("(已超时)");
                        } else {
                            setVisibility(View.VISIBLE);
                            setTextColor(getResources().getColor(R.color.color_333));
                            Long lt = Long.valueOf(mTime);
                            Date date = new Date(lt);
                            setText(format.format(date));
                        }
                    } else {
                        setVisibility(View.GONE);
                        setTextColor(getResources().getColor(R.color.color_333));
                    }
                    Time = Time + 1000;
                    // The tick reschedules itself, so the count keeps running until stop() is
                    // called.
                    handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    setVisibility(View.GONE);
                }
            }
        }
    };

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //设置已计时的毫秒数与允许超出的分钟数，并开始每秒刷新
    @SuppressLint("NewApi")
    public void setTimes(long mT, int min) {
        mMin = min;
        Time = mT;
        // These branches set only visibility and color; the text is written by the tick that runs
        // right after them.
        if (Time > 0 && Time < 540000) {
            setVisibility(View.VISIBLE);
            setTextColor(getResources().getColor(R.color.color_333));
        } else if (Time > 540000) {
            if (Time - 540000 - mMin * 60 * 1000 > 0) {
                setVisibility(View.VISIBLE);
                setTextColor(getResources().getColor(R.color.color_eb4639));
                setText("(已超时)");
            } else {
                setVisibility(View.VISIBLE);
                setTextColor(getResources().getColor(R.color.color_333));
            }
        } else {
            setVisibility(View.GONE);
            setTextColor(getResources().getColor(R.color.color_333));
        }
        // Drops any pending tick so that repeated calls do not start a second loop, which would
        // double the counting speed.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    public void stop() {
        // Takes effect on the next tick, up to one second later, which hides the view and does not
        // reschedule.
        run = false;
    }
}
