/*
 * Shows app information and acts as the presenter's view. It wires its presenter through
 * DaggerAboutComponent and hides the service row when a system parameter says so. Five clickable
 * rows go through one handler that closes the screen, opens web pages, opens the contract screen
 * or offers a phone call. Update-check results become an update dialog or a toast, and both error
 * callbacks show the exception message as a toast.
 */
package com.lanrovio.chsdemo.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ApkVersionUtils;
import com.lanrovio.baselib.utils.DialogUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.response.ApkInfo;
import com.lanrovio.chsdemo.bean.response.V3.GetBalanceMessageBean;
import com.lanrovio.chsdemo.dialog.CallPhoneDialog;
import com.lanrovio.chsdemo.ui.V3.electronicContarct.ElectronicContractActivity;
import com.lanrovio.chsdemo.ui.about.di.AboutModule;
import com.lanrovio.chsdemo.ui.about.di.DaggerAboutComponent;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;

public class AboutWeActvity extends YCBaseActivity<AboutContract.IView, AboutPresentImpl> implements AboutContract.IView {
    @BindView(R.id.rl_service)
    RelativeLayout rl_service;
    private GetBalanceMessageBean mGetBalanceMessageBean;

    @Override
    protected void setupActivityComponent() {
        // Feeds the app-wide component from YCAppContext into the builder, then injects this
        // activity.
        DaggerAboutComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .aboutModule(new AboutModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Only the exact string "0" hides the service row; any other value leaves it visible and
        // clickable.
        if (YCAppContext.getInstance().getSystemParamsBean().getAppShowWithdrawButton().equals("0")) {
            rl_service.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_adout;
    }


    @OnClick({R.id.iv_back, R.id.rl_update, R.id.rl_jj, R.id.rl_phone, R.id.rl_service})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_update:
                Intent intent1 = new Intent(this, OtherH5Activity.class);
                // The int extra "type" is 1 here and 2 for the introduction row, and it is the
                // only thing telling OtherH5Activity which row opened it.
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.rl_service:
                startActivity(ElectronicContractActivity.class);
                break;
            case R.id.rl_phone:
                // The dialog only shows the number. Dialing starts in OnOK with ACTION_DIAL, which
                // opens the dialer with the number filled in, so the user still places the call
                // there.
                CallPhoneDialog sureAndCancelDialog = new CallPhoneDialog(this, "拨打电话", "400-000-0000");
                sureAndCancelDialog.setOnOkClickLisenter(new CallPhoneDialog.OnOkClickLisenter() {
                    @Override
                    public void OnOK() {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
                        startActivity(dialIntent);
                    }
                });
                sureAndCancelDialog.show();
                break;
            case R.id.rl_jj://产品简介
                Intent intent3 = new Intent(this, OtherH5Activity.class);
                intent3.putExtra("type", 2);
                startActivity(intent3);
                break;
        }
    }


    @Override
    public void noData(int msgId) {

    }

    //余额信息
    @Override
    public void getBalanceMessageSuccess(GetBalanceMessageBean mdata) {
        mGetBalanceMessageBean = mdata;
    }

    @Override
    public void getApkInfoSuccess(Object mdata) {
        // a Boolean result means there is no newer version
        Boolean type = mdata instanceof Boolean;
        if (!type) {
            // Any non-Boolean result must be a fastjson JSONObject, or this cast throws
            // ClassCastException.
            JSONObject bean = (JSONObject) mdata;
            final ApkInfo apkInfo = JSONObject.toJavaObject(bean, ApkInfo.class);
            int versionCode = ApkVersionUtils.getVersionCode(this);
            // For example, installed 5 and server 7 shows the dialog, while installed 7 and server
            // 7 skips it and reaches the return with no dialog and no toast.
            if (versionCode < apkInfo.getVersionNum()) {
                String mMsg;
                // A null or empty description falls back to a fixed second line; otherwise the
                // description follows the fixed first line.
                if (TextUtils.isEmpty(apkInfo.getDiscription())) {
                    mMsg = "有新版本可以更新\n优化更多内容";
                } else {
                    mMsg = "有新版本可以更新\n" + apkInfo.getDiscription();
                }

                // The force-update flag goes straight to DialogUtils. Cancel does nothing here,
                // and download hands off to ApkVersionUtils.intit_getClick.
                DialogUtils.showUpdateApkDialog(this, apkInfo.getVersionChar(), mMsg,
                        apkInfo.isIfForceUpdate(), new DialogUtils.OnUpdateApkListener() {
                            @Override
                            public void onCancle() {
                            }

                            @Override
                            public void onDownload() {
                                ApkVersionUtils.intit_getClick(AboutWeActvity.this);
                            }
                        }).show();
            }
            // Returning here keeps the up-to-date toast for the Boolean case only.
            return;
        }
        ToastUtil.show("当前已为最新版本");
    }

    @Override
    public void requestEnd() {

    }


    /**
     * Both error paths show e.getMsg() as a toast, while requestEnd and noData do nothing.
     */
    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

}
