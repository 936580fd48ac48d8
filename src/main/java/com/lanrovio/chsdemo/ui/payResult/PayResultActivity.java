/*
 * Shows the paid amount and a remind text after payment, above a two-column grid of recommended
 * goods loaded page by page. The page index from drives the cycle. Refresh sets it to 1 and load
 * more raises it. The error callbacks lower it so a failed page is retried, and requestEnd reads
 * it to close the matching spinner. Grid taps add a product to the cart or open its detail page;
 * EventBus messages and the bottom buttons close the screen.
 */
package com.lanrovio.chsdemo.ui.payResult;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.HomeCommendProductAdapter;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsdemo.ui.order.OrderListActivity;
import com.lanrovio.chsdemo.ui.payResult.di.DaggerPayResultComponent;
import com.lanrovio.chsdemo.ui.payResult.di.PayResultModule;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayResultActivity extends YCBaseActivity<PayResultContract.IVIew, PayResultPresentImpl> implements PayResultContract.IVIew{

    /**
     * Page index sent to the server, starting at 1.
     */
    private int from = 1;
    private int pageSize = 10;
    private HomeCommendProductAdapter homeCommendProductAdapter;
    private List<HomeCommedProductList> mHomeCommendList = new ArrayList<>();
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.tv_alert_text)
    TextView tv_alert_text;
    private String orderId;
    private String priceAll;

    @Override
    protected int getFristTopViewId() {
        return 0;
    }


    @Override
    protected int bindLayout() {
        return R.layout.ac_payresult;
    }

    @Override
    protected void setupActivityComponent() {
        // Fills mPresenter through the PayResult component, using the app-wide component held by
        // YCAppContext.
        DaggerPayResultComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .payResultModule(new PayResultModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Registered so event() receives GOTOSHOPCART and GOTOHOME posts, including the GOTOHOME
        // this screen posts itself.
        EventBus.getDefault().register(this);
        tv_back.setText("支付订单");
        orderId = getIntent().getStringExtra("orderId");
        priceAll = getIntent().getStringExtra("priceAll");
        tv_money.setText(priceAll);
        // Each "|" in the configured remind text becomes a line break, so "A|B" shows as two
        // lines.
        tv_alert_text.setText(YCAppContext.getInstance().getSystemParamsBean().getOrderPayFinishedRemindContent().replace("|","\n"));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {//第二个参数是列数
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_commend.setLayoutManager(gridLayoutManager);

        sm_content.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                ((PayResultPresentImpl) mPresenter).setShowLoading(false);
                // The presenter's loading flag is turned off first, then the index is raised so
                // the request asks for the next page; httpError or dataError undo the step if that
                // page fails.
                from++;
                getHomeCommendProductList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                from = 1;
                ((PayResultPresentImpl) mPresenter).setShowLoading(true);
                getHomeCommendProductList();
            }
        });
    }

    @Override
    public void httpError(YCException throwable) {
        ToastUtil.show(throwable.getMsg());
        // Only a failed load more is rolled back. If from is 3 it drops to 2, so the next load
        // more asks for page 3 again. A failed first page leaves from at 1.
        if (from > 1) {
            sm_content.finishLoadmore();
            from--;
        }

    }

    @Override
    public void dataError(YCException throwable) {
        ToastUtil.show(throwable.getMsg());
        // Same rollback as httpError, for errors reported in the response data.
        if (from > 1) {
            sm_content.finishLoadmore();
            from--;
        }

    }

    @Override
    public void noData(int httpCode) {

    }

    @Override
    public void requestEnd() {
        // This also runs when an add-to-cart call ends, because the presenter reports both
        // requests through requestEnd; it closes whichever spinner matches the current index.
        if (from == 1) {
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadmore();
        }
    }

    @Override
    protected void initData() {
        getHomeCommendProductList();
    }

    public void getHomeCommendProductList() {
        HomeCommondProductListRequest request = new HomeCommondProductListRequest();
        request.setPageIndex(from);
        request.setPageSize(pageSize);
        request.setRecommendType(3);
        request.setStorehouseCodes(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
        mPresenter.getHomeCommendProductList(request);
    }

    @Override
    public void getHomeCommendProductListSuccess(List<HomeCommedProductList> mList) {
        // mList must not be null. With pageSize 10, a reply of 7 items turns load more off, while
        // exactly 10 keeps it on even if the next page is empty.
        if (mList.size() < pageSize) {
            sm_content.setEnableLoadmore(false);
        } else {
            sm_content.setEnableLoadmore(true);
        }
        // On page 1 the old list is emptied and replaced by the reply list itself, and the adapter
        // is dropped so a new one wraps that list. Later pages are appended to the list object the
        // adapter already holds, so notifyDataSetChanged is enough.
        if (from == 1) {
            mHomeCommendList.clear();
            mHomeCommendList = mList;
            homeCommendProductAdapter = null;
        } else {
            mHomeCommendList.addAll(mList);
        }

        if (homeCommendProductAdapter == null) {
            homeCommendProductAdapter = new HomeCommendProductAdapter(this, mHomeCommendList);
            recy_commend.setAdapter(homeCommendProductAdapter);
            homeCommendProductAdapter.setOnItemClickBuyListener(new HomeCommendProductAdapter.OnItemClickBuyListener() {

                @Override
                public void onItemClick(View v, int position) {
                    AddToShoppingCartRequest request = new AddToShoppingCartRequest();
                    // The storehouse code arrives as a string; parseInt throws
                    // NumberFormatException if it is not a decimal integer.
                    request.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                    request.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                    mPresenter.addToShoppingCart(request);
                }
            });
            homeCommendProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    // goodsId is made a string by concatenation before going into the bundle.
                    bundle.putString("goodsId", "" + mHomeCommendList.get(position).getGoodsId());
                    bundle.putString("storehouseCode", mHomeCommendList.get(position).getStorehouseCode());

                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
        } else {

            homeCommendProductAdapter.notifyDataSetChanged();
        }


    }

    @Subscribe
    public void event(EventBean bean) {
        if (bean.getEvent() == EventConstant.GOTOSHOPCART) {
            finish();
        } else if (bean.getEvent() == EventConstant.GOTOHOME) {
            finish();
        }
    }

    @Override
    public void addToShoppingCartSuccess(boolean success) {
        // A false result gives no feedback; true asks shopping-cart listeners to refresh and shows
        // a toast.
        if (success) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
            ToastUtil.show("添加购物车成功");

        }
    }

    @OnClick({R.id.ll_back, R.id.tv_gohome, R.id.tv_order_status})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_gohome:
                // Posted before finishing so other subscribers can react to GOTOHOME; this
                // screen's own event() receives it too.
                EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
                finish();
                break;
            case R.id.tv_order_status:
                // Opens the order list with type 0 and closes this screen, so going back from the
                // list skips the payment result.
                Intent intentpay = new Intent(this, OrderListActivity.class);
                intentpay.putExtra("type", 0);
                startActivity(intentpay);
                finish();
                break;
        }
    }
}
