/*
 * Lets the user pick a delivery address for a set of goods and returns the choice to the caller
 * with setResult. initView reads the goods request, the current addressId and goodsType from the
 * intent, and initData asks the presenter for the address list. The list arrives in
 * getPayAddressListSuccess split into usable and unusable entries. Tapping a usable address sends
 * a check request, and checkAddress then either returns the address at once, when every good can
 * be delivered, or shows a confirmation dialog first. The back button and back key both return
 * addressId 0.
 */
package com.lanrovio.chsdemo.ui.V3.paySelectAddress;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.V3.PaySelectAddressAdapter;
import com.lanrovio.chsdemo.bean.request.V3.CheckAddressRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetPayAddressRequest;
import com.lanrovio.chsdemo.bean.response.V3.NewCheckAddressBean;
import com.lanrovio.chsdemo.bean.response.V3.PaySelectAddressListBean;
import com.lanrovio.chsdemo.dialog.PaySelectAddressDialog;
import com.lanrovio.chsdemo.ui.V3.paySelectAddress.di.DaggerPaySelectAddressComponent;
import com.lanrovio.chsdemo.ui.V3.paySelectAddress.di.PaySelectAddressModule;
import com.lanrovio.chsdemo.ui.V3.updateAddress.UpdateAddressActivity;

import java.io.Serializable;

/**
 * 配送选择地址
 */
