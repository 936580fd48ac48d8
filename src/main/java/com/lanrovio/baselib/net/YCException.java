package com.lanrovio.baselib.net;

/**
 * A request's failure as the app shows it: the backend's code (or CODE_CLIENT when the app itself
 * found the error) and a message for the user.
 */
public class YCException extends Exception {

    /**
     * No backend code: network failures and answers that could not be read.
     */
    private static final int CODE_CLIENT = -100;

    private final int code;
    private final String msg;

    public YCException(String msg) {
        this(CODE_CLIENT, msg);
    }

    public YCException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
