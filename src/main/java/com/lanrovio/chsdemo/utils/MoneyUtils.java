/*
 * Turns a string of hundredths into two decimals: "12345" gives "123.45"; non-numbers throw.
 */
package com.lanrovio.chsdemo.utils;

public class MoneyUtils {
    public static String setMoney(String money){
        Double currentMoney=Double.parseDouble(money)/100;
        return String.format("%.2f",currentMoney);
    }
}
