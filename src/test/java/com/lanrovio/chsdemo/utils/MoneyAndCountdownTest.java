/*
 * Checks that MoneyUtils.setMoney turns fen into a two-decimal yuan string, and that
 * CountDownTimerUtils writes the remaining time and its end text into a TextView in two formats.
 */
package com.lanrovio.chsdemo.utils;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lanrovio.baselib.utils.CountDownTimerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoneyAndCountdownTest {

    @Test
    public void moneyIsShownInYuanFromFen() {
        assertEquals("123.45", MoneyUtils.setMoney("12345"));
        assertEquals("0.05", MoneyUtils.setMoney("5"));
    }

    @Test
    public void countdownShowsTheTimeLeftAndItsEnd() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        CountDownTimerUtils timer = new CountDownTimerUtils(view, 0, 1000, 1);
        // 26 h 5 min 9 s in milliseconds: 26 hours are shown as 1 day plus 02 hours, giving
        // "1天02:05:09".
        timer.onTick(((26 * 60 + 5) * 60 + 9) * 1000L);
        assertEquals("距结束 1天02:05:09", view.getText().toString());
        timer.onFinish();
        assertEquals("已结束", view.getText().toString());

        // The last constructor argument chooses the format: 5 gives mm:ss and a different end text
        // than 1.
        CountDownTimerUtils payTimer = new CountDownTimerUtils(view, 0, 1000, 5);
        payTimer.onTick((29 * 60 + 59) * 1000L);
        assertEquals("29:59", view.getText().toString());
        payTimer.onFinish();
        assertEquals("已超时", view.getText().toString());
    }
}
