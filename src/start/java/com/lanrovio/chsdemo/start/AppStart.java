package com.lanrovio.chsdemo.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubs.backend.BackendServer;

/**
 * The start: starts the backend stand-in, then runs the app under Robolectric from its manifest
 * (see StartRun) and prints each screen it reaches with the texts it shows.
 * The device's location comes from the system properties start.latitude and start.longitude.
 */
public class AppStart {

    public static void main(String[] args) throws Exception {
        BackendServer.start(8089);
        Result result = new JUnitCore().run(Request.method(StartRun.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println("The start failed: " + failure.getTrace());
        }
        BackendServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
