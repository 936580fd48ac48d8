/*
 * Stand-in for the Bugly crash report SDK. The real package loads here, but it reports to its
 * maker's servers, which this machine must not reach; crash reporting is an outside service, so
 * this stand-in only notes that it was asked to start.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting stand-in: no reports are sent (app id " + appId + ")");
    }
}
