/*
 * Holds three distinct int codes, 21, 23 and 24, so a returned code matches exactly one of them.
 */
package com.lanrovio.chsdemo.constant;

/**
 * Intent  resultCode
 */
public class IntentConstant {
    public static final int INTENTFORRESULT =21;
    public static final int INTENTORDERLISTACTIVITY =23;
    public static final int INTENTFOADDRESSRRESULT =24;
}
