/*
 * Lets the user pick a coupon for the goods passed in the "selectList" extra and returns the
 * choice to the caller. initData reads the goods, sets up a loading layout with retry buttons and
 * asks the presenter for coupons. The presenter answers through getPayCouponListSuccess, noData,
 * httpError or dataError. Choosing a coupon, tapping the "use none" row, the back row or the
 * hardware back key all end in back(). back() writes amount, serialId and redpaperId into the
 * launching intent and finishes with RESULT_OK.
 */
package com.lanrovio.chsdemo.ui.payCoupon;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.V3.PayCouponListAdapter;
import com.lanrovio.chsdemo.bean.request.V3.Goods;
import com.lanrovio.chsdemo.bean.request.V3.ProductPayCouponRequestV3;
import com.lanrovio.chsdemo.bean.response.V3.PayCouponListBean;
import com.lanrovio.chsdemo.ui.payCoupon.di.DaggerPayCouponComponent;
import com.lanrovio.chsdemo.ui.payCoupon.di.PayCouponModule;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class PayCounponActivity extends YCBaseActivity<PayCouponContract.IVIew, PayCouponPresentImpl> implements PayCouponContract.IVIew {
    @BindView(R.id.rcv_coupon_inner)
    RecyclerView mRcvCouponInner;
    /**
     * Not view-bound; it is built in initData around the RecyclerView, so it stays null until
     * initData has run.
     */
    DefaultLoadingLayout mLoadingLayout;
    @BindView(R.id.tv_back)
    TextView tv_back;
    /**
     * Stays empty if the user leaves without picking a coupon; the "use none" row sets it to "0"
     * instead.
     */
    private String payCouponMoney = "";
    private String serialId = "";
    private String redpaperId = "";
    private PayCouponListAdapter couponListAdapter;
    private Intent intent;

    @Override
    protected void setupActivityComponent() {
        DaggerPayCouponComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .payCouponModule(new PayCouponModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("我的优惠券");
        mRcvCouponInner.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * initData replaces this with the serialized "selectList" extra. The cast expects that extra
     * to be an ArrayList, and a missing extra leaves the field null.
     */
    List<Goods> goodsList = new ArrayList<>();

    @Override
    protected void initData() {
        // Kept so that back() writes its result extras into the same intent that started this
        // activity.
        intent = getIntent();
        goodsList = (ArrayList) getIntent().getSerializableExtra("selectList");
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, mRcvCouponInner);
        // One listener serves both the error and the empty button, so either one retries the
        // request with the loading indicator on.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.setShowLoading(true);
                getPayCouponList();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);
        getPayCouponList();
    }

    public void getPayCouponList() {
        // The presenter reads this flag when it builds its observer, so it must be set before the
        // request is made.
        mPresenter.setShowLoading(true);
        ProductPayCouponRequestV3 payCouponRequest = new ProductPayCouponRequestV3();
        payCouponRequest.setBuyType(2);
        payCouponRequest.setGoods(goodsList);
        mPresenter.getPayCouponList(payCouponRequest);
    }

    @OnClick({R.id.ll_back, R.id.ll_use_no})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_use_no:
                // "0" tells the caller that no coupon is used. The back row keeps whatever values
                // are already set, which are empty strings by default.
                payCouponMoney = "0";
                back();
                break;
            case R.id.ll_back:
                back();
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_pay_coupon;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }


    @Override
    public void getPayCouponListSuccess(final List<PayCouponListBean> couponListBeans) {
        mLoadingLayout.onShowData();
        // Only the first successful result creates the adapter and its click handler. Later
        // results just tell the existing adapter to refresh.
        if (couponListAdapter == null) {
            couponListAdapter = new PayCouponListAdapter(this, couponListBeans, 1);
            mRcvCouponInner.setAdapter(couponListAdapter);
            couponListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped entry's amount is formatted by MoneyUtils.setMoney, and its
                    // serial and red-paper id go back with it. For example, tapping position 0
                    // returns the values of couponListBeans.get(0).
                    payCouponMoney = MoneyUtils.setMoney(couponListBeans.get(position).getAmount());
                    serialId = couponListBeans.get(position).getSerial();
                    redpaperId = couponListBeans.get(position).getRedpaperId();
                    back();
                }
            });
        } else {
            couponListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        // A network failure switches the page to its error state, which shows the retry button.
        // dataError below only shows a toast and leaves the page as it is.
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // The code argument is not used: every empty result shows the coupon icon, the empty
        // message and a toast.
        mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_coupon));
        mLoadingLayout.onEmpty("您还没有可用的优惠券哦～");
        mLoadingLayout.showEmptyAgreen(false, "", false);
        ToastUtil.show("暂无可用优惠券");
    }

    @Override
    public void requestEnd() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back() so the caller always gets a result. Returning false
        // without calling super skips the default back handling, since back() has already finished
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Every exit path sets RESULT_OK. The caller tells the cases apart only by the extras: empty
     * strings when the user left, "0" for no coupon, and the coupon's values after a pick.
     */
    public void back() {
        intent.putExtra("amount", payCouponMoney);
        intent.putExtra("serialId", serialId);
        intent.putExtra("redpaperId", redpaperId);
        setResult(RESULT_OK, intent);
        finish();
    }
}
