/*
 * Shows one order's details and the actions allowed for its state. initView reads the order id,
 * city name and optional after-sale id from the launching intent, initData asks the presenter for
 * the order, and getOrderDetailSuccess stores the result and fills the layout, with setOrderStatus
 * choosing panels and the two action buttons from the status code and delivery type. The click
 * handlers and dialogs read the stored mOrderDetailBean, so they depend on the detail response
 * having arrived first. Presenter callbacks for cancel, refund, confirm, reorder and delete, and
 * an EventBus event with code 524583, end the screen with RESULT_OK and the launching intent.
 */
package com.lanrovio.chsdemo.ui.V3.orderDetail3;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.CountDownTimerUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.V3.OrderAdapter3;
import com.lanrovio.chsdemo.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.OrderDetailRequest;
import com.lanrovio.chsdemo.bean.response.V3.OrderDetailBean3;
import com.lanrovio.chsdemo.dialog.CallPhoneDialog;
import com.lanrovio.chsdemo.dialog.PickUpCodeDialog;
import com.lanrovio.chsdemo.dialog.SureAndCancelDialog;
import com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber.FillInWayBillNumberActivity;
import com.lanrovio.chsdemo.ui.V3.orderDetail3.di.DaggerOrderDetail3Component;
import com.lanrovio.chsdemo.ui.V3.orderDetail3.di.OrderDetail3Module;
import com.lanrovio.chsdemo.ui.V3.refundSelectProduct3.RefundSelectProduct3Activity;
import com.lanrovio.chsdemo.ui.selectPay.SelectPayActivity;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the contract's view interface, so the presenter reports the outcome of each request
 * through the callbacks below; mPresenter and the initView, initData and bindLayout hooks come
 * from YCBaseActivity.
 */
public class OrderDetail3Activity extends YCBaseActivity<OrderDetail3Contract.IVIew, OrderDetail3PresentImpl> implements OrderDetail3Contract.IVIew {
    @BindView(R.id.tv_action_message)
    TextView tv_action_message;

    @BindView(R.id.tv_order_status)
    TextView tv_status;

    @BindView(R.id.ll_alert)
    LinearLayout ll_alert;

