package com.lanrovio.chsdemo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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

    public static String smsCode(String mobile) throws IOException {
        try (InputStream in = new URL("http://127.0.0.1:8089/stub/sms?mobile=" + mobile).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
    }
}
