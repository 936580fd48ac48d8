package com.lanrovio.chsdemo.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubs.backend.BackendServer;

/**
 * The start: starts the backend stand-in, then runs the app under Robolectric from its manifest
 * (see StartRun) and prints each screen it reaches with the texts it shows.
 * Optional arguments: the device's latitude and longitude (default: Hangzhou, West Lake district).
 */
public class AppStart {

    public static void main(String[] args) throws Exception {
        if (args.length == 2) {
            System.setProperty("start.latitude", args[0]);
            System.setProperty("start.longitude", args[1]);
        }
        BackendServer.start(8089);
        Result result = new JUnitCore().run(Request.method(StartRun.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println("The start failed: " + failure.getTrace());
        }
        BackendServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
