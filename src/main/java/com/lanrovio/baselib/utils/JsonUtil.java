package com.lanrovio.baselib.utils;

import com.alibaba.fastjson.JSON;

/**
 * Json转换工具
 * <p>
 * Uses fastjson, the same library that converts the responses, so request beans are written
 * through their getters.
 */
public class JsonUtil {

    /**
     * 对象转Json字符串，例如 "" 转成 "\"\""
     */
    public static String object2Json(Object object) {
        return JSON.toJSONString(object);
    }
}
