/* Stand-in for the Umeng push SDK, which no registry serves: the service an app extends to
 * handle push messages itself; each intent it is started with is handed to onMessage on a
 * worker thread. With no push service here nothing starts it. */
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class UmengMessageService extends IntentService {

    public UmengMessageService() {
        super("UmengMessageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        onMessage(this, intent);
    }

    public abstract void onMessage(Context context, Intent intent);
}
