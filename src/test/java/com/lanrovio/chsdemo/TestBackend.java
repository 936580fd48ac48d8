package com.lanrovio.chsdemo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.bean.request.SendCodeRequest;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.backend.BackendServer;

/**
 * Starts the backend stand-in once for the tests, and reads the SMS code it sent to a phone.
 */
public final class TestBackend {

    private static boolean started;

    private TestBackend() {
    }

    public static synchronized void start() throws IOException {
        if (!started) {
            BackendServer.start(8089);
            started = true;
        }
    }

    /** Logs the phone in as TelePhoneLoginActivity does (code from the SMS); the app keeps the token. */
    public static String login(String mobile) throws IOException {
        start();
        SendCodeRequest request = new SendCodeRequest();
        request.setMobile(mobile);
        YCRxRequest.getInstance().getService()
                .sendCode(RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request)))
                .blockingFirst();
        HashMap<String, Object> login = new HashMap<>();
        login.put("username", mobile);
        login.put("password", smsCode(mobile));
        return YCRxRequest.getInstance().getService().appLogin(login).blockingFirst().getData();
    }

    public static String smsCode(String mobile) throws IOException {
        try (InputStream in = new URL("http://127.0.0.1:8089/stub/sms?mobile=" + mobile).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
    }
}
