/*
 * Runs the order confirmation screen for goods picked in the shopping cart, from delivery address
 * through price display to handing the order to payment. Startup reads the cart from the intent
 * and builds a goods list, then initData asks the presenter for address data. getPayAddressSuccess
 * then triggers a price request, and getPayMessageSuccess fills the price views and may ask for
 * the coupon count. The isSelectAddress flag is shared by these callbacks and decides whether a
 * pricing reply also refreshes the coupon count and checks for undeliverable goods. Results from
 * the address, note and coupon screens come back through onActivityResult and usually trigger a
 * new price request.
 */
package com.lanrovio.chsdemo.ui.V3.productPay3;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.utils.UtilTools;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.V3.PayHeadListAdapter;
import com.lanrovio.chsdemo.adapter.V3.ProductPay3Adapter;
import com.lanrovio.chsdemo.bean.request.PayOrderRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetPayAddressRequest;
import com.lanrovio.chsdemo.bean.request.V3.Goods;
import com.lanrovio.chsdemo.bean.request.V3.PayOrderMoneyRequest3;
import com.lanrovio.chsdemo.bean.request.V3.ProductPayCouponRequestV3;
import com.lanrovio.chsdemo.bean.response.V3.GetPayAddressBean;
import com.lanrovio.chsdemo.bean.response.V3.GetPayOrderMessage;
import com.lanrovio.chsdemo.bean.response.V3.PaySelectAddressListBean;
import com.lanrovio.chsdemo.bean.response.V3.ShoppingCartBean3;
import com.lanrovio.chsdemo.dialog.BalanceRuleDialog;
import com.lanrovio.chsdemo.dialog.PaySelectAddressDialog;
import com.lanrovio.chsdemo.dialog.QuitBuyDialog;
import com.lanrovio.chsdemo.ui.AddNoteActivity;
import com.lanrovio.chsdemo.ui.V3.paySelectAddress.PaySelectAddressActivity;
import com.lanrovio.chsdemo.ui.V3.productPay3.di.DaggerProductPay3Component;
import com.lanrovio.chsdemo.ui.V3.productPay3.di.ProductPay3Module;
import com.lanrovio.chsdemo.ui.payCoupon.PayCounponActivity;
import com.lanrovio.chsdemo.ui.selectPay.SelectPayActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * View side of the ProductPay3 contract; the injected presenter (mPresenter) performs the network
 * calls and reports back through the success and error callbacks below.
 */
public class ProductPay3Activity extends YCBaseActivity<ProductPay3Contract.IVIew, ProductPay3PresentImpl> implements ProductPay3Contract.IVIew {

