/*
 * Receives a payment's result as success or error, each with a string.
 */
package com.lanrovio.baselib.lisenter;

/**
 * 微信支付结果
 */
public interface OnWepayListener {
    void onSuccess(String s);

    void onError(String s);
}