public class PaySelectAddressActivity extends YCBaseActivity<PaySelectAddressContract.IVIew, PaySelectAddressPresentImpl>
        implements PaySelectAddressContract.IVIew {

    @BindView(R.id.recy_address)
    RecyclerView recy_address;// 普通列表
    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.ll_address_unuse)
    LinearLayout ll_address_unuse;

    @BindView(R.id.recy_address_unuse)
    RecyclerView recy_address_unuse;// 不可用列表

    private PaySelectAddressAdapter paySelectAddressAdapter;
    private PaySelectAddressAdapter unPaySelectAddressAdapter;

    private PaySelectAddressDialog sureAndCancelDialog;

    private int from = 1;
    private int pageSize = 10;
    /**
     * Index into the valid list of mPaySelectAddressListBean; it is set on tap and read when the
     * asynchronous check response arrives.
     */
    private int adapterOnCLickPosition;// 选中的地址
    /**
     * Set true on tap and cleared in checkAddress, httpError, dataError and requestEnd, so a
     * failed check does not leave taps blocked.
     */
    private boolean isCheckingAddress;// 地址校验请求进行中

    /**
     * The latest list response, kept so checkAddress can look up the tapped address after the
     * check returns.
     */
    private PaySelectAddressListBean mPaySelectAddressListBean;

    private GetPayAddressRequest getPayAddressRequest;// 发货地址请求参数
    private int addressId;// 当前的addressId
    private String goodsType;// 配送类型

    @Override
    protected void setupActivityComponent() {
        DaggerPaySelectAddressComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .paySelectAddressModule(new PaySelectAddressModule())
                .build().inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_pay_selectaddress;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        tv_back.setText("选择收货地址");

        // The extra under "goodsList" holds the whole GetPayAddressRequest. It is reused for the
        // list request, for the goods in each check, and for the goods passed to the new-address
        // screen.
        getPayAddressRequest = (GetPayAddressRequest) getIntent().getSerializableExtra("goodsList");
        // A missing extra yields 0, which is the same value the back paths send back.
        addressId = getIntent().getIntExtra("addressId", 0);
        goodsType = getIntent().getStringExtra("goodsType");

        // 普通可用列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            // Returning false stops the list from scrolling on its own; the unusable list uses the
            // same override.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_address.setLayoutManager(linearLayoutManager);

        // 不可用列表
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_address_unuse.setLayoutManager(linearLayoutManager2);
    }

    @Override
    protected void initData() {
        mPresenter.payAddressList(getPayAddressRequest);
    }

    public void getMineAddressListData() {}

    /**
     * Handles the back and new-address buttons. The view binding class wires both of them with
     * debounced click listeners.
     */
    @OnClick({R.id.ll_back, R.id.ll_bottom})
    void OnClickView(View view) {

        int id = view.getId();
        switch (id) {
            case R.id.ll_back:// 返回按钮
                // Returns addressId 0 with RESULT_OK; onKeyDown sends the same result for the
                // hardware back key.
                Intent intent = new Intent();
                intent.putExtra("addressId", 0);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_bottom:// 新建地址按钮
                Intent intent0 = new Intent(PaySelectAddressActivity.this, UpdateAddressActivity.class);
                intent0.putExtra("type", 4);
                intent0.putExtra("selectList", (Serializable) getPayAddressRequest.getGoods());// 渠道配送时候需要选中的商品
                // Request code 21 makes onActivityResult reload the address list when the
                // new-address screen returns, whatever its result code.
                startActivityForResult(intent0, 21);
                break;
            default:
                break;
        }
    }

    /**
     * Each response builds new adapters, so a reload after adding an address replaces the lists
     * that were shown before.
     */
    @Override
    public void getPayAddressListSuccess(PaySelectAddressListBean paySelectAddressListBean) {
        mPaySelectAddressListBean = paySelectAddressListBean;
        if (paySelectAddressListBean.getValid().size() > 0) {
            // The usable adapter gets true and the current addressId, while the unusable adapter
            // below gets false and 0.
            paySelectAddressAdapter = new PaySelectAddressAdapter(this, true, paySelectAddressListBean.getValid(), addressId);
            recy_address.setAdapter(paySelectAddressAdapter);
            paySelectAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {// 选择地址
                    // Drops taps while a check is still outstanding, so a second tap cannot start
                    // a parallel check.
                    if (isCheckingAddress) {
                        return;
                    }
                    isCheckingAddress = true;
                    adapterOnCLickPosition = position;

                    // 校验所选地址对商品的配送情况
                    CheckAddressRequest checkAddressRequest = new CheckAddressRequest();
                    checkAddressRequest.setGoods(getPayAddressRequest.getGoods());
                    // The coordinates and province code come from the tapped usable address, and
                    // the goods come from the original request.
                    checkAddressRequest.setLatitude(paySelectAddressListBean.getValid().get(position).getLatitude());
                    checkAddressRequest.setLongitude(paySelectAddressListBean.getValid().get(position).getLongitude());
                    checkAddressRequest.setProvinceCode(paySelectAddressListBean.getValid().get(position).getProvinceCode());
                    mPresenter.checkAddress(checkAddressRequest);
                }
            });

        }

        // The unusable section is shown only when the invalid list is non-empty, and tapping one
        // of its entries only shows a toast.
        if (paySelectAddressListBean.getInvalid().size() > 0) {
            ll_address_unuse.setVisibility(View.VISIBLE);
            unPaySelectAddressAdapter = new PaySelectAddressAdapter(this, false, paySelectAddressListBean.getInvalid(), 0);
            recy_address_unuse.setAdapter(unPaySelectAddressAdapter);
            unPaySelectAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ToastUtil.show("该地址商品暂不支持配送");
                }
            });
        } else {
            ll_address_unuse.setVisibility(View.GONE);
        }
    }

    /**
     * Branches on how many goods the address can serve. All goods, for example 3 of 3, returns at
     * once. None (0 of 3) and some (1 of 3) each show a dialog whose OK returns the same extras.
     */
    @Override
    public void checkAddress(NewCheckAddressBean checkAddressBean) {
        // Cleared first so the list accepts taps again while any dialog is showing.
        isCheckingAddress = false;
        if(checkAddressBean.getAllGoodsNum() == checkAddressBean.getCanSendGoodsNum()){
            // 能覆盖 所有 供应商品
            Intent intent = new Intent();
            PaySelectAddressListBean.Address.NearestHead head = new PaySelectAddressListBean.Address.NearestHead();
            // The result carries three extras: addressId, the full address as a Serializable, and
            // the check response under "selfHead". Both dialog branches put the same three extras.
            intent.putExtra("addressId",mPaySelectAddressListBean.getValid().get(adapterOnCLickPosition).getAddressId());
            intent.putExtra("address",(Serializable)mPaySelectAddressListBean.getValid().get(adapterOnCLickPosition));
            intent.putExtra("selfHead",checkAddressBean);
            setResult(RESULT_OK, intent);
            finish();
        }else{

            if(checkAddressBean.getCanSendGoodsNum() == 0){
                // 全部商品都不能配送，确认后仍返回所选地址
                sureAndCancelDialog = new PaySelectAddressDialog(PaySelectAddressActivity.this,"商品暂不支持配送","该地址不支持商品配送,请重新确认商品");
                sureAndCancelDialog.setOnOkClickLisenter(new PaySelectAddressDialog.OnOkClickLisenter() {
                    @Override
                    public void OnOK() {
                        Intent intent = new Intent();
                        PaySelectAddressListBean.Address.NearestHead head = new PaySelectAddressListBean.Address.NearestHead();
                        intent.putExtra("addressId",mPaySelectAddressListBean.getValid().get(adapterOnCLickPosition).getAddressId());
                        intent.putExtra("address",(Serializable)mPaySelectAddressListBean.getValid().get(adapterOnCLickPosition));
                        intent.putExtra("selfHead",checkAddressBean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                sureAndCancelDialog.show();
            }else{
                // 部分商品不能配送，确认后返回所选地址
                sureAndCancelDialog = new PaySelectAddressDialog(PaySelectAddressActivity.this,"部分商品暂不支持配送","该地址不支持部分商品配送,是否确认使用");
                sureAndCancelDialog.setOnOkClickLisenter(new PaySelectAddressDialog.OnOkClickLisenter() {
                    @Override
                    public void OnOK() {
                        Intent intent = new Intent();
                        PaySelectAddressListBean.Address.NearestHead head = new PaySelectAddressListBean.Address.NearestHead();
                        intent.putExtra("addressId",mPaySelectAddressListBean.getValid().get(adapterOnCLickPosition).getAddressId());
                        intent.putExtra("address",(Serializable)mPaySelectAddressListBean.getValid().get(adapterOnCLickPosition));
                        intent.putExtra("selfHead",checkAddressBean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                sureAndCancelDialog.show();
            }



        }
    }

    /**
     * Both error callbacks reset the tap guard and show the exception's message as a toast.
     */
    @Override
    public void httpError(YCException e) {
        isCheckingAddress = false;
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        isCheckingAddress = false;
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int type) {}

    /**
     * The presenter's httpEnd calls this for both the list request and the check request.
     */
    @Override
    public void requestEnd() {
        isCheckingAddress = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 根据标记判断回调请求
        if (requestCode == 21) {// 新增地址回调
            // Reloads with the same saved request, so a newly added address appears in the rebuilt
            // lists.
            mPresenter.payAddressList(getPayAddressRequest);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors ll_back: it returns addressId 0 with RESULT_OK and finishes.
        // Returning false here means super.onKeyDown is not called for the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("addressId", 0);
            setResult(RESULT_OK, intent);
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
