package com.lanrovio.baselib.bean;

/**
 * The backend's answer envelope: {"code":0,"msg":"...","data":...}. code 0 means success and data
 * holds the result (it may be null); any other code is an error that msg describes.
 */
public class YCBaseBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
