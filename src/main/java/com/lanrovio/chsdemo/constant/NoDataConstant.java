/*
 * Defines seven distinct int codes with consecutive hex values from 0x11000 through 0x11006, so
 * each empty-screen case can be told apart by value.
 */
package com.lanrovio.chsdemo.constant;

/**
 * 空布局或无数据界面
 */
public class NoDataConstant {
    public final static int NODATA = 0x11000;
    public final static int NOBANNER = 0x11001;
    public final static int NOTAKEOUT = 0x11002;
    public final static int NOACCOUNT=0x11003;
    public final static int NOINCOME=0x11004;
    public final static int NOHISTORYDATA=0x11005;
    public final static int NOSEARCHREALDATA=0x11006;

}
