/*
 * Shows a product list for the redpaperId passed in the intent, in a two-column grid. On start it
 * builds a request from that id and the app's storehouse codes and passes it to the injected
 * presenter, whose callbacks drive a loading layout wrapped around the grid, with retry on error
 * or empty. The back and cart buttons close the screen, and the cart button first posts an event.
 */
package com.lanrovio.chsdemo.ui.couponProduct;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.CouponProductAdapter;
import com.lanrovio.chsdemo.bean.request.CouponProductRequest;
import com.lanrovio.chsdemo.bean.response.CouponProductListBean;
import com.lanrovio.chsdemo.ui.couponProduct.di.CouponProductModule;
import com.lanrovio.chsdemo.ui.couponProduct.di.DaggerCouponProductComponent;

import org.greenrobot.eventbus.EventBus;

public class CouponProductActivity extends YCBaseActivity<CouponProductContract.IVIew, CouponProductPresentImpl>
        implements CouponProductContract.IVIew {
    /**
     * Not view-bound: it is created in initData around recy_product, so it is null until initData
     * runs.
     */
    DefaultLoadingLayout mLoadingLayout;
    @BindView(R.id.recy_product)
    RecyclerView recy_product;
    @BindView(R.id.tv_position)
    TextView tv_position;

     private CouponProductAdapter couponProductAdapter;
    private String redpaperId;
    /**
     * Page size and page index are sent with every request; nothing else assigns them, so each
     * call asks for page 1 with 10 items.
     */
    private int size = 10;
    private int from = 1;

    @Override
    protected void setupActivityComponent() {
        DaggerCouponProductComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .couponProductModule(new CouponProductModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Two columns per row.
        recy_product.setLayoutManager(new GridLayoutManager(this,2));
    }

    @Override
    protected void initData() {
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, recy_product);

        // One listener serves both the error and the empty retry buttons: it turns the loading
        // indicator on and requests the list again.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.setShowLoading(true);
                getCouponProductList();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);
        getCouponProductList();
    }
    public void getCouponProductList() {
        // This must run before the presenter builds its observer, which reads the show-loading
        // flag at that moment.
        mPresenter.setShowLoading(true);

        // Re-read from the intent on every call; if the extra is absent, the request's serial is
        // set to null.
        redpaperId =getIntent().getStringExtra("redpaperId");

        CouponProductRequest couponProductRequest = new CouponProductRequest();
        couponProductRequest.setStorehouseCodes(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
        couponProductRequest.setSerial(redpaperId);
        couponProductRequest.setPageIndex(from);
        couponProductRequest.setPageSize(size);
        mPresenter.getCouponProductList(couponProductRequest);
    }
    @Override
    protected int bindLayout() {
        return R.layout.ac_coupon_product;
    }
    @OnClick({R.id.tv_back,R.id.ll_shopcart})
    void OnClickView(View view){
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_shopcart:
                // Posts the go-to-cart event on the default EventBus, then closes this screen.
                EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
                finish();
                break;
        }
    }
    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getCouponListSuccess(CouponProductListBean couponProductListBeans) {
        mLoadingLayout.onShowData();
        // The first success creates the adapter with this response's records and attaches it to
        // the grid.
        if (couponProductAdapter == null) {
            couponProductAdapter = new CouponProductAdapter(UIUtils.getContext(), couponProductListBeans.getRecords());
            recy_product.setAdapter(couponProductAdapter);
        } else {
            couponProductAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpError(YCException e) {
        // A transport failure shows the message and the error state, whose button retries through
        // the shared listener.
        ToastUtil.show(e.getMsg());
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        // A data error only shows the message and leaves the loading layout in its current state.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // 69634 is the code the presenter sends when the response has zero records; any other code
        // is ignored here.
        if (code==69634){
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_classify));
            mLoadingLayout.onEmpty("暂无商品信息");
            mLoadingLayout.showEmptyAgreen(false, "", false);
            ToastUtil.show("暂无可用商品");
        }

    }

    @Override
    public void requestEnd() {

    }
}
