/*
 * Shows the single loading dialog used around network requests and builds the version-update
 * dialog. Both show overloads go through showLoading, which keeps the new dialog in the static
 * mLoadingDialog. dismiss clears that field before closing, so a second dismiss call does nothing.
 * The update dialog is returned unshown. In forced mode its positive button is rewired once the
 * dialog is showing, so a click starts the download without closing it.
 */
package com.lanrovio.baselib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.baselib.R;

/**
 * 弹框工具：网络请求的加载框、版本更新框
 * <p>
 * There is one loading dialog at a time: showing a new one closes the previous one without
 * telling the previous dismiss listener.
 */
public class DialogUtils {

    /**
     * Set only by showLoading and cleared only by dismiss; while set, it holds a reference to its
     * owning activity.
     */
    private static Dialog mLoadingDialog;

    /**
     * 显示加载框，用户不能关闭
     */
    public static void show(Activity activity, String msg) {
        showLoading(activity, msg, false, null);
    }

    /**
     * 显示加载框，用户可按返回键关闭，关闭（包括dismiss()）时回调listener
     */
    public static void show(Activity activity, String msg, DialogInterface.OnDismissListener listener) {
        showLoading(activity, msg, true, listener);
    }

    private static void showLoading(Activity activity, String msg, boolean cancelable,
                                    DialogInterface.OnDismissListener listener) {
        // A finishing activity cannot host a new window, so nothing is shown and any previous
        // loading dialog stays up.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mLoadingDialog != null) {
            // The old listener is detached first, so replacing a dialog does not report a close to
            // the earlier caller.
            mLoadingDialog.setOnDismissListener(null);
            dismiss();
        }
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        // The owner is recorded so that dismiss can check whether the activity is destroyed before
        // touching the window.
        dialog.setOwnerActivity(activity);
        dialog.setContentView(R.layout.baselib_dialog_loading);
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) dialog.findViewById(R.id.baselib_tv_loading_msg)).setText(msg);
        }
        // Only the listener overload makes the dialog closable with Back; touches outside never
        // close it.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(listener);
        mLoadingDialog = dialog;
        dialog.show();
    }

    /**
     * 关闭加载框
     */
    public static void dismiss() {
        if (mLoadingDialog != null) {
            Dialog dialog = mLoadingDialog;
            // The field is cleared before dismissing, so a dismiss listener that calls show or
            // dismiss again sees no stale dialog.
            mLoadingDialog = null;
            // Once its activity is destroyed the dialog's window is gone and cannot be dismissed.
            if (dialog.isShowing() && !dialog.getOwnerActivity().isDestroyed()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 版本更新框，调用方负责show()
     *
     * @param versionChar 新版本名
     * @param msg         更新说明
     * @param isForce     强制更新：没有“以后再说”，不能关闭，点“立即更新”后仍留在原处
     */
    public static AlertDialog showUpdateApkDialog(Activity activity, String versionChar, String msg,
                                                  boolean isForce, final OnUpdateApkListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 V" + versionChar)
                .setMessage(msg)
                .setCancelable(!isForce)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // In the non-forced case the default button handling also closes the
                        // dialog after this call.
                        listener.onDownload();
                    }
                });
        // With no negative button and setCancelable(false), the user has no way to close a forced
        // dialog.
        if (!isForce) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onCancle();
                }
            });
        }
        final AlertDialog dialog = builder.create();
        if (isForce) {
            // A forced update keeps the dialog up after "立即更新", so the old version stays blocked.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    // The button exists only once the dialog is shown, so it is replaced in
                    // onShow; a View click listener takes the place of the default handling that
                    // would close the dialog.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onDownload();
                        }
                    });
                }
            });
        }
        return dialog;
    }

    /**
     * 版本更新框的按钮回调
     */
    public interface OnUpdateApkListener {
        /**
         * 以后再说
         */
        void onCancle();

        /**
         * 立即更新
         */
        void onDownload();
    }
}
