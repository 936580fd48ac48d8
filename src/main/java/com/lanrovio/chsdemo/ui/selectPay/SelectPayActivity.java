/*
 * Runs the payment screen for either a new order (type 1, whose request arrives in the intent) or
 * an existing order (type 2, identified by orderId), letting the user pick Alipay or WeChat and
 * optionally apply account balance. The wallet and balance choices are folded into payType.
 * Tapping pay asks the presenter for payment data, which arrives in getOrderMessageSuccess or
 * getAgainOrderMessageSuccess and is cached in wxPay or mApilayData so a repeat tap reuses it;
 * getOrderPriceSuccess clears both caches. Alipay runs on a worker thread and reports back through
 * mHandler, while change() reacts to EventBus events. Success opens PayResultActivity, a failed
 * Alipay result asks the presenter to cancel the payment order, and a confirmed cancel moves to
 * OrderListActivity.
 */
package com.lanrovio.chsdemo.ui.selectPay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnWepayListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.alipay.PayResult;
import com.lanrovio.baselib.utils.wepay.WechatPayModel;
import com.lanrovio.baselib.utils.wepay.WechatPayUtils;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.AgainPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayRequest;
import com.lanrovio.chsdemo.bean.request.PayOrderRequest;
import com.lanrovio.chsdemo.bean.request.V3.PayAgainGetPriceRequest;
import com.lanrovio.chsdemo.bean.response.PayOrderMessage;
import com.lanrovio.chsdemo.bean.response.V3.GetUserBalanceCountBean;
import com.lanrovio.chsdemo.bean.response.V3.PayAgainGetPriceBean;
import com.lanrovio.chsdemo.dialog.BalanceRuleDialog;
import com.lanrovio.chsdemo.ui.order.OrderListActivity;
import com.lanrovio.chsdemo.ui.payResult.PayResultActivity;
import com.lanrovio.chsdemo.ui.selectPay.di.DaggerSelectPayComponent;
import com.lanrovio.chsdemo.ui.selectPay.di.SelectPayModule;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择支付方式
 */
public class SelectPayActivity extends YCBaseActivity<SelectPayContract.IVIew, SelectPayPresentImpl> implements SelectPayContract.IVIew {

    /**
     * Message.what value that tags Alipay results posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rl_alipay)
    RelativeLayout rl_alipay;
    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;
    @BindView(R.id.iv_alipay_select)
    ImageView iv_alipay_select;
    @BindView(R.id.iv_select_wechat)
    ImageView iv_select_wechat;
    @BindView(R.id.pay_money)
    TextView pay_money;
    @BindView(R.id.tv_pay_timer)
    TextView tv_pay_timer;
    @BindView(R.id.tv_pay_sure_price)
    TextView tv_pay_sure_price;
    @BindView(R.id.iv_select_use_balance)
    ImageView iv_select_use_balance;
    @BindView(R.id.tv_balance_count)
    TextView tv_balance_count;
    @BindView(R.id.iv_wallet)
    ImageView iv_wallet;
    @BindView(R.id.tv_pay_number)
    TextView tv_pay_number;
    @BindView(R.id.rl_balance)
    LinearLayout rl_balance;
    @BindView(R.id.tv_price_title)
    TextView tv_price_title;

    //支付宝
    private String mApilayData;

    /**
     * Set only for type 1. The same object is sent to getOrderMessage after its buyType and
     * payType are filled in.
     */
    private PayOrderRequest payOrderRequest;

    //微信
    private PayOrderMessage.WxData wxPay;

    //1 支付宝 2 微信 5 支付宝+余额 6 微信+余额
    private int payType = 1;

    //已有订单支付
    private String orderId;
    /**
     * Display total passed in by the caller; it is forwarded unchanged to PayResultActivity.
     */
    private String priceAll;
    //1 新订单支付 2 已有订单支付
    private int type = 1;

    //是否选择使用余额抵用
    private boolean isUseBalance = false;
    /**
     * Set by the order-message callbacks. For type 1, its orderId is what PayResultActivity
     * receives, so the success paths assume a pay request has already completed.
     */
    private PayOrderMessage mPayOrderMessage;
    /**
     * Payment-order id from the last order-message response, used in cancel requests for both
     * types.
     */
    private String payOrderId;

