package com.lanrovio.baselib.utils;

import android.widget.Toast;

/**
 * Toast工具
 * <p>
 * One Toast is reused, so a new message replaces the one on screen instead of queueing behind it.
 */
public class ToastUtil {

    private static Toast mToast;

    public static void show(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(UIUtils.getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }
}
