package com.lanrovio.baselib.utils.rxbus;

/**
 * 发送执行事件的线程类型
 * <p>
 * RxBus 事件类型
 * （1）CURRENT_THREAD—>被观察者执行再哪个线程，订阅方法就执行在哪个线程；
 * （2）MAIN—>订阅方法执行在主线程；
 * （3）NEW_THREAD—>订阅方法执行在新线程；
 * （4）IO—>订阅方法执行在io线程；
 * <p>
 */
public enum ThreadMode {
    /**
     * Default for Subscribe.threadMode: the subscriber runs on the posting thread.
     */
    CURRENT_THREAD,
    MAIN,
    NEW_THREAD,
    IO
}
