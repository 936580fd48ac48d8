/*
 * Checkout screen that shows the cart items, the price and the pickup details before payment.
 * initData reads the items, total and a type flag from the launching Intent, and fills the head
 * and user fields from YCAppContext. It also builds selectList, the goods ids sent with every
 * coupon and amount request. A coupon picked in PayCounponActivity returns through
 * onActivityResult, which stores its ids and calls getOrderMoney; the presenter's answer arrives
 * in getPayMessageSuccess and replaces both price labels. Coupons are queried and offered only
 * when type is 1.
 */
package com.lanrovio.chsdemo.ui.productPay;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.ProductPayAdapter;
import com.lanrovio.chsdemo.bean.request.PayCouponRequest;
import com.lanrovio.chsdemo.bean.request.PayOrderMoneyRequest;
import com.lanrovio.chsdemo.bean.request.PayOrderRequest;
import com.lanrovio.chsdemo.bean.response.CouponListBean;
import com.lanrovio.chsdemo.bean.response.ShoppingCartBean;
import com.lanrovio.chsdemo.dialog.QuitBuyDialog;
import com.lanrovio.chsdemo.ui.AddNoteActivity;
import com.lanrovio.chsdemo.ui.payCoupon.PayCounponActivity;
import com.lanrovio.chsdemo.ui.productPay.di.DaggerProductPayComponent;
import com.lanrovio.chsdemo.ui.productPay.di.ProductPayModule;
import com.lanrovio.chsdemo.ui.selectPay.SelectPayActivity;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductPayActivity extends YCBaseActivity<ProductPayContract.IVIew, ProductPayPresentImpl> implements ProductPayContract.IVIew {


    @BindView(R.id.tv_product_address)
    TextView tv_product_address;

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.et_take_name)
    PwdOrClearEditText et_take_name;
    @BindView(R.id.et_take_phone)
    PwdOrClearEditText et_take_phone;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_headName)
    TextView tv_headName;
    @BindView(R.id.tv_headAddress)
    TextView tv_headAddress;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.recy_list)
    RecyclerView recy_list;
    @BindView(R.id.rl_coupon)
    RelativeLayout rl_coupon;
    @BindView(R.id.tv_coupon_alert)
    TextView tv_coupon_alert;
    @BindView(R.id.rl_note)
    RelativeLayout rl_note;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.tv_price_all)
    TextView tv_price_all;
    @BindView(R.id.tv_price_pay)
    TextView tv_price_pay;
    @BindView(R.id.tv_coupon_price_all)
    TextView tv_coupon_price_all;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_note)
    TextView tv_note;
    /**
     * Raw string from the "price_all" extra, shown as-is until getPayMessageSuccess replaces it
     * with a MoneyUtils-formatted amount.
     */
    private String priceAll;
    /**
     * Cart items from the "selectList" extra; initData loops over this list, so a missing extra
     * throws NullPointerException there.
     */
    private ArrayList<ShoppingCartBean> shoppingCartBeans;
    private ProductPayAdapter productPayAdapter;
    /**
     * Coupon identifiers returned by the picker; both are empty strings while no coupon is chosen,
     * and getOrderMoney sends them as they stand.
     */
    private  String  serialId = "";
    private  String   redpaperId = "";
    /**
     * Goods ids in cart order, passed to the coupon query, the coupon picker and the amount
     * request.
     */
    private List<String>  selectList= new ArrayList<>();
    /**
     * Defaults to 1 when the extra is absent; only type 1 queries coupons and opens the picker.
     */
    private int type = 1;
    @Override
    protected void setupActivityComponent() {
        // Must run before mPresenter is used: building requires the app component, and inject()
        // sets the presenter that the request methods below call.
        DaggerProductPayComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .productPayModule(new ProductPayModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("结算");
        //进入页面时始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // canScrollVertically returning false stops the RecyclerView from scrolling on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_list.setLayoutManager(linearLayoutManager);
        // The coupon row starts disabled, so its taps never reach OnClickView until
        // getPayCouponListSuccess enables it; when type is not 1, no query runs and the row stays
        // disabled.
        rl_coupon.setEnabled(false);
    }

    @Override
    protected void initData() {
        // Unchecked cast; the extra must be an ArrayList of ShoppingCartBean under the key
        // "selectList".
        shoppingCartBeans = (ArrayList<ShoppingCartBean>) getIntent().getSerializableExtra("selectList");
        priceAll = getIntent().getStringExtra("price_all");
        type= getIntent().getIntExtra("type",1);
        // Collects each item's goods id in list order; for example, a cart of two items yields a
        // two-element selectList.
        for (int i = 0 ;i<shoppingCartBeans.size();i++){
               selectList.add(shoppingCartBeans.get(i).getGoodsId());
        }
        /*-显示商品金额 -*/
        tv_price_all.setText(priceAll);
        // The total and the payable amount start equal, because no coupon has been applied yet.
        tv_price_pay.setText(priceAll);


        /**
         * 团长信息
         */
        tv_headName.setText("团长:"+ YCAppContext.getInstance().getHeadRecords().getCommunityHeadName());
        LogUtil.e("团长位置"+YCAppContext.getInstance().getHeadRecords().getCommunityName());
        tv_headAddress.setText(YCAppContext.getInstance().getHeadRecords().getCommunityName());

        /**
         * 个人信息
         */
        et_take_name.setText(YCAppContext.getInstance().getHeaderInfo().getNickname());

        et_take_phone.setText(YCAppContext.getInstance().getHeaderInfo().getMobile());

        tv_product_address.setText(YCAppContext.getInstance().getHeadRecords().getCommunityName());


        // The adapter receives the same list instance read from the Intent; the item click
        // listener does nothing.
        productPayAdapter = new ProductPayAdapter(ProductPayActivity.this,shoppingCartBeans);
        recy_list.setAdapter(productPayAdapter);
        productPayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        if (type == 1) {
            /*-查询可用红包 -*/
            getPayCouponList();
        }

    }

    /**
     * Turns on the presenter's loading state, then requests coupons usable for these goods with
     * device type 1; the result is delivered to getPayCouponListSuccess.
     */
    public void getPayCouponList() {
        mPresenter.setShowLoading(true);
        PayCouponRequest payCouponRequest =  new  PayCouponRequest();
        payCouponRequest.setGoodsIdList(selectList);
        payCouponRequest.setDeviceType(1);
        mPresenter.getPayCouponList(payCouponRequest);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_productpay;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * Formats the returned amount with MoneyUtils.setMoney and prefixes "￥" on both labels;
     * tv_price_pay's text is what tv_buy later forwards to SelectPayActivity.
     */
    @Override
    public void getPayMessageSuccess(String number) {
        tv_price_all.setText("￥"+MoneyUtils.setMoney(number));
        tv_price_pay.setText("￥"+MoneyUtils.setMoney(number));
    }

    @Override
    public void getPayCouponListSuccess(List<CouponListBean> couponListBeans) {
       // A null list leaves the row disabled, while an empty list still enables it with a count of
       // zero; for example, three coupons display "有3个红包可用" in red.
       if (couponListBeans!=null){
           rl_coupon.setEnabled(true);
           tv_coupon_alert.setText("有"+couponListBeans.size()+"个红包可用");
           tv_coupon_alert.setTextColor(getResources().getColor(R.color.label_red));
       }
    }

    /**
     * One handler serves five views; ProductPayActivity_ViewBinding routes each view's clicks
     * here.
     */
    @OnClick({R.id.ll_back, R.id.iv_phone, R.id.rl_coupon, R.id.rl_note, R.id.tv_buy})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Leaving requires confirmation; the activity finishes only from the dialog's
                // sure() callback.
                QuitBuyDialog logOutDialog = new QuitBuyDialog(ProductPayActivity.this);
                logOutDialog.setOnLogOutLisenter(new QuitBuyDialog.OnLogOutLisenter() {
                    @Override
                    public void sure() {
                       ProductPayActivity.this.finish();
                    }
                });
                logOutDialog.show();
                break;

            case R.id.iv_phone:
                // ACTION_DIAL opens the dialer prefilled with the head's mobile number, without
                // placing the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+YCAppContext.getInstance().getHeadRecords().getMobile()));
                startActivity(dialIntent);
                break;

            case R.id.rl_coupon:
                // Opens the picker with the goods ids; its answer returns under request code 22.
                if(type==1) {
                    Intent intent = new Intent(ProductPayActivity.this, PayCounponActivity.class);
                    intent.putExtra("selectList", (Serializable) selectList);
                    startActivityForResult(intent, 22);
                }
                break;
            case R.id.rl_note:
                // Passes the current note so the editor can start from it; the result returns
                // under request code 21.
                Intent intent = new Intent(ProductPayActivity.this, AddNoteActivity.class);
                intent.putExtra("note", tv_note.getText().toString());
                startActivityForResult(intent, 21);
                break;
            case R.id.tv_buy:

            // Sends the displayed payable amount along to the payment choice, then finishes, so
            // going back from payment does not return to this checkout.
            PayOrderRequest payOrderRequest = new PayOrderRequest();
            Intent  intent1  =  new Intent(ProductPayActivity.this, SelectPayActivity.class);
            intent1.putExtra("type",1);
            intent1.putExtra("payOrderRequest" ,payOrderRequest);
            intent1.putExtra("priceAll" , tv_price_pay.getText().toString());
            startActivity(intent1);
            finish();
            break;

        }
    }

    /**
     * Requests the payable amount for the goods with the currently stored coupon ids, which are
     * empty when no coupon is chosen; the answer arrives in getPayMessageSuccess.
     */
    public void   getOrderMoney(){
        /*-查询支付金额-*/
        PayOrderMoneyRequest payOrderMoneyRequest =  new  PayOrderMoneyRequest();
       payOrderMoneyRequest.setGoodsIds(selectList);
       payOrderMoneyRequest.setRedpaperId(redpaperId);
       payOrderMoneyRequest.setSerial(serialId);
       mPresenter.setShowLoading(true);
       mPresenter.getPayMessage(payOrderMoneyRequest);
    }

    @Override
    public void httpError(YCException e) {
        // Network and data errors are both shown only as a toast with the exception's message.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data is ignored, and an empty note keeps the previous text.
        if (requestCode == 21 && data != null) {
            String result = data.getExtras().getString("note");
            if (!TextUtils.isEmpty(result)) {
               tv_note.setText(result);
            }
        }
        if (requestCode == 22 && data != null){
            String amount = data.getExtras().getString("amount");
            if (!TextUtils.isEmpty(amount)) {
                // The picker returns the amount "0" when no coupon was chosen: the ids are
                // cleared, the labels are reset and the price is fetched again. Otherwise the ids
                // are stored, so an amount of "5" shows "已优惠 ￥5".
                if (amount.equals("0")){
                    /*-未选择优惠券-*/
                    serialId = "";
                    redpaperId = "";
                    tv_coupon_alert.setText("0");
                    tv_coupon_price.setText("已优惠 ￥");
                    tv_coupon_price_all.setText("已优惠 ￥");
                    getOrderMoney();
                }else {
                    serialId  =  data.getExtras().getString("serialId");
                    redpaperId  = data.getExtras().getString("redpaperId");
                    // The ids are stored before getOrderMoney runs, because that method reads them
                    // when it builds the request.
                    getOrderMoney();
                    /*-显示优惠-*/
                    tv_coupon_alert.setText(amount);
                    tv_coupon_price.setText("已优惠 ￥"+amount);
                    tv_coupon_price_all.setText("已优惠 ￥"+amount);

                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //是否触发按键为back键或者返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            QuitBuyDialog logOutDialog = new QuitBuyDialog(ProductPayActivity.this);
            logOutDialog.setOnLogOutLisenter(new QuitBuyDialog.OnLogOutLisenter() {
                @Override
                public void sure() {
                    ProductPayActivity.this.finish();
                }
            });
            logOutDialog.show();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Returning false without calling super skips Activity.onKeyUp, where a tracked back press
     * would call onBackPressed. The screen therefore closes only through the dialog.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        return false;
    }
}
