/* Stand-in for the Umeng push SDK, which no registry serves: there is no push service here, so
 * registration always ends in onFailure (delivered on the main thread) and no device token is
 * ever made up; no message will arrive for the app's message service. */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {

    private static PushAgent sInstance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    /** Nothing here would start the service, so the class is not kept. */
    public void setPushIntentServiceClass(Class<? extends UmengMessageService> clazz) {
    }

    public void register(final IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure("-1", "no push service here");
            }
        });
    }
}
