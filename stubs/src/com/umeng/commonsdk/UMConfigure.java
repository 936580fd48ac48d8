/* Stand-in for the Umeng common SDK, which no registry serves: with no Umeng services here
 * there is nothing to set up, so init only takes its arguments. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