    @Override
    protected void setupActivityComponent() {
        // Must run before mPresenter is used; it supplies the app component that the builder
        // requires.
        DaggerSelectPayComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .selectPayModule(new SelectPayModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Alipay is the default selection, which matches payType's starting value of 1 or 5.
        iv_alipay_select.setSelected(true);
        tv_back.setText("支付订单");
        // Defaults to 1, the new-order path, when no extra is given.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            // Precondition: type 1 callers must supply a PayOrderRequest extra; without it, the
            // next line throws NullPointerException.
            payOrderRequest = (PayOrderRequest) getIntent().getSerializableExtra("payOrderRequest");
            // The balance choice comes from the caller's request, so payType starts as 5 (Alipay
            // plus balance) or 1.
            isUseBalance = payOrderRequest.isUseBalance();
            if (isUseBalance)
                payType = 5;
            else
                payType = 1;
        } else {
            orderId = getIntent().getStringExtra("orderId");
            // Existing orders fetch their price from the server, using isUseBalance, which is
            // still false at this point.
            getOrderPrice();
        }
        // priceAll must be present for both types, since indexOf is called on it directly.
        priceAll = getIntent().getStringExtra("priceAll");
        // A ￥ prefix is added only when missing; for example, "12.5" shows as "￥12.5" and "￥12.5"
        // is left as is.
        if (priceAll.indexOf("￥") != -1)
            pay_money.setText(priceAll);
        else
            pay_money.setText("￥" + priceAll);
        // Starts the 15-minute display countdown; onDestroy cancels it.
        timer.start();

        if (type == 2) {
            // Only existing orders show the balance row, and with it the balance toggle.
            rl_balance.setVisibility(View.VISIBLE);
            tv_price_title.setText("共需支付");
        }

    }

    @Override
    protected void initData() {
        if (type == 2) {
            // The balance is fetched only when its row is visible; the answer arrives in
            // getUserBalanceSuccess.
            mPresenter.getUserBalance();
        }
    }

