package com.lanrovio.chsdemo.view.suspension;

/**
 * 描述  悬停类必须实现的接口  通过 implements 获取悬停类必须重写的方法
 */
public interface ISuspensionInterface {
    //获取自定义的悬停Tag
    String getSuspensionTag();
    //是否悬停
    boolean isShowSuspension();
}