    @BindView(R.id.tv_price_pay)
    TextView tv_price_pay;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.tv_product_frieght)
    TextView tv_product_frieght;
    @BindView(R.id.recy_car)
    RecyclerView recy_car;
    @BindView(R.id.recy_logistics)
    RecyclerView recy_logistics;

    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_coupon_price_all)
    TextView tv_coupon_price_all;
    @BindView(R.id.et_take_name)
    EditText et_take_name;
    @BindView(R.id.et_take_phone)
    EditText et_take_phone;

    @BindView(R.id.tv_receiver_name)
    TextView tv_receiver_name;
    @BindView(R.id.tv_receiver_address)
    TextView tv_receiver_address;
    @BindView(R.id.tv_logistics_address)
    TextView tv_logistics_address;
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;
    @BindView(R.id.ll_logistics_address)
    LinearLayout ll_logistics_address;
    @BindView(R.id.ll_self_support)
    LinearLayout ll_self_support;  @BindView(R.id.ll_self_support_address)
    LinearLayout ll_self_support_address;
    @BindView(R.id.ll_self_support_head)
    RelativeLayout ll_self_support_head;
    @BindView(R.id.ll_self_support_pick_username)
    RelativeLayout ll_self_support_pick_username;
    @BindView(R.id.ll_self_support_pick_phone)
    RelativeLayout ll_self_support_pick_phone;
    @BindView(R.id.tv_self_support_headName)
    TextView tv_self_support_headName;

    @BindView(R.id.tv_note_alert)
    TextView tv_note_alert;

    @BindView(R.id.tv_coupon_count)
    TextView tv_coupon_count;
    @BindView(R.id.tv_coupon_use_count)
    TextView tv_coupon_use_count;

    @BindView(R.id.ll_coupon_use)
    LinearLayout ll_coupon_use;

    @BindView(R.id.tv_balance_count)
    TextView tv_balance_count;
    @BindView(R.id.iv_select_use_balance)
    ImageView iv_select_use_balance;

    @BindView(R.id.tv_activity_content)
    TextView tv_activity_content;
    @BindView(R.id.tv_activity_price)
    TextView tv_activity_price;
    @BindView(R.id.iv_wallet)
    ImageView iv_wallet;

    @BindView(R.id.rl_address_default)
    RelativeLayout rl_address_default;
    @BindView(R.id.rl_address_default_none)
    RelativeLayout rl_address_default_none;


    /**
     * Adapters are rebuilt from scratch on every pricing reply rather than updated in place.
     */
    private ProductPay3Adapter selfProductPay3Adapter;
    private ProductPay3Adapter logisticsProductPay3Adapter;
    private PayHeadListAdapter payHeadListAdapter;

    /**
     * Latest pricing reply; stays null until the first getPayMessageSuccess, and the balance
     * toggle reads it without a check.
     */
    private GetPayOrderMessage getPayOrderMessage;
    /**
     * Address reply from getPayAddressSuccess; the submit button, both address rows and the
     * balance toggle dereference it, so they depend on that reply having arrived.
     */
    private GetPayAddressBean mGetPayAddressBean;
    /**
     * Coupon serial sent with each price request and with the submitted order; an empty string
     * means no coupon is applied.
     */
    private String serialId = "";
    private String redpaperId = "";
    /**
     * selectList, nearestHead and selfCommunityHeadList are never read or written in the code
     * below.
     */
    private List<String> selectList = new ArrayList<>();
    private String priceAll;
    private ShoppingCartBean3 shoppingCartBean3;
    private PaySelectAddressListBean.Address.NearestHead nearestHead;

    /**
     * Read from the intent with a default of 1 but not consulted anywhere else here.
     */
    private int type = 1;
    /**
     * Chosen delivery address id; 0 means none is set, and submitting goods type 1 or 3 is refused
     * while it stays 0.
     */
    private int addressId = 0;
    /**
     * Whether the account balance should be deducted; sent with both the price request and the
     * final order.
     */
    private boolean isUseBalance;

    /**
     * Goods ids and storehouse codes taken from the cart at startup; every address, price and
     * coupon request is built from this list.
     */
    List<Goods> goodsList = new ArrayList<>();
    /**
     * Despite the name, this holds the valid goods list from the last pricing reply; the submit
     * and coupon buttons act only while it is non-empty.
     */
    List<Goods> invaidGoodsList = new ArrayList<>();
    /**
     * Kept as a field because it is also passed to the address picker screen, after its goods type
     * has been filled in.
     */
    private GetPayAddressRequest getPayAddressRequest;
    private List<GetPayAddressBean.SelfCommunityHeadList> selfCommunityHeadList = new ArrayList<>();

    /**
     * Last coupon count from the server, cached so resetPriceData and a cleared coupon can restore
     * the "available" text without asking again.
     */
    private int useCouponCount = 0;
    /**
     * True means the next pricing reply is treated as a fresh address result: coupons are
     * recounted and undeliverable goods are reported. The balance toggle and coupon result set it
     * to false for a single reply, and getPayMessageSuccess sets it back to true.
     */
    private boolean isSelectAddress = true;

    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component from the app-wide component so the presenter field is
        // injected before it is used.
        DaggerProductPay3Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .productPay3Module(new ProductPay3Module())
                .build()
                .inject(this);

    }

    @Override
    protected void initView() {
        // Registered so event() can close this screen when other screens post the close events.
        EventBus.getDefault().register(this);
        tv_back.setText("提交订单");
        // Balance use always starts off; the user must opt in through the toggle.
        isUseBalance = false;
        tv_activity_content.setText("无");
        tv_activity_price.setText("");
        // Vertical scrolling is turned off so both goods lists lay out at full height inside the
        // page instead of scrolling on their own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_car.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_logistics.setLayoutManager(layoutManager2);

        // This horizontal manager is created but not attached to any RecyclerView.
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // The cart arrives as a serialized ShoppingCartBean3 under the "selectList" key; it is
        // dereferenced at once, so a missing extra stops startup.
        shoppingCartBean3 = (ShoppingCartBean3) getIntent().getSerializableExtra("selectList");

        priceAll = getIntent().getStringExtra("price_all");
        type = getIntent().getIntExtra("type", 1);
        // Self-operated and third-party cart lines are merged into one goods list holding only id
        // and storehouse code. For example, 2 self items plus 1 third-party item give a 3-entry
        // goodsList, in that order.
        if (shoppingCartBean3.getSelfList() != null) {
            for (int i = 0; i < shoppingCartBean3.getSelfList().size(); i++) {
                Goods goods = new Goods();
                goods.setGoodsId(shoppingCartBean3.getSelfList().get(i).getGoodsId());
                goods.setStorehouseCode(shoppingCartBean3.getSelfList().get(i).getStorehouseCode());
                goodsList.add(goods);
            }
        }

        if (shoppingCartBean3.getThirdPartyList() != null) {
            for (int i = 0; i < shoppingCartBean3.getThirdPartyList().size(); i++) {
                Goods goods = new Goods();
                goods.setGoodsId(shoppingCartBean3.getThirdPartyList().get(i).getGoodsId());
                goods.setStorehouseCode(shoppingCartBean3.getThirdPartyList().get(i).getStorehouseCode());
                goodsList.add(goods);
            }
        }

    }

    @Subscribe
    public void event(EventBean eventBean) {
        // Both events simply finish this screen, so other screens can close the order page after
        // payment or an address change.
        if (eventBean.getEvent() == EventConstant.CLOSEPAYACTIVITY) {
            finish();
        } else if (eventBean.getEvent() == EventConstant.UPDATE_ADDRESS_CLOSE_PAYACTIVITY) {
            finish();
        }

    }

    @Override
    protected void initData() {
        // Loading is shown for the address request, which starts the chain: address reply, then
        // price request, then coupon count.
        mPresenter.setShowLoading(true);
        getPayAddressRequest = new GetPayAddressRequest();
        getPayAddressRequest.setGoods(goodsList);
        // The community head chosen elsewhere in the app is sent only when one is set; otherwise
        // the request carries goods alone.
        if (YCAppContext.getInstance().getSelectHead() != null) {
            getPayAddressRequest.setCommunityHeadId(YCAppContext.getInstance().getSelectHead().getCommunityHeadId());
        }
        mPresenter.getPayAddress(getPayAddressRequest);

    }

    /**
     * Requests the number of usable coupons with buy type 2 for the goods in the goodsList field;
     * the answer arrives in getPayCouponListSuccess.
     */
    private void getPayCouPonCount(List<Goods> list) {
        ProductPayCouponRequestV3 productPayCouponRequest = new ProductPayCouponRequestV3();
        productPayCouponRequest.setBuyType(2);
        productPayCouponRequest.setGoods(goodsList);
        mPresenter.getPayCouponList(productPayCouponRequest);
    }


    /**
     * Reprices the order from the current balance flag, coupon serial and address id. The id is
     * sent as a string, so "0" is sent when no address is chosen. The reply goes to
     * getPayMessageSuccess.
     */
    private void getPayProductPrice() {
        mPresenter.setShowLoading(true);
        PayOrderMoneyRequest3 payOrderMoneyRequest = new PayOrderMoneyRequest3();
        payOrderMoneyRequest.setUseBalance(isUseBalance);
        payOrderMoneyRequest.setRedpaperSerial(serialId);
        payOrderMoneyRequest.setAddressId(addressId + "");

        payOrderMoneyRequest.setGoods(goodsList);
        mPresenter.getPayMessage(payOrderMoneyRequest);
    }

    /**
     * One handler serves every clickable control on the page, switching on the view id.
     */
    @OnClick({R.id.tv_buy, R.id.ll_back, R.id.iv_balance_rule, R.id.ll_note, R.id.rL_coupon, R.id.iv_select_use_balance, R.id.rl_address_default, R.id.rl_address_default_none})
    void OnClickView(View view) {
        switch (view.getId()) {
            //提交订单
            case R.id.tv_buy:
                // Submitting needs at least one deliverable item from the last pricing reply;
                // otherwise the user is told to go back to the cart.
                if (invaidGoodsList.size() > 0) {
                    PayOrderRequest payOrderRequest = new PayOrderRequest();
                    payOrderRequest.setRedpaperSerial(serialId);

                    // If the note view still holds the input hint text rather than a real note, an
                    // empty annotation is sent.
                    if (tv_note.getText().toString().indexOf("可输入备注，最多50字呦～") != -1) {
                        payOrderRequest.setAnnotation("");
                    } else {
                        payOrderRequest.setAnnotation(tv_note.getText().toString());
                    }
                    payOrderRequest.setUseBalance(isUseBalance);
                    payOrderRequest.setGoods(invaidGoodsList);
                    // The request object goes into the intent before its address or pickup fields
                    // are set. Those setters run before startActivity, so keep startActivity as
                    // the last step of each branch.
                    Intent intent = new Intent(ProductPay3Activity.this, SelectPayActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("payOrderRequest", payOrderRequest);
                    intent.putExtra("priceAll", tv_price_pay.getText().toString());
                    // Goods types 1 and 3 need a delivery address; type 1 also sends the
                    // self-pickup community head from the address reply.
                    if (mGetPayAddressBean.getGoodsType() == 1 || mGetPayAddressBean.getGoodsType() == 3) {
                        if (mGetPayAddressBean.getGoodsType() == 1) {
                            payOrderRequest.setSelfCommunityHeadId(mGetPayAddressBean.getSelfHeadInfo().getCommunityHeadId());
                        }
                        if (addressId != 0) {
                            payOrderRequest.setAddressId(addressId);
                            startActivity(intent);
                        } else {
                            ToastUtil.show("请设置收货地址");
                        }
                    } else {
                        payOrderRequest.setSelfCommunityHeadId(mGetPayAddressBean.getSelfHeadInfo().getCommunityHeadId());
                        payOrderRequest.setTakeName(et_take_name.getText().toString());
                        payOrderRequest.setTakeMobile(et_take_phone.getText().toString());
                        if (!UtilTools.isPhoneNumber(et_take_phone.getText().toString())) {
                            ToastUtil.show(UIUtils.getString(R.string.phone_validate));
                            return;
                        }
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.show("请返回购物车重新挑选商品");
                }
                break;
            //返回
            case R.id.ll_back:
                // Leaving asks for confirmation first; the screen finishes only when the dialog's
                // sure() is called.
                QuitBuyDialog logOutDialog = new QuitBuyDialog(ProductPay3Activity.this);
                logOutDialog.setOnLogOutLisenter(new QuitBuyDialog.OnLogOutLisenter() {
                    @Override
                    public void sure() {
                        finish();
                    }
                });
                logOutDialog.show();
                break;
            //收货地址
            case R.id.rl_address_default:
                // Both address rows open the same picker with request code 24, passing the goods
                // request, the current address id and the goods type as a string so the picker can
                // check delivery.
                Intent intent = new Intent(ProductPay3Activity.this, PaySelectAddressActivity.class);
                intent.putExtra("goodsList", getPayAddressRequest);
                intent.putExtra("addressId", addressId);
                intent.putExtra("goodsType", mGetPayAddressBean.getGoodsType() + "");
                startActivityForResult(intent, 24);
                break;
            //收货地址
            case R.id.rl_address_default_none:
                Intent intent2 = new Intent(ProductPay3Activity.this, PaySelectAddressActivity.class);
                intent2.putExtra("goodsList", getPayAddressRequest);
                intent2.putExtra("addressId", addressId);
                intent2.putExtra("goodsType", mGetPayAddressBean.getGoodsType() + "");
                startActivityForResult(intent2, 24);
                break;

            //备注
            case R.id.ll_note:
                // The current note text goes to the note editor; its answer comes back under
                // request code 21.
                Intent intent1 = new Intent(ProductPay3Activity.this, AddNoteActivity.class);
                intent1.putExtra("note", tv_note.getText().toString());
                startActivityForResult(intent1, 21);
                break;
            //选择优惠券
            case R.id.rL_coupon:
                // The coupon picker receives the valid goods from the last pricing reply and
                // answers under request code 22.
                if (invaidGoodsList.size() > 0) {
                    Intent intent3 = new Intent(ProductPay3Activity.this, PayCounponActivity.class);
                    intent3.putExtra("selectList", (Serializable) invaidGoodsList);
                    startActivityForResult(intent3, 22);
                } else {
                    ToastUtil.show("当前无商品可购买");
                }
                break;
            //余额使用规则
            case R.id.iv_balance_rule:
                BalanceRuleDialog balanceRuleDialog = new BalanceRuleDialog(ProductPay3Activity.this, "余额使用规则", "");
                balanceRuleDialog.show();
                break;
            //使用余额
            case R.id.iv_select_use_balance:
                // The balance parsed from the address reply must be above zero and the last
                // pricing reply must allow balance use before the toggle changes.
                if (Double.parseDouble(mGetPayAddressBean.getBalance()) > 0) {
                    if (getPayOrderMessage.isCanUseRemain()) {
                        if (iv_select_use_balance.isSelected()) {
                            iv_select_use_balance.setSelected(false);
                            isUseBalance = false;
                        } else {
                            isUseBalance = true;
                            iv_select_use_balance.setSelected(true);
                        }
                        // Stops the coming pricing reply from recounting coupons and showing the
                        // delivery dialog again, since only the balance changed.
                        isSelectAddress = false;
                        getPayProductPrice();
                    } else {
                        ToastUtil.show("当前余额不可用");
                    }

                } else {
                    ToastUtil.show("当前余额不可用");
                }


                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_productpay3;
    }

    /**
     * Returns 0; its meaning is defined in the base class.
     */
    @Override
    protected int getFristTopViewId() {
        return 0;
    }


    /**
     * Handles each pricing reply: fills the money fields, rebuilds the two goods lists, stores the
     * valid goods for submission and, after an address-driven request, checks deliverability.
     */
    @Override
    public void getPayMessageSuccess(GetPayOrderMessage getPayOrderMessage) {
        if (getPayOrderMessage != null) {
            this.getPayOrderMessage = getPayOrderMessage;
            // Amounts use the server's yuan-formatted strings as given, each with a currency sign
            // in front.
            tv_price_pay.setText("￥" + getPayOrderMessage.getTotalAmountYuan());
            tv_product_price.setText("￥" + getPayOrderMessage.getValidGoodsAmountYuan());
            tv_product_frieght.setText("￥" + getPayOrderMessage.getTotalDeliveryFeeYuan());
            tv_coupon_price_all.setText("余额抵扣 ￥" + getPayOrderMessage.getBalanceDeductionAmountYuan());
            // A coupon amount above zero swaps the "N available" row for the discount line, for
            // example "-￥5.00" when the reply gives "5.00".
            if (Double.parseDouble(getPayOrderMessage.getUseRedpaperAmountYuan()) > 0) {
                ll_coupon_use.setVisibility(View.GONE);
                tv_coupon_count.setVisibility(View.VISIBLE);
                tv_coupon_count.setText("-￥" + getPayOrderMessage.getUseRedpaperAmountYuan());
            }


            // The list is emptied and then replaced by the reply's valid goods list below, so it
            // always reflects the latest pricing.
            invaidGoodsList.clear();
            // Each section is shown only when the reply has goods of that kind; adapter mode 1
            // renders self-operated goods and mode 2 third-party goods from the same reply.
            if (getPayOrderMessage.getSelfGoods() != null && getPayOrderMessage.getSelfGoods().size() > 0) {
                ll_self_support.setVisibility(View.VISIBLE);
                selfProductPay3Adapter = new ProductPay3Adapter(ProductPay3Activity.this, getPayOrderMessage, 1);
                recy_car.setAdapter(selfProductPay3Adapter);
            } else {
                ll_self_support.setVisibility(View.GONE);
            }
            if (getPayOrderMessage.getThirdPartyGoods() != null && getPayOrderMessage.getThirdPartyGoods().size() > 0) {
                ll_logistics.setVisibility(View.VISIBLE);
                logisticsProductPay3Adapter = new ProductPay3Adapter(ProductPay3Activity.this, getPayOrderMessage, 2);
                recy_logistics.setAdapter(logisticsProductPay3Adapter);
            } else {
                ll_logistics.setVisibility(View.GONE);
            }

            invaidGoodsList = getPayOrderMessage.getValidGoodsList();
            // The coupon count reply re-shows the "available" row and hides the discount line, so
            // it is requested only when the change did not come from the balance toggle or the
            // coupon picker.
            if (isSelectAddress) {
                getPayCouPonCount(invaidGoodsList);
            }


            if (isSelectAddress) {
                getPayCouPonCount(invaidGoodsList);
                // Any undeliverable goods amount for the address opens a dialog whose OK closes
                // the screen. Its text depends on whether valid goods total zero (none
                // deliverable) or more (some deliverable).
                if (Double.parseDouble(getPayOrderMessage.getInvalidGoodsAmount()) > 0) {
                    PaySelectAddressDialog paySelectAddressDialog;
                    if (Double.parseDouble(getPayOrderMessage.getValidGoodsAmount()) <= 0) {
                        paySelectAddressDialog = new PaySelectAddressDialog(ProductPay3Activity.this, "商品暂不支持配送", "该地址不支持商品配送,请重新确认商品");

                    } else {
                        paySelectAddressDialog = new PaySelectAddressDialog(ProductPay3Activity.this, "部分商品暂不支持配送", "该地址不支持部分商品配送,请重新确认商品");
                    }
                    paySelectAddressDialog.setOnOkClickLisenter(new PaySelectAddressDialog.OnOkClickLisenter() {
                        @Override
                        public void OnOK() {
                            finish();
                        }
                    });
                    paySelectAddressDialog.show();
                }
            }
            // Reset so the next reply, such as after an address change, again counts as
            // address-driven.
            isSelectAddress = true;


        }

    }


    /**
     * Caches the count and puts the coupon row back to the "N available" form, hiding any discount
     * amount.
     */
    @Override
    public void getPayCouponListSuccess(int count) {
        useCouponCount = count;
        ll_coupon_use.setVisibility(View.VISIBLE);
        tv_coupon_count.setVisibility(View.GONE);
        tv_coupon_use_count.setText(count + "个可用");
    }

    //地址信息
    @Override
    public void getPayAddressSuccess(GetPayAddressBean getPayAddressBean) {
        // Stored first because the buttons and the balance toggle read it. The goods type is
        // copied into the shared request so the address picker receives it.
        mGetPayAddressBean = getPayAddressBean;
        getPayAddressRequest.setGoodsType(mGetPayAddressBean.getGoodsType() + "");
        // The balance arrives as a decimal string; above zero it is shown with the wallet icon for
        // an available balance, otherwise the plain icon is used and the count text is left
        // unchanged.
        if (Double.parseDouble(getPayAddressBean.getBalance()) > 0) {
            iv_wallet.setImageResource(R.mipmap.ic_pay_balance);
            tv_balance_count.setText("账户余额（可用" + getPayAddressBean.getBalance() + "元）");
        } else {
            iv_wallet.setImageResource(R.mipmap.ic_wallet);
        }
        // Goods type 1 shows both the delivery address and the pickup head but hides the pickup
        // name and phone fields; a default address, when present, fills the row and sets
        // addressId.
        if (getPayAddressBean.getGoodsType() == 1) {
            ll_logistics_address.setVisibility(View.VISIBLE);
            ll_self_support_address.setVisibility(View.VISIBLE);
            ll_self_support_pick_username.setVisibility(View.GONE);
            ll_self_support_pick_phone.setVisibility(View.GONE);

            if (getPayAddressBean.getDefaultAddress() != null) {
                rl_address_default.setVisibility(View.GONE);
                rl_address_default_none.setVisibility(View.VISIBLE);
                tv_receiver_name.setText(getPayAddressBean.getDefaultAddress().getLinkmanName() + "·" + getPayAddressBean.getDefaultAddress().getMobile());
                tv_receiver_address.setText(getPayAddressBean.getDefaultAddress().getFullAddress());
                addressId = getPayAddressBean.getDefaultAddress().getAddressId();
            }

            tv_self_support_headName.setText(getPayAddressBean.getSelfHeadInfo().getCommunityName() + "·" + getPayAddressBean.getSelfHeadInfo().getCommunityHeadName());


        } else if (getPayAddressBean.getGoodsType() == 2) {
            ll_logistics_address.setVisibility(View.GONE);
            ll_self_support_address.setVisibility(View.VISIBLE);
            tv_self_support_headName.setText(getPayAddressBean.getSelfHeadInfo().getCommunityName() + "·" + getPayAddressBean.getSelfHeadInfo().getCommunityHeadName());
            et_take_name.setText(getPayAddressBean.getTakeInfo().getMemberName());
            et_take_phone.setText(getPayAddressBean.getTakeInfo().getMobile());
        } else if (getPayAddressBean.getGoodsType() == 3) {
            ll_logistics_address.setVisibility(View.VISIBLE);
            ll_self_support_address.setVisibility(View.GONE);
            if (getPayAddressBean.getDefaultAddress() != null) {
                rl_address_default.setVisibility(View.GONE);
                rl_address_default_none.setVisibility(View.VISIBLE);
                tv_receiver_name.setText(getPayAddressBean.getDefaultAddress().getLinkmanName() + "·" + getPayAddressBean.getDefaultAddress().getMobile());
                tv_receiver_address.setText(getPayAddressBean.getDefaultAddress().getFullAddress());
                addressId = getPayAddressBean.getDefaultAddress().getAddressId();
            }
        }
        // Pricing always follows the address reply, with isSelectAddress still true, so this first
        // reply also loads the coupon count.
        getPayProductPrice();
    }


    @Override
    public void httpError(YCException exception) {
        ToastUtil.show(exception.getMsg());
    }

    @Override
    public void dataError(YCException exception) {
        ToastUtil.show(exception.getMsg());
    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {

    }

    /**
     * Fills the address row from the picker's result and shows the filled row instead of the empty
     * one; addressId is set by the caller.
     */
    private void setAddress(PaySelectAddressListBean.Address address) {
        rl_address_default.setVisibility(View.GONE);
        rl_address_default_none.setVisibility(View.VISIBLE);
        tv_receiver_name.setText(address.getLinkmanName() + "·" + address.getMobile());
        tv_receiver_address.setText(address.getAddress());

    }

    /**
     * After an address change the earlier balance choice and coupon may no longer apply. Both are
     * cleared and the coupon row shows the cached count, before the caller reprices.
     */
    private void resetPriceData() {
        iv_select_use_balance.setSelected(false);
        isUseBalance = false;
        serialId = "";
        redpaperId = "";

        ll_coupon_use.setVisibility(View.VISIBLE);
        tv_coupon_count.setVisibility(View.GONE);
        tv_coupon_use_count.setText(useCouponCount + "个可用");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data changes nothing.
        if (data == null) {
            return;
        }
        // Only a non-zero returned id is used. Choosing the same address again (for example 5 when
        // addressId is already 5) only toggles the rows and does not reprice.
        if (requestCode == 24 && data.getExtras().getInt("addressId", 0) != 0) {
            rl_address_default_none.setVisibility(View.VISIBLE);
            rl_address_default.setVisibility(View.GONE);
            if (addressId != data.getExtras().getInt("addressId", addressId)) {
                addressId = data.getExtras().getInt("addressId", addressId);
                PaySelectAddressListBean.Address address = (PaySelectAddressListBean.Address) data.getExtras().getSerializable("address");
                setAddress(address);
                // Clearing before repricing keeps the new request free of the old balance and
                // coupon. isSelectAddress stays true, so the reply recounts coupons and checks
                // deliverability.
                resetPriceData();
                getPayProductPrice();
            }
        }
        if (requestCode == 21) {
            String response = data.getExtras().getString("note");
            // An empty note hides the note text and shows the hint view again.
            if (!TextUtils.isEmpty(response)) {
                tv_note.setText(response);
                tv_note.setVisibility(View.VISIBLE);
                tv_note_alert.setVisibility(View.GONE);
            } else {
                tv_note.setVisibility(View.GONE);
                tv_note_alert.setVisibility(View.VISIBLE);

            }

        }

        if (requestCode == 22) {
            String response = data.getExtras().getString("amount");
            if (!TextUtils.isEmpty(response)) {
                // Any coupon answer reprices without recounting coupons, so a chosen coupon's
                // discount line is not replaced by the "available" row.
                isSelectAddress = false;
                // An amount of "0" means the coupon was removed: the serial is cleared and the row
                // shows the cached count before repricing.
                if (response.equals("0")) {
                    serialId = "";
                    redpaperId = "";
                    ll_coupon_use.setVisibility(View.VISIBLE);
                    tv_coupon_count.setVisibility(View.GONE);
                    tv_coupon_use_count.setText(useCouponCount + "个可用");
                    getPayProductPrice();
                } else {
                    // Otherwise the returned serial is sent with the next price request, and the
                    // reply's coupon amount drives the discount line.
                    serialId = data.getExtras().getString("serialId");
                    redpaperId = data.getExtras().getString("redpaperId");
                    getPayProductPrice();
                }
            }

        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A back-key press shows the same quit confirmation as the back button; the event is then
        // still passed to the base class.
        if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_DOWN == event.getAction()) {
            QuitBuyDialog logOutDialog = new QuitBuyDialog(ProductPay3Activity.this);
            logOutDialog.setOnLogOutLisenter(new QuitBuyDialog.OnLogOutLisenter() {
                @Override
                public void sure() {
                    finish();
                }
            });
            logOutDialog.show();
        }

        return super.onKeyDown(keyCode, event);
    }


}
