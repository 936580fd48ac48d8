/*
 * Settings screen showing the app version and cache size, with cache clearing and logout.
 * setupActivityComponent injects the presenter, and logout taps go to SettingPresentImpl, which
 * answers through logoutSuccess. Clearing the cache shows a progress dialog and runs a one-second
 * Handler countdown on recLen. After five ticks the dialog closes and initMemory re-reads the
 * size.
 */
package com.lanrovio.chsdemo.ui.mine_set;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ApkVersionUtils;
import com.lanrovio.baselib.utils.ClearMemoryUtils;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.dialog.MyProgressDialog;
import com.lanrovio.chsdemo.ui.login.LoginActivity;
import com.lanrovio.chsdemo.ui.mine_set.di.DaggerSettingComponent;
import com.lanrovio.chsdemo.ui.mine_set.di.SettingModule;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends YCBaseActivity<SettingContract.IVIew, SettingPresentImpl> implements SettingContract.IVIew {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_clear)
    TextView tv_clear;//清理缓存大小
    @BindView(R.id.tv_app_code)
    TextView tv_app_code;//app当前版本号
    /**
     * Recreated by every initMemory call, including the one that ends each countdown after the
     * previous dialog is dismissed.
     */
    private MyProgressDialog mProgressHorizontal;

    @Override
    protected void setupActivityComponent() {
        // yCAppComponent must be set or build() throws IllegalStateException; inject then fills
        // mPresenter, which the logout click relies on.
        DaggerSettingComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .settingModule(new SettingModule())
                .build()
                .inject(this);

    }

    @Override
    protected void initView() {
        tv_back.setText("设置");
        tv_app_code.setText("当前版本V" + ApkVersionUtils.getVersionName(this));
    }

    @Override
    protected void initData() {
        initMemory();

    }

    private void initMemory() {
        mProgressHorizontal = new MyProgressDialog(SettingActivity.this, "正在清除缓存...");
        try {
            // Any failure while measuring is only printed, and the label keeps its previous text.
            String memory = ClearMemoryUtils.getTotalCacheSize(this);
            tv_clear.setText(memory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_back, R.id.rl_app_service, R.id.rl_clear, R.id.tv_login})
    void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_login:
                // The result arrives later, in logoutSuccess or in the empty error callbacks.
                mPresenter.logout();
                break;
            case R.id.rl_app_service:
                ApkVersionUtils.intit_getClick(this);
                break;
            case R.id.rl_clear:
                try {
                    ClearMemoryUtils.clearAllCache(this);
                    // The what=1 message goes out one second later, and handleMessage re-posts it
                    // while recLen stays above 0, so ticks at 1 to 5 seconds leave recLen at 4, 3,
                    // 2, 1, 0.
                    recLen = 5;
                    Message msg = handler.obtainMessage(1);
                    handler.sendMessageDelayed(msg, 1000);
                    mProgressHorizontal.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ClearMemoryUtils.clearAllCache(this);
                    // The label shows 0K straight away; the measured size replaces it once the
                    // countdown ends and initMemory runs.
                    tv_clear.setText("0K");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_setting;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void logoutSuccess(Boolean loginInfo) {
        // Session values are cleared and the two stored keys emptied before the login screen is
        // started and this one finished.
        YCAppContext.getInstance().setToken(null);
        YCAppContext.getInstance().setHeaderInfo(null);
        SharedPreferencesHelper.getInstance().putString("wxtoken",  "");
        SharedPreferencesHelper.getInstance().putString("shopcarcount",  "");
        startActivity(LoginActivity.class);
        finish();

        // finish() only requests closing, so both events are still posted, GOTOHOME first, to any
        // EventBus subscribers.
        EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
        EventBus.getDefault().post(new EventBean(EventConstant.LOGOUT_SUCCESS));
    }

    private int recLen = 5;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                recLen--;
                if (recLen > 0) {
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);// send message

                } else {
                    mProgressHorizontal.dismiss();
                    initMemory();
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Drops all pending countdown messages so handleMessage never touches the dialog or views
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void httpError(YCException e) {

    }

    @Override
    public void dataError(YCException e) {

    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {

    }
}
