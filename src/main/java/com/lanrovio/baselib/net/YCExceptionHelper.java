package com.lanrovio.baselib.net;

/**
 * Turns a request's failure into the YCException that the observers report.
 */
public class YCExceptionHelper {

    /**
     * A YCException (an error code from the backend) passes through unchanged; anything else, such
     * as an answer that could not be parsed, becomes a client-side data error.
     */
    public static YCException handleException(Throwable e) {
        if (e instanceof YCException) {
            return (YCException) e;
        }
        e.printStackTrace();
        return new YCException("数据解析错误");
    }
}
