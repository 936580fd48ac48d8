/*
 * Shows the outcome of a withdrawal and closes itself after a countdown. The reminder text comes
 * from the app's system parameters, and the account number and amount come from intent extras.
 * initView fills the texts, initData starts the timer, and onDestroy cancels it so finish is not
 * called after the screen is gone.
 */
package com.lanrovio.chsdemo.ui.V3;

import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;

public class WithDrawResultActivity extends YCBaseActivity {

    @BindView(R.id.tv_withdraw_alert)
    TextView tv_withdraw_alert;

    @BindView(R.id.tv_alipay_num)
    TextView tv_alipay_num;
    @BindView(R.id.tv_alipay_withdraw_count)
    TextView tv_alipay_withdraw_count;

    @BindView(R.id.tv_success)
    TextView tv_success;

    private String alipayNumber;
    private String withDrawMoney;


    /**
     * Counts down 3 seconds in 1-second ticks, showing the remaining whole seconds: 2950 ms left
     * shows 返回(2). finish() runs when the countdown ends.
     */
    CountDownTimer timer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_success.setText("返回(" + (millisUntilFinished / 1000) + ")");
        }

        @Override
        public void onFinish() {
            finish();
        }
    };

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void initView() {
        tv_withdraw_alert.setText(YCAppContext.getInstance().getSystemParamsBean().getMemberWithdrawCashSuccessRemindText());

        alipayNumber = getIntent().getStringExtra("alipayNumber");
        withDrawMoney = getIntent().getStringExtra("withDrawMoney");


        tv_alipay_num.setText(alipayNumber);
        // The amount extra is shown as given, with the yuan unit appended; a missing extra shows
        // as null元.
        tv_alipay_withdraw_count.setText(withDrawMoney + "元");
    }

    @Override
    protected void initData() {
        timer.start();
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_withdraw_result;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