    /**
     * Requests a price for orderId with the current balance choice. getOrderPriceSuccess then
     * updates the labels and drops cached pay data, so the next pay tap fetches fresh data.
     */
    private void getOrderPrice() {
        PayAgainGetPriceRequest payAgainGetPriceRequest = new PayAgainGetPriceRequest();
        payAgainGetPriceRequest.setOrderId(orderId);
        payAgainGetPriceRequest.setUseBalance(isUseBalance);
        mPresenter.getOrderPrice(payAgainGetPriceRequest);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_select_pay;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick({R.id.ll_pay, R.id.ll_back, R.id.rl_wechat, R.id.rl_alipay, R.id.iv_select_use_balance, R.id.iv_balance_rule})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_balance_rule:
                BalanceRuleDialog sureAndCancelDialog = new BalanceRuleDialog(this, "余额使用规则", "");
                sureAndCancelDialog.show();
                break;
            case R.id.iv_select_use_balance:
                // Toggles balance use, then re-derives payType from the selected wallet: WeChat
                // gives 6 or 2, anything else gives 5 or 1.
                if (iv_select_use_balance.isSelected()) {
                    iv_select_use_balance.setSelected(false);
                    isUseBalance = false;
                } else {
                    isUseBalance = true;
                    iv_select_use_balance.setSelected(true);
                }
                if (iv_select_wechat.isSelected()) {
                    if (isUseBalance) {
                        payType = 6;
                    } else {
                        payType = 2;
                    }
                } else {
                    if (isUseBalance) {
                        payType = 5;
                    } else {
                        payType = 1;
                    }
                }
                // Reprices the order for the new balance choice, which through
                // getOrderPriceSuccess also clears cached pay data.
                getOrderPrice();
                break;
            case R.id.ll_pay:
                // Both branches reuse cached data when present and otherwise request it. The
                // success callback then launches payment itself, so one tap is enough.
                if (type == 1) {

                    // payType 2 and 6 are the WeChat variants; every other value goes to Alipay.
                    if (payType == 2 || payType == 6) {
                        if (wxPay == null) {
                            // buyType 2 is set on every pay request sent from this screen.
                            payOrderRequest.setBuyType(2);
                            payOrderRequest.setPayType(payType);
                            mPresenter.getOrderMessage(payOrderRequest);
                        } else {
                            wechatPay(wxPay);
                        }
                    } else {
                        if (TextUtils.isEmpty(mApilayData)) {
                            payOrderRequest.setBuyType(2);
                            payOrderRequest.setPayType(payType);
                            mPresenter.getOrderMessage(payOrderRequest);
                        } else {
                            aiLiPay(mApilayData);
                        }
                    }

                } else {
                    //已存在订单的支付,type=2
                    if (payType == 2 || payType == 6) {
                        if (wxPay == null) {
                            // Existing-order requests carry orderId and the balance flag
                            // explicitly, whereas the new-order request got its balance flag from
                            // the caller.
                            AgainPayOrderRequest againPayOrderRequest = new AgainPayOrderRequest();
                            againPayOrderRequest.setBuyType(2);
                            againPayOrderRequest.setPayType(payType);
                            againPayOrderRequest.setOrderId(orderId);
                            againPayOrderRequest.setUseBalance(isUseBalance);
                            mPresenter.getAgainOrderMessage(againPayOrderRequest);
                        } else {
                            wechatPay(wxPay);
                        }
                    } else {
                        if (TextUtils.isEmpty(mApilayData)) {
                            AgainPayOrderRequest againPayOrderRequest = new AgainPayOrderRequest();
                            againPayOrderRequest.setBuyType(2);
                            againPayOrderRequest.setPayType(payType);
                            againPayOrderRequest.setOrderId(orderId);
                            againPayOrderRequest.setUseBalance(isUseBalance);
                            mPresenter.getAgainOrderMessage(againPayOrderRequest);
                        } else {
                            aiLiPay(mApilayData);
                        }
                    }
                }
                break;

            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_alipay:
                // Selecting a wallet only changes payType and the icons; the pay tap then checks
                // that wallet's own cache.
                if (isUseBalance)
                    payType = 5;
                else
                    payType = 1;
                iv_select_wechat.setSelected(false);
                iv_alipay_select.setSelected(true);
                break;
            case R.id.rl_wechat:
                if (isUseBalance)
                    payType = 6;
                else
                    payType = 2;
                iv_select_wechat.setSelected(true);
                iv_alipay_select.setSelected(false);
                break;
        }
    }


    @Override
    public void getUserBalanceSuccess(GetUserBalanceCountBean getUserBalanceCountBean) {
        // balanceYuan must parse as a number. For example, "0.00" picks ic_wallet and "3.50" picks
        // ic_pay_balance.
        if (Double.parseDouble(getUserBalanceCountBean.getBalanceYuan()) > 0)
            iv_wallet.setImageResource(R.mipmap.ic_pay_balance);
        else
            iv_wallet.setImageResource(R.mipmap.ic_wallet);
        tv_balance_count.setText("账户余额（可用" + getUserBalanceCountBean.getBalanceYuan() + "元)");
    }

    @Override
    public void getOrderMessageSuccess(PayOrderMessage payOrderMessage) {
        // Keeps the ids needed later by success and cancel handling before payment starts.
        payOrderId = payOrderMessage.getOrder().getPayOrderId();
        mPayOrderMessage = payOrderMessage;
        // The wallet is chosen from payType at response time, so the matching payload is cached
        // and launched at once.
        if (payType == 2 || payType == 6) {
            wxPay = payOrderMessage.getWxData();
            wechatPay(wxPay);
        } else {
            mApilayData = payOrderMessage.getAlipayData();
            aiLiPay(mApilayData);
        }
    }

    @Override
    public void getAgainOrderMessageSuccess(PayOrderMessage payOrderMessage) {
        // Handles the existing-order response exactly as getOrderMessageSuccess handles a new
        // order.
        payOrderId = payOrderMessage.getOrder().getPayOrderId();
        mPayOrderMessage = payOrderMessage;
        if (payType == 2 || payType == 6) {
            wxPay = payOrderMessage.getWxData();
            wechatPay(wxPay);
        } else {
            mApilayData = payOrderMessage.getAlipayData();
            aiLiPay(mApilayData);
        }
    }

    @Override
    public void getOrderPriceSuccess(PayAgainGetPriceBean payAgainGetPriceBean) {
        // Both labels come from the server's answer.
        tv_pay_sure_price.setText("确认支付" + payAgainGetPriceBean.getPayAmountYuan());
        pay_money.setText("￥" + payAgainGetPriceBean.getAmount());
        // Clearing both caches forces the next pay tap to request payment data for the new price.
        wxPay = null;
        mApilayData = null;
    }

    public void wechatPay(PayOrderMessage.WxData dataBean) {
        // Registers the app id from the response before the signed parameters are handed to
        // WechatPayUtils.
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(SelectPayActivity.this, dataBean.getAppId(), false);
        mWxApi.registerApp(dataBean.getAppId());
        final WechatPayModel wechatPayModel = new WechatPayModel(dataBean.getAppId(), dataBean.getPartnerId(), dataBean.getPrepayId(), dataBean.getPackageValue(), dataBean.getNonceStr(), dataBean.getTimeStamp(), dataBean.getSign());
        // Gson serialises the model into the JSON string that doWXPay receives.
        String pay_param = new Gson().toJson(wechatPayModel);
        // These callbacks only show a toast; this screen navigates only from change(), mHandler
        // and canelOrderPaySuccess.
        WechatPayUtils.doWXPay(SelectPayActivity.this, dataBean.getAppId(), pay_param, new OnWepayListener() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.show("支付成功..." + s);
            }

            @Override
            public void onError(String s) {
                ToastUtil.show("支付失败..." + s);
            }
        });
    }

    /**
     * Handles EventBus events. 0x9003 follows the same success path as the Alipay handler, 0x9103
     * sends a cancel for payOrderId, and any other code is ignored.
     */
    @Subscribe
    public void change(EventBean event) {
        if ((0x9003 == event.getEvent())) {
            // Posts the success and close events before opening the result screen.
            EventBus.getDefault().post(new EventBean(EventConstant.PAYORDERSUCCESS));
            EventBus.getDefault().post(new EventBean(EventConstant.CLOSEPAYACTIVITY));
            Intent intent = new Intent(this, PayResultActivity.class);
            if (type == 1) {
                // For type 1, mPayOrderMessage must already be set by an order-message callback,
                // or this throws NullPointerException.
                intent.putExtra("orderId", mPayOrderMessage.getOrderId());
            } else if (type == 2) {
                intent.putExtra("orderId", orderId);
            }
            intent.putExtra("priceAll", priceAll);
            startActivity(intent);
            finish();
        } else if (0x9103 == event.getEvent()) {
            CanelPayRequest canelPayRequest = new CanelPayRequest();
            if (type == 1) {
                canelPayRequest.setPayOrderId(payOrderId);
            } else if (type == 2) {
                canelPayRequest.setPayOrderId(payOrderId);
            }
            // The cancel outcome comes back through canelOrderPaySuccess.
            mPresenter.canelOrderPay(canelPayRequest);
        }
    }

    /**
     * PayTask.payV2 blocks until payment ends, so it runs on a new thread and posts its result map
     * to mHandler as an SDK_PAY_FLAG message.
     */
    private void aiLiPay(final String mdata) {
        LogUtil.e("支付宝支付数据" + mdata);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(SelectPayActivity.this);
                Map<String, String> result = alipay.payV2(mdata, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map returned by payV2; PayResult reads the status and result
                    // text from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.e("支付结果" + resultStatus + "..." + resultInfo);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("支付成功");
                        EventBus.getDefault().post(new EventBean(EventConstant.PAYORDERSUCCESS));
                        EventBus.getDefault().post(new EventBean(EventConstant.CLOSEPAYACTIVITY));
                        Intent intent = new Intent(SelectPayActivity.this, PayResultActivity.class);
                        if (type == 1) {
                            intent.putExtra("orderId", mPayOrderMessage.getOrderId());
                        } else if (type == 2) {
                            intent.putExtra("orderId", orderId);
                        }
                        intent.putExtra("priceAll", priceAll);
                        startActivity(intent);
                        finish();
                    } else {
                        // Every status other than "9000" shows a failure toast and asks the
                        // presenter to cancel the payment order.
                        ToastUtil.show("支付失败");
                        CanelPayRequest canelPayRequest = new CanelPayRequest();
                        if (type == 1) {
                            canelPayRequest.setPayOrderId(payOrderId);
                        } else if (type == 2) {
                            canelPayRequest.setPayOrderId(payOrderId);
                        }
                        mPresenter.canelOrderPay(canelPayRequest);

                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Counts down 15 minutes (900000 ms) in 1-second ticks. For example, 754999 ms left gives 754
     * s, which shows as "12:34秒".
     */
    CountDownTimer timer = new CountDownTimer(15 * 60000, 1000) {
        public void onTick(long millisUntilFinished) {
            long times = millisUntilFinished / 1000;
            tv_pay_timer.setText(formatTimeS(times) + "秒");
        }

        public void onFinish() {
            // When the countdown ends, only the label changes; payment stays available.
            tv_pay_timer.setText("0.0秒");
        }
    };

    @Override
    public void canelOrderPaySuccess(boolean b) {
        EventBus.getDefault().post(new EventBean(EventConstant.PAYORDERSUCCESS));
        EventBus.getDefault().post(new EventBean(EventConstant.CLOSEPAYACTIVITY));
        Intent intent = new Intent(SelectPayActivity.this, OrderListActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
        finish();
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
    protected void onDestroy() {
        // Stops the countdown so onTick no longer writes to the views after destruction.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Formats seconds as mm:ss, adding a zero-padded hours part only above 3600. For example, 3725
     * gives "01:02:05" and 754 gives "12:34".
     */
    public static String formatTimeS(long time) {
        StringBuffer sb = new StringBuffer();
        if (time > 3600) {
            sb.append((time / 3600) < 10 ? "0" + (int) (time / 3600) + ":" : (int) (time / 3600) + ":");
            int tempTime = (int) ((time % 3600) / 60);
            changeSeconds(time, tempTime, sb);
        } else {
            int tempTime = (int) ((time % 3600) / 60);
            changeSeconds(time, tempTime, sb);
        }
        return sb.toString();
    }

    private static void changeSeconds(long time, int tempTime, StringBuffer sb) {
        // Appends zero-padded minutes, then reuses tempTime for the seconds, which are time mod
        // 3600 mod 60.
        sb.append(tempTime < 10 ? "0" + tempTime + ":" : tempTime + ":");
        tempTime = (int) ((time % 3600) % 60);
        sb.append((tempTime < 10 ? "0" + tempTime : tempTime + ""));
    }
}
