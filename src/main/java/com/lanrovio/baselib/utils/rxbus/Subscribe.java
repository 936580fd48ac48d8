package com.lanrovio.baselib.utils.rxbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RxBus订阅事件
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {

    /**
     * 执行订阅方法的线程
     * 共四种取值，ThreadMode.CURRENT_THREAD代表订阅方法在哪个线程被观察者在哪个线程执行；ThreadMode.MAIN代表有订阅方法都在主线程执行；
     * ThreadMode.NEW_THREAD代表订阅方法在新线程执行，ThreadMode.IO代表订阅方法在io线程执行；
     */
    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;

    /**
     * 设置事件的code，用来进行同类事件的区分，进一步细化，在实际项目中有些情况处理，比如一个事件是获取验证码，这个事件我很多地方都在用，而每个地方都有不同的用处，在事件处理的时候就只能进行一些同样的操作了，
     * 如果其他地方用到的事件我不想处理，这种情况就可以通过不同code来区分，这样就变相的添加了一个tag。
     */
    int code() default -1;

    /**
     * 是否为粘性事件
     */
    boolean sticky() default false;

}
