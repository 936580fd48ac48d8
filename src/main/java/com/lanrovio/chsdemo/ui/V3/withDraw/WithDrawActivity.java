/*
 * Lets the user request a cash withdrawal. On start it asks the presenter for the balance, payout
 * account and limits, then shows them. Whenever the typed amount stops changing for 800 ms, it
 * asks for the fee again. Typed amounts are multiplied by 100 and rounded before being sent. The
 * presenter answers through the view callbacks, which fill the labels or, after a successful
 * application, open the result screen and close this one. The text watcher, the runnable and the
 * handler share one pending fee timer, which onDestroy clears.
 */
package com.lanrovio.chsdemo.ui.V3.withDraw;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.statusbar_alexleo.alexstatusbarutilslib.AlexStatusBarUtils;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.ApplyWithDrawRequest;
import com.lanrovio.chsdemo.bean.request.V3.ComputeWithDrawTaxRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetWithDrawMessageSuccessBean;
import com.lanrovio.chsdemo.bean.response.V3.GetWithDrawTaxBean;
import com.lanrovio.chsdemo.ui.V3.WithDrawResultActivity;
import com.lanrovio.chsdemo.ui.V3.withDraw.di.DaggerWithDrawComponent;
import com.lanrovio.chsdemo.ui.V3.withDraw.di.WithDrawModule;
import com.lanrovio.chsdemo.utils.DecimalDigitsInputFilter;

public class WithDrawActivity extends YCBaseActivity<WithDrawContract.IVIew, WithDrawPresentImpl> implements WithDrawContract.IVIew {
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;
    @BindView(R.id.tv_withdraw_alert)
    TextView tv_withdraw_alert;
    @BindView(R.id.tv_balance_count)
    TextView tv_balance_count;
    @BindView(R.id.tv_alipay_number)
    TextView tv_alipay_number;
    @BindView(R.id.tv_withdraw_commison)
    TextView tv_withdraw_commison;
    @BindView(R.id.tv_withdraw_can_count)
    TextView tv_withdraw_can_count;
    @BindView(R.id.edit_withdraw_count)
    EditText edit_withdraw_count;
    /**
     * Payout account from the last loaded details, passed to the result screen; it stays null
     * until getWithDrawMessageSuccess runs.
     */
    private String alipayNumber;
    /**
     * Raw amount text as submitted, kept so the result screen shows what the user typed rather
     * than the converted value.
     */
    private String withDrawMoney;
    @Override
    protected void setupActivityComponent() {
        // Injection fills mPresenter, which initData, the click handler and the fee handler all
        // use.
        DaggerWithDrawComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .withDrawModule(new WithDrawModule())
                .build()
                .inject(this);
    }

    /**
     * Message 20 marks the end of the typing pause. With text present, the amount is converted to
     * hundredths: "12.34" gives 1234.0, which rounds to 1234 and is sent as "1234". With empty
     * text the fee label shows "0" and no request is made.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (20 == msg.what) {//输入停止800毫秒后发出此信息，计算手续费
                LogUtil.d("tag", "handleMessage() returned:输入完成 ");
                if (!TextUtils.isEmpty(edit_withdraw_count.getText().toString().trim())) {
                    ComputeWithDrawTaxRequest computeWithDrawTaxRequest=new ComputeWithDrawTaxRequest();
                    computeWithDrawTaxRequest.setWithdrawAmount(""+Math.round(Double.parseDouble(edit_withdraw_count.getText().toString())*100));
                    mPresenter.computeWithDrawTax(computeWithDrawTaxRequest);
                }else{
                    tv_withdraw_commison.setText("0");
                }
            }
        }
    };
    /**
     * Posted with a delay by the text watcher; its only job is to turn the timer's expiry into
     * message 20 for the handler.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(20);
        }
    };


    @Override
    protected void initView() {
        // On API 23 and above the bar is fully transparent (alpha 0), and
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which needs that level, draws dark icons.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlexStatusBarUtils.setTranslucentForImageViewInFragment(this, 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            //更改状态栏静色模式 透明度0-255 越高透明值越低
            AlexStatusBarUtils.setTranslucentForImageViewInFragment(this, 50);
        }
        // Sizes the filler view to the status bar height so that content starts below the
        // see-through bar. If the resource is missing, getStatusBar returns -1, which as a layout
        // height equals MATCH_PARENT.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBar();
        mStatusBar.setLayoutParams(lp);//以上为获取隐藏顶部状态栏

        edit_withdraw_count.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        edit_withdraw_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.e("tag", "onTextChanged() returned: ");
                mHandler.removeCallbacks(mRunnable);//任何文字改变，删除之前的runnable定时器
                mHandler.postDelayed(mRunnable, 800);//再次创建，入队运行
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        // Loads the balance, account and limits; the reply arrives in getWithDrawMessageSuccess.
        mPresenter.getWithDrawMessage();
    }

    @OnClick({
            R.id.tv_success
    })
    void onClickView(View view) {
        // Blank input only shows a toast asking for an amount. Otherwise the text is saved in
        // withDrawMoney and sent in hundredths, using the same conversion as the fee request.
        if (view.getId() == R.id.tv_success) {
            if(!TextUtils.isEmpty(edit_withdraw_count.getText().toString().trim())){
                withDrawMoney=edit_withdraw_count.getText().toString();
                ApplyWithDrawRequest applyWithDrawRequest=new ApplyWithDrawRequest();
                applyWithDrawRequest.setAmount(""+Math.round(Double.parseDouble(edit_withdraw_count.getText().toString())*100));
                mPresenter.applyWithDraw(applyWithDrawRequest);
            }else{
                ToastUtil.show("请输入提现金额");
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending runnable or message 20, so no fee request fires after the screen is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_withdraw;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {

    }

    @Override
    public void getWithDrawMessageSuccess(GetWithDrawMessageSuccessBean getWithDrawMessageSuccessBean) {
        alipayNumber=getWithDrawMessageSuccessBean.getAlipayAccount();
        tv_balance_count.setText(getWithDrawMessageSuccessBean.getAccountYuan());
        tv_alipay_number.setText(getWithDrawMessageSuccessBean.getAlipayAccount());
        tv_withdraw_can_count.setText(getWithDrawMessageSuccessBean.getCanWithdrawBalanceYuan());
        tv_withdraw_alert.setText("· 每月累计提现金额不得超过"+getWithDrawMessageSuccessBean.getTotalCanWithdrawBalance()
                +"万元\n· 每月提现次数最多"+getWithDrawMessageSuccessBean.getCanWithdrawNum()
                +"次\n· 单笔提现不得小于"+getWithDrawMessageSuccessBean.getSingleWithdrawAmount()
        +"元\n· 每笔提现扣除"+getWithDrawMessageSuccessBean.getTax()+"手续费");
    }

    @Override
    public void applyWithDrawSuccess(Boolean aBoolean) {
        if(aBoolean){
            ToastUtil.show("申请提现成功");
            Intent intent=new Intent(this,WithDrawResultActivity.class);
            intent.putExtra("withDrawMoney",withDrawMoney);
            intent.putExtra("alipayNumber",alipayNumber);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void computeWithDrawTaxSuccess(GetWithDrawTaxBean getWithDrawTaxBean) {
        tv_withdraw_commison.setText(getWithDrawTaxBean.getFeeYuan());
    }
    /**
     * Reads the platform status_bar_height dimension in pixels. It returns -1 when the lookup
     * yields id 0, meaning no such resource.
     */
    public int getStatusBar() {
        int statusBarHeight1 = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight1;
    }

}
