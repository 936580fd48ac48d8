package com.lanrovio.baselib.bean.event;

/**
 * EventBus event: an int code (see EventConstant) with an optional number or object. A String
 * object is also the event's msg, e.g. the WeChat code or a city name.
 */
public class EventBean {

    private int event;
    private int num;
    private String msg;
    private Object obj;

    public EventBean(int event) {
        this.event = event;
    }

    public EventBean(int event, int num) {
        this.event = event;
        this.num = num;
    }

    public EventBean(int event, Object obj) {
        this.event = event;
        this.obj = obj;
        if (obj instanceof String) {
            this.msg = (String) obj;
        }
    }

    public int getEvent() {
        return event;
    }

    public int getNum() {
        return num;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }
}