    @BindView(R.id.rcv_order)
    RecyclerView mRcvOrder;

    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.tv_orde_refund_apply_time)
    TextView tv_orde_refund_apply_time;


    @BindView(R.id.tv_order_refund_time)
    TextView tv_order_refund_time;

    @BindView(R.id.tv_order_refund_money)
    TextView tv_order_refund_money;

    @BindView(R.id.tv_order_refund_number)
    TextView tv_order_refund_number;

    @BindView(R.id.tv_order_refund_num)
    TextView tv_order_refund_num;

    @BindView(R.id.tv_order_refund_address)
    TextView tv_order_refund_address;

    @BindView(R.id.tv_order_refund_username)
    TextView tv_order_refund_username;

    @BindView(R.id.iv_send_style)
    ImageView iv_send_style;
    @BindView(R.id.tv_send_sytle)
    TextView tv_send_sytle;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R.id.tv_receiver_position)
    TextView tv_receiver_position;
    @BindView(R.id.tv_recevier)
    TextView tv_recevier;
    @BindView(R.id.tv_descibe)
    TextView tv_descibe;


    @BindView(R.id.ll_order_refund_message)
    LinearLayout ll_order_refund_message;

    @BindView(R.id.ll_order_message)
    LinearLayout ll_order_message;

    @BindView(R.id.ll_order_refund_address_message)
    LinearLayout ll_order_refund_address_message;

    @BindView(R.id.ll_order_product_detail)
    LinearLayout ll_order_product_detail;

    @BindView(R.id.ll_logistics_address)
    LinearLayout ll_logistics_address;

    @BindView(R.id.tv_product_price)
    TextView tv_product_price;

    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;

    @BindView(R.id.tv_action_coupon_price)
    TextView tv_action_coupon_price;

    @BindView(R.id.tv_freight_price)
    TextView tv_freight_price;

    @BindView(R.id.tv_note_instruction)
    TextView tv_note_instruction;

    @BindView(R.id.tv_order_num)
    TextView tv_order_num;

    @BindView(R.id.tv_order_time)
    TextView tv_order_time;

    @BindView(R.id.tv_order_price)
    TextView tv_order_price;

    @BindView(R.id.tv_order_style)
    TextView tv_order_style;

    @BindView(R.id.tv_order_alertmessage)
    TextView tv_order_alertmessage;

    @BindView(R.id.rl_self_info)
    RelativeLayout rl_self_info;

    @BindView(R.id.tv_self_alert)
    TextView tv_self_alert;

    @BindView(R.id.tv_refund)
    TextView tv_refund;//售后

    /**
     * Bound to the view id tv_status, while the field named tv_status is bound to tv_order_status;
     * this view is the main action button that setOrderStatus relabels as pay, pickup code,
     * confirm receipt, reorder or fill in tracking number.
     */
    @BindView(R.id.tv_status)
    TextView tv_pickUp;//取货码

    @BindView(R.id.ll_contacts)
    LinearLayout ll_contacts;

    @BindView(R.id.ll_copy)
    LinearLayout ll_copy;

    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;

    @BindView(R.id.rl_paystyle)
    RelativeLayout rl_paystyle;

    @BindView(R.id.rl_order_sendnumber)
    RelativeLayout rl_order_sendnumber;

    @BindView(R.id.ll_refund_result)
    LinearLayout ll_refund_result;

    /**
     * Set only in getOrderDetailSuccess; the copy, contact, cancel, pay, refund, reorder, delete,
     * pickup-code and confirm actions all dereference it.
     */
    private OrderDetailBean3 mOrderDetailBean;
    /**
     * Holds at most one payment countdown: startTimer stops the previous timer before replacing
     * it, and onDestroy stops the current one.
     */
    private CountDownTimerUtils mCountDownTimerUtil;
    private String mTypeId;
    private String orderId;
    private Handler handler;
    /**
     * The intent that launched this screen, handed back through setResult whenever an action
     * finishes the screen.
     */
    private Intent intent;
    /**
     * City name passed by the caller; it is shown as the shipping origin for express orders
     * (delivery type 2).
     */
    private String cityName;
    /**
     * Set true by setOrderStatus for statuses 6, 9, 14, 30, 31 and 32.
     */
    private  boolean is_refund=false;
    /**
     * After-sale id; initView replaces this empty default with the returnId extra, which may be
     * null, and initData sends it only when it is non-empty.
     */
    private String returnId ="";//售后单id


    /**
     * Builds the Dagger component from the app-wide component plus this screen's module and
     * injects this activity.
     */
    @Override
    protected void setupActivityComponent() {
        DaggerOrderDetail3Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .orderDetail3Module(new OrderDetail3Module())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        intent = getIntent();
        // Registration lets the @Subscribe method event() receive EventBean posts.
        EventBus.getDefault().register(this);
        tv_back.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        mTypeId = getIntent().getStringExtra("mTypeId");
        cityName = getIntent().getStringExtra("cityName");
        returnId=getIntent().getStringExtra("returnId");
        // Vertical scrolling is turned off in the product list's layout manager, so the list does
        // not scroll by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRcvOrder.setLayoutManager(linearLayoutManager);
        // Created on the main thread, so the delayed finish runnables posted by the success
        // callbacks run on it.
        handler = new Handler();
        // The alert row starts hidden; only status 12 with delivery type 1 shows it again in
        // setOrderStatus.
        ll_alert.setVisibility(View.GONE);
    }


    /**
     * The request always carries the order id and adds the after-sale id only when one was passed,
     * so a plain order lookup sends just the id; the answer comes back in getOrderDetailSuccess,
     * httpError or dataError.
     */
    @Override
    protected void initData() {
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(orderId);
        if (!TextUtils.isEmpty(returnId)) {
            orderDetailRequest.setReturnId(returnId);
        }
        mPresenter.getOrderDetail(orderDetailRequest);
    }

    /**
     * One handler for back, copying the order number (tv_copy), copying the tracking number
     * (ll_copy) and calling the community head (ll_contacts); the copy and contact cases need
     * mOrderDetailBean to be loaded.
     */
    @OnClick({R.id.ll_back, R.id.ll_copy, R.id.ll_contacts, R.id.tv_copy})
    void OnClickView(View view) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_copy:
                cm.setText(mOrderDetailBean.getOrderId());
                ToastUtil.show("复制成功");
                break;
            case R.id.ll_copy:
                cm.setText(mOrderDetailBean.getExpressId());
                ToastUtil.show("复制成功");
                break;
            case R.id.ll_contacts:
                // The dialog shows the community head's mobile number; confirming builds a tel:
                // URI from the same number and opens the dialer with ACTION_DIAL, which only fills
                // in the number and does not place the call.
                CallPhoneDialog sureAndCancelDialog = new CallPhoneDialog(this, "拨打电话", mOrderDetailBean.getCommunityHeadMobile());
                sureAndCancelDialog.setOnOkClickLisenter(new CallPhoneDialog.OnOkClickLisenter() {
                    @Override
                    public void OnOK() {
                        //用intent启动拨打电话
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrderDetailBean.getCommunityHeadMobile()));
                        startActivity(intent);
                    }
                });
                sureAndCancelDialog.show();
                break;
        }
    }


    /**
     * An EventBean with code 524583 ends this screen with RESULT_OK and the launching intent;
     * every other code is ignored.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        switch (eventBean.getEvent()) {
            case 524583:
                setResult(RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_orderdetail3;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * Stores the bean before anything else because setOrderStatus and every later click handler
     * read mOrderDetailBean. After setOrderStatus, it fills the delivery, price, payment, refund
     * and return-address sections in that order, so visibility set here can replace what
     * setOrderStatus chose, for example for ll_order_product_detail.
     */
    @Override
    public void getOrderDetailSuccess(OrderDetailBean3 orderDetailBean) {
        mOrderDetailBean = orderDetailBean;
        setOrderStatus(mOrderDetailBean);

        // Delivery type 1 shows the self-run warehouse icon and the estimated pick time; type 2
        // hides the time and shows the caller's city as the origin; any other type leaves these
        // views as the layout set them.
        if (orderDetailBean.getExpressType() == 1) {
            iv_send_style.setImageResource(R.mipmap.order_selfsupport);
            tv_send_sytle.setText("自营仓发货");
            tv_send_time.setText("预计" + orderDetailBean.getEstimatePickTime() + "送达");

        } else if (orderDetailBean.getExpressType() == 2) {
            tv_send_time.setVisibility(View.GONE);
            iv_send_style.setImageResource(R.mipmap.order_express);
            tv_send_sytle.setText(cityName + "发货");
        }

        // A new adapter is built for each response from the order's goods list.
        OrderAdapter3 orderAdapter = new OrderAdapter3(this, orderDetailBean.getOrderGoodsDetailVoList());
        mRcvOrder.setAdapter(orderAdapter);
        tv_product_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getAmount()));
        tv_coupon_price.setText("-￥" + MoneyUtils.setMoney(orderDetailBean.getUseRedpaper()));
        // The promotion line always reads none and its discount view is hidden, whatever the
        // response holds.
        tv_action_message.setText("无");
        tv_action_coupon_price.setVisibility(View.GONE);
        tv_freight_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getExpressFee()));
        tv_note_instruction.setText(orderDetailBean.getAnnotation());
        tv_order_num.setText(orderDetailBean.getOrderId());
        tv_order_time.setText(orderDetailBean.getOperationTime());
        // An unpaid order (status 0) shows amount as the order price; every other status shows
        // totalPrice.
        if(orderDetailBean.getStatus()==0){
            tv_order_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getAmount()));
        }else {
            tv_order_price.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getTotalPrice()));
        }

        // Statuses 0, 4 and 5 relabel the price as payable and hide the payment row. Other
        // statuses describe the payment by payType: 1 and 2 show one channel with mainPayAmount,
        // while 5 and 6 add the balance part, so payType 6 gives 微信 ￥<mainPayAmount> | 余额
        // ￥<useRemain>, both formatted by MoneyUtils.setMoney. Any other payType leaves the text
        // unchanged.
        if (!(orderDetailBean.getStatus() == 0 || orderDetailBean.getStatus() == 4 || orderDetailBean.getStatus() == 5)) {
            if (orderDetailBean.getPayType() == 1) {
                tv_order_style.setText("支付宝 ￥" + MoneyUtils.setMoney(orderDetailBean.getMainPayAmount()));
            } else if (orderDetailBean.getPayType() == 2) {
                tv_order_style.setText("微信 ￥" + MoneyUtils.setMoney(orderDetailBean.getMainPayAmount()));
            } else if (orderDetailBean.getPayType() == 5) {
                tv_order_style.setText("支付宝 ￥" + MoneyUtils.setMoney(orderDetailBean.getMainPayAmount()) + " | 余额 ￥" + MoneyUtils.setMoney(orderDetailBean.getUseRemain()));
            } else if (orderDetailBean.getPayType() == 6) {
                tv_order_style.setText("微信 ￥" + MoneyUtils.setMoney(orderDetailBean.getMainPayAmount()) + " | 余额 ￥" + MoneyUtils.setMoney(orderDetailBean.getUseRemain()));
            }
        } else {
            tv_pay_status.setText("应付");
            rl_paystyle.setVisibility(View.GONE);
        }

        // When refund info is present, the refund message block replaces the order message block
        // and the refund result row shows the return time and refunded amount, split by the same
        // payType rules but using the refund's own mainPayAmount and useRemain.
        if(orderDetailBean.getGoodsRefundInfoVo()!=null){
            ll_order_refund_message.setVisibility(View.VISIBLE);
            ll_order_message.setVisibility(View.GONE);
            tv_order_refund_num.setText(orderDetailBean.getGoodsRefundInfoVo().getReturnId());
            tv_orde_refund_apply_time.setText(orderDetailBean.getGoodsRefundInfoVo().getAskTime());

            ll_refund_result.setVisibility(View.VISIBLE);
            tv_order_refund_time.setText(orderDetailBean.getGoodsRefundInfoVo().getReturnTime());
            if (orderDetailBean.getPayType() == 1) {
                tv_order_refund_money.setText("支付宝 ￥" + MoneyUtils.setMoney(orderDetailBean.getGoodsRefundInfoVo().getMainPayAmount()));
            } else if (orderDetailBean.getPayType() == 2) {
                tv_order_refund_money.setText("微信 ￥" + MoneyUtils.setMoney(orderDetailBean.getGoodsRefundInfoVo().getMainPayAmount()));
            } else if (orderDetailBean.getPayType() == 5) {
                tv_order_refund_money.setText("支付宝 ￥" + MoneyUtils.setMoney(orderDetailBean.getGoodsRefundInfoVo().getMainPayAmount()) + " | 余额 ￥" + MoneyUtils.setMoney(orderDetailBean.getGoodsRefundInfoVo().getUseRemain()));
            } else if (orderDetailBean.getPayType() == 6) {
                tv_order_refund_money.setText("微信 ￥" + MoneyUtils.setMoney(orderDetailBean.getGoodsRefundInfoVo().getMainPayAmount()) + " | 余额 ￥" + MoneyUtils.setMoney(orderDetailBean.getGoodsRefundInfoVo().getUseRemain()));

            }
        }

        // For the refund and after-sale statuses 6, 9, 21, 22, 30, 31 and 32 the return-address
        // panel replaces the product detail panel, showing the return address, the receiver and
        // phone joined by a dot, and the return tracking number.
        if (orderDetailBean.getStatus() == 21 || orderDetailBean.getStatus() == 22 || orderDetailBean.getStatus() == 6 || orderDetailBean.getStatus() == 9 || orderDetailBean.getStatus() == 30 || orderDetailBean.getStatus() == 31 || orderDetailBean.getStatus() == 32) {
            ll_order_refund_address_message.setVisibility(View.VISIBLE);
            ll_order_product_detail.setVisibility(View.GONE);
            tv_order_refund_address.setText(orderDetailBean.getReturnAddress());
            tv_order_refund_username.setText(orderDetailBean.getReturnReceiver() + "·" + orderDetailBean.getReturnPhone());
            tv_order_refund_number.setText(orderDetailBean.getReturnExpressId());
        }

    }

    /**
     * Only a true result closes the screen: after 2000 ms it returns RESULT_OK with the launching
     * intent. A false result leaves the screen open and shows nothing.
     */
    @Override
    public void confirmGetProductSuccess(boolean b) {
        if (b) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 2000);
        }
    }

    /**
     * Ignores the flag b and always shows the success toast, then returns RESULT_OK and closes
     * after 2000 ms.
     */
    @Override
    public void canelNoPayOrderSuccess(boolean b) {
        ToastUtil.show("申请成功");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 2000);
    }

    /**
     * Ignores b as well, and also posts PAYORDERSUCCESS on EventBus before the delayed close, so
     * other subscribers receive it while this screen is still open.
     */
    @Override
    public void canelPayOrderSuccess(boolean b) {
        ToastUtil.show("申请成功");
        EventBus.getDefault().post(new EventBean(EventConstant.PAYORDERSUCCESS));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 2000);
    }

    /**
     * Closes after 2000 ms only when b is true, with no toast.
     */
    @Override
    public void replayOrderSuccess(boolean b) {
        if (b) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 2000);
        }
    }

    /**
     * Same delayed close as replayOrderSuccess, triggered by a true result from the presenter's
     * deleteOrder.
     */
    @Override
    public void deleteOrderSuccess(boolean b) {
        if (b) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 2000);
        }
    }

    /**
     * Shows the success toast and closes after 2000 ms only when b is true; this answers the
     * refundOrder call that canelOrder makes for statuses 2 and 12.
     */
    @Override
    public void refundOrderSuccess(boolean b) {
        if (b) {
            ToastUtil.show("申请成功");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 2000);
        }
    }

    /**
     * Starts by hiding the tracking row, self-pickup info and logistics address so each call
     * begins from the same state. It then shows the delivery-specific panels, and one branch per
     * status sets the label and the click listeners of tv_refund and tv_pickUp. setOnClickListener
     * replaces any earlier listener, so each button keeps only the action set last.
     */
    private void setOrderStatus(OrderDetailBean3 bean) {
        rl_order_sendnumber.setVisibility(View.GONE);
        rl_self_info.setVisibility(View.GONE);
        ll_logistics_address.setVisibility(View.GONE);
        // A self-run warehouse order always shows the pickup-leader row; the community and leader
        // names appear only when a leader name is present, otherwise just the bare label.
        if (bean.getExpressType() == 1) {
            //自营仓
            if (!TextUtils.isEmpty(bean.getCommunityHeadName())) {
                rl_self_info.setVisibility(View.VISIBLE);
                tv_self_alert.setText("取货团长:" + bean.getCommunityName() + "·" + bean.getCommunityHeadName());
            } else {
                rl_self_info.setVisibility(View.VISIBLE);
                tv_self_alert.setText("取货团长:");
            }

            // Of the statuses that pass the outer test, only 0 and 12 also pass the inner one, so
            // the contact button is hidden for those two on self-pickup orders.
            if (bean.getStatus() == 0 || bean.getStatus() == 1 || bean.getStatus() == 3 || bean.getStatus() == 8 || bean.getStatus() == 10 || bean.getStatus() == 12) {
                if (bean.getStatus() == 0 || bean.getStatus() == 12 || bean.getStatus() == 4 || bean.getStatus() == 5) {
                    ll_contacts.setVisibility(View.GONE);
                }
            }
        } else if (bean.getExpressType() == 2) {
            ll_logistics_address.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getAddress())) {
                tv_receiver_position.setText("收货地址:" + bean.getProvinceName() + bean.getCityName() + bean.getDistrictName() + bean.getAddress() + bean.getRoomNumber());
            }
            if (!TextUtils.isEmpty(bean.getLinkmanName()) && !TextUtils.isEmpty(bean.getMobile())) {
                tv_recevier.setText(bean.getLinkmanName() + "·" + bean.getMobile());
            }
            // The tracking row needs both a status of 1, 3 or 8 and a non-empty express id. The
            // status 1 branch below hides it again, so it ends up visible only for 3 and 8.
            if (bean.getStatus() == 1 || bean.getStatus() == 3 || bean.getStatus() == 8) {
                if (!TextUtils.isEmpty(bean.getExpressId())) {
                    rl_order_sendnumber.setVisibility(View.VISIBLE);
                    tv_descibe.setText(bean.getExpressCompanyName() + " " + bean.getExpressId());
                }
            }
        }

        // An after-sale status that comes with refund info hides the product detail panel.
        if (bean.getStatus() == 30 || bean.getStatus() == 31 || bean.getStatus() == 32 || bean.getStatus() == 21 || bean.getStatus() == 22) {
            if(bean.getGoodsRefundInfoVo()!=null){
                ll_order_product_detail.setVisibility(View.GONE);
            }
        }

        if (bean.getStatus() == 0) {
            tv_status.setText("订单待支付");
            tv_refund.setVisibility(View.VISIBLE);
            tv_refund.setText("取消订单");
            tv_pickUp.setVisibility(View.VISIBLE);
            rl_order_sendnumber.setVisibility(View.GONE);
            ll_contacts.setVisibility(View.GONE);

            // The countdown runs only while payExpiredTime is still ahead of now. A positive
            // difference starts a timer on tv_pickUp with a 1000 ms tick and tag 5; zero or
            // negative makes the button read 去支付 at once.
            if (CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), bean.getPayExpiredTime()) > 0) {
                startTimer(tv_pickUp, CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), bean.getPayExpiredTime()), 5);
            } else {
                tv_pickUp.setText("去支付");
            }

            // Both buttons of an unpaid order go through dialogs or screens: cancel opens
            // canelOrder's confirmation, and pay opens the payment screen.
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    canelOrder();
                }
            });

            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goPay();
                }
            });

        } else if (bean.getStatus() == 1) {
            //已完成
            rl_order_sendnumber.setVisibility(View.GONE);
            tv_status.setText("订单已完成");
            tv_refund.setVisibility(View.VISIBLE);
            tv_refund.setText("申请售后");
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refund();
                }
            });
        } else if (bean.getStatus() == 2) {
            //待发货
            tv_status.setText("订单待发货");
            tv_refund.setVisibility(View.VISIBLE);
            tv_refund.setText("申请售后");
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    canelOrder();
                }
            });
            // Only orders that are not express get the pickup-code button here.
            if (bean.getExpressType() != 2) {
                tv_pickUp.setVisibility(View.VISIBLE);
                tv_pickUp.setText("取货码");
                tv_pickUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getProductCode();
                    }
                });
            }

        } else if (bean.getStatus() == 3) {
            //待收货
            tv_status.setText("待收货");
            if (bean.getExpressType() == 2) {
                tv_pickUp.setVisibility(View.VISIBLE);
                tv_pickUp.setText("确认收货");
                tv_pickUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmGetProduct();
                    }
                });
            } else {
                tv_pickUp.setVisibility(View.VISIBLE);
                tv_pickUp.setText("取货码");
                tv_pickUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getProductCode();
                    }
                });
            }

            tv_refund.setVisibility(View.VISIBLE);
            tv_refund.setText("申请售后");
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refund();
                }
            });

        } else if (bean.getStatus() == 4) {
            //已取消
            tv_status.setText("订单已取消");
        } else if (bean.getStatus() == 5) {
            //已失效
            tv_status.setText("订单已失效");
        } else if (bean.getStatus() == 6) {
            is_refund=true;
            tv_status.setText("退款中");
            tv_pay_status.setText("退款金额");
        } else if (bean.getStatus() == 8) {
            //待提货
            tv_status.setText("订单待提货");
            tv_refund.setVisibility(View.VISIBLE);
            tv_refund.setText("申请售后");
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refund();
                }
            });

            // Same choice as status 3: express orders confirm receipt, others show the pickup
            // code.
            if (bean.getExpressType() == 2) {
                tv_pickUp.setVisibility(View.VISIBLE);
                tv_pickUp.setText("确认收货");
                tv_pickUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmGetProduct();
                    }
                });
            } else {
                tv_pickUp.setVisibility(View.VISIBLE);
                tv_pickUp.setText("取货码");
                tv_pickUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getProductCode();
                    }
                });
            }

        } else if (bean.getStatus() == 9) {
            is_refund=true;
            //已退款
            tv_status.setText("订单已退款");
            tv_pay_status.setText("退款金额");
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goHome();
                }
            });
        } else if (bean.getStatus() == 10) {
            //拼团失败
            tv_status.setText("拼团失败");
            tv_pickUp.setVisibility(View.GONE);
            tv_pickUp.setText("再次购买");
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replayBuyOrder();
                }
            });
        } else if (bean.getStatus() == 11) {
            //待分拣
            tv_status.setText("订单待分拣");
            if (bean.getExpressType() == 2) {
                tv_pickUp.setVisibility(View.VISIBLE);
                tv_pickUp.setText("确认收货");
                tv_pickUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmGetProduct();
                    }
                });
            } else {
                tv_pickUp.setVisibility(View.VISIBLE);
                tv_pickUp.setText("取货码");
                tv_pickUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getProductCode();
                    }
                });
            }

        } else if (bean.getStatus() == 12) {
            if (bean.getExpressType() == 1) {
                ll_alert.setVisibility(View.VISIBLE);
            }
            //拼团待审核
            tv_status.setText("拼团待审核");
            tv_refund.setVisibility(View.VISIBLE);
            tv_refund.setText("取消订单");
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    canelOrder();
                }
            });
        } else if (bean.getStatus() == 14) {
            is_refund=true;
            //退款处理中
            tv_status.setText("退款处理中");
            tv_pay_status.setText("退款金额");
        } else if (bean.getStatus() == 30) {
            is_refund=true;
            //申请售后
            tv_status.setText("已申请售后");
            tv_pay_status.setText("退款金额");
        } else if (bean.getStatus() == 31) {
            // Approved after-sale: this branch reads the audit opinion, return money and return id
            // from getGoodsRefundInfoVo() without a null check, so it relies on the response
            // always carrying refund info for status 31.
            is_refund=true;
            //审核通过
            tv_status.setText("审核通过");
            tv_pickUp.setVisibility(View.VISIBLE);
            tv_pickUp.setText("填写快递单号");
            tv_order_alertmessage.setVisibility(View.VISIBLE);
            tv_order_alertmessage.setText("菜小二回复:" + bean.getGoodsRefundInfoVo().getAuditOpinion());

            tv_pay_status.setText("退款金额");

            tv_order_price.setText(bean.getGoodsRefundInfoVo().getReturnMoney());
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fill-in-tracking screen receives the after-sale return id under the key
                    // refundId, read from the bean when the button is clicked.
                    Intent intent = new Intent(OrderDetail3Activity.this, FillInWayBillNumberActivity.class);
                    intent.putExtra("refundId", bean.getGoodsRefundInfoVo().getReturnId());
                    startActivity(intent);
                }
            });

        } else if (bean.getStatus() == 32) {
            // Rejected after-sale: it also reads the audit opinion from refund info without a null
            // check.
            is_refund=true;
            //审核失败
            tv_order_alertmessage.setVisibility(View.VISIBLE);
            tv_order_alertmessage.setText("菜小二回复:" + bean.getGoodsRefundInfoVo().getAuditOpinion());
            tv_status.setText("审核失败");
        } else if (bean.getStatus() == 21) {
            //退款成功
            tv_status.setText("退款成功");
        } else if (bean.getStatus() == 22) {
            //退款失败
            tv_status.setText("退款失败");
        }
        // The server's status name replaces any label written above, so tv_status always ends up
        // showing getStatusName().
        tv_status.setText(bean.getStatusName());
    }


    /**
     * 启动倒计时
     */
    public void startTimer(TextView textView, long time, int tag) {
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
        }
        mCountDownTimerUtil = new CountDownTimerUtils(textView, time, 1000, tag);
        mCountDownTimerUtil.start();
    }

    /**
     * Stops any running countdown before the base class tears the activity down.
     */
    @Override
    protected void onDestroy() {
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancel();
        }
        super.onDestroy();
    }

    /**
     * Network-level failures only show the exception's message.
     */
    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    /**
     * Error code 6067 opens the after-sale flow through refund() instead of showing the message;
     * every other code is shown as a toast.
     */
    @Override
    public void dataError(YCException e) {
        if (e.getCode() == 6067) {
            refund();
        } else {
            ToastUtil.show(e.getMsg());
        }
    }

    @Override
    public void noData(int code) {
    }

    @Override
    public void requestEnd() {

    }

    /**
     * Asks for confirmation first. On OK the request depends on the current status: 0 cancels an
     * unpaid order via canelNoPayOrder, 12 and 2 send the same request type to refundOrder, and
     * any other status sends CanelPayOrderRequest with the order id as payOrderId. Each result
     * comes back in the matching success callback, which closes the screen.
     */
    public void canelOrder() {
        SureAndCancelDialog sureAndCancelDialog = new SureAndCancelDialog(this, "取消订单订单", "确认取消订单？");
        sureAndCancelDialog.setOnOkClickLisenter(new SureAndCancelDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {
                if (mOrderDetailBean.getStatus() == 0) {
                    CanelNoPayOrderRequest request = new CanelNoPayOrderRequest();
                    request.setOrderId(mOrderDetailBean.getOrderId());
                    mPresenter.canelNoPayOrder(request);
                } else if(mOrderDetailBean.getStatus()==12||mOrderDetailBean.getStatus()==2){
                    CanelNoPayOrderRequest request = new CanelNoPayOrderRequest();
                    request.setOrderId(mOrderDetailBean.getOrderId());
                    mPresenter.refundOrder(request);
                } else {
                    CanelPayOrderRequest request = new CanelPayOrderRequest();
                    request.setPayOrderId(mOrderDetailBean.getOrderId());
                    mPresenter.canelPayOrder(request);
                }
            }
        });
        sureAndCancelDialog.show();
    }

    /**
     * 去支付
     */
    public void goPay() {
        Intent intent = new Intent(this, SelectPayActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("orderId", mOrderDetailBean.getOrderId());
        intent.putExtra("priceAll", MoneyUtils.setMoney(mOrderDetailBean.getTotalPrice()));
        startActivity(intent);
        finish();
    }


    /**
     * 去首页
     */
    public void goHome() {
        EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
        finish();
    }

    /**
     * 取货码
     */
    public void getProductCode() {
        showPickUpWindow(mOrderDetailBean.getPickNumber());
    }


    /**
     * 售后
     */
    public void refund() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", mOrderDetailBean.getOrderId());
        bundle.putString("payType", mOrderDetailBean.getPayType() + "");
        bundle.putString("expressType", mOrderDetailBean.getExpressType() + "");
        startActivity(RefundSelectProduct3Activity.class, bundle);
    }

    /**
     * 再次购买
     */
    public void replayBuyOrder() {
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(mOrderDetailBean.getOrderId());
        mPresenter.replayOrder(orderDetailRequest);
    }

    /**
     * 删除订单
     */
    public void deleteOrder() {
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(mOrderDetailBean.getOrderId());
        mPresenter.deleteOrder(orderDetailRequest);
    }

    /**
     * 展示取货码弹框
     */
    public void showPickUpWindow(String code) {
        PickUpCodeDialog logOutDialog = new PickUpCodeDialog(this, code);
        logOutDialog.setOnLogOutLisenter(new PickUpCodeDialog.OnLogOutLisenter() {
            @Override
            public void sure() {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(code);
                ToastUtil.show("复制成功");
            }
        });
        logOutDialog.show();
    }

    /**
     * 确认收货
     */
    public void confirmGetProduct() {
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(mOrderDetailBean.getOrderId());
        mPresenter.confirmGetProduct(orderDetailRequest);
    }

}
