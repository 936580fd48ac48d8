/*
 * Answers whether runtime permissions are still missing. lacksPermissions reports whether any
 * given permission is denied, and judgePermissions also requires Android 6.0 (API 23) or later, so
 * on older devices it returns false.
 */
package com.lanrovio.baselib.utils.primission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

/**
 * 权限检测
 */
public class PermissionsChecker {

    private final Context mContext;

    public PermissionsChecker(Context context) {
        // Keeps the application context, not the one passed in, so the checker holds no reference
        // to an activity.
        mContext = context.getApplicationContext();
    }

    /**
     * 是否缺少其中任一权限
     */
    public boolean lacksPermissions(String... permissions) {
        // Stops at the first denied permission; with no arguments the loop never runs and the
        // result is false.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否需要运行时申请：Android 6.0及以上且缺少其中任一权限
     */
    public boolean judgePermissions(String... permissions) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && lacksPermissions(permissions);
    }

    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED;
    }
}
