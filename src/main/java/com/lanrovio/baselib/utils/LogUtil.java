/*
 * Wraps android.util.Log and adds helpers for logging OkHttp traffic. printJson pretty-prints JSON
 * inside a box with a border on every line. isParseable decides from the media type whether a body
 * is text worth logging. parseParams and printResult read request and response bodies as strings,
 * using the charset from the content type and falling back to UTF-8.
 */
package com.lanrovio.baselib.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * 日志工具
 */
public class LogUtil {

    /**
     * Tag used only by the one-argument e.
     */
    private static final String TAG = "YCLog";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * 格式化打印Json：对象或数组缩进4格，其他文本原样打印，上下加分隔线
     */
    public static void printJson(String tag, String msg, String headString) {
        String message;
        try {
            // Only the first character picks the parser; text starting with a space falls to the
            // plain branch, and malformed JSON lands in the catch and prints unchanged.
            if (msg.startsWith("{")) {
                message = new JSONObject(msg).toString(4);
            } else if (msg.startsWith("[")) {
                message = new JSONArray(msg).toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            message = msg;
        }
        printLine(tag, true);
        message = headString + "\n" + message;
        // Each line is logged separately so that every line, including the header, gets the border
        // prefix.
        for (String line : message.split("\n")) {
            Log.d(tag, "║ " + line);
        }
        printLine(tag, false);
    }

    private static void printLine(String tag, boolean isTop) {
        if (isTop) {
            Log.d(tag, "╔═══════════════════════════════════════════════════════════════════════════════════════");
        } else {
            Log.d(tag, "╚═══════════════════════════════════════════════════════════════════════════════════════");
        }
    }

    /**
     * 是否为可以打印的文本类型（文本、json、xml、html、表单）
     */
    public static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String type = mediaType.toString().toLowerCase();
        // Example: application/json; charset=utf-8 matches on json, text/css matches on its text
        // type, and image/png matches nothing and returns false.
        return "text".equals(mediaType.type())
                || type.contains("json")
                || type.contains("xml")
                || type.contains("html")
                || type.contains("plain")
                || type.contains("x-www-form-urlencoded");
    }

    /**
     * 读取请求体文本
     */
    public static String parseParams(Request request) throws IOException {
        RequestBody body = request.body();
        if (body == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        // writeTo copies the body into a new in-memory buffer so it can be read as text before the
        // request is sent.
        body.writeTo(buffer);
        Charset charset = UTF8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            // charset(UTF8) returns the charset parameter of the content type, or UTF-8 when it
            // has none.
            charset = contentType.charset(UTF8);
        }
        return buffer.readString(charset);
    }

    /**
     * 读取响应体文本，不消耗响应体，调用方仍可正常读取
     */
    public static String printResult(Response response) throws IOException {
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return "";
        }
        BufferedSource source = responseBody.source();
        // Requesting Long.MAX_VALUE makes the source buffer the whole body in memory.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }
        // Reading from a clone leaves the buffered bytes in place for the real consumer of the
        // response.
        return buffer.clone().readString(charset);
    }
}
