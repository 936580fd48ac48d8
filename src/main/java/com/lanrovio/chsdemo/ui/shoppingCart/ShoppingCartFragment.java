/*
 * Shows the community head's shopping cart page by page, tracks which rows are checked and their
 * total, and sends add, minus, delete and checkout actions. getShoppingCartList() builds a request
 * from the page counter and hands it to mPresenter, which answers through the IVIew callbacks. Row
 * taps store mPosition before a request so the success callbacks know which row to change.
 * isSelectAll marks deletes that should reload the whole list. An EventBus subscription reloads
 * the list and refreshes the location label.
 */
package com.lanrovio.chsdemo.ui.shoppingCart;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.ShoppingCartAdapter;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.DeleteShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.ShoppingCartRequest;
import com.lanrovio.chsdemo.bean.response.ShoppingCartBean;
import com.lanrovio.chsdemo.ui.productPay.ProductPayActivity;
import com.lanrovio.chsdemo.ui.shoppingCart.di.DaggerShoppingCartComponent;
import com.lanrovio.chsdemo.ui.shoppingCart.di.ShoppingCartModule;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 购物车
 */
public class ShoppingCartFragment extends YCBaseFragment<ShoppingCartContract.IVIew, ShoppingCartPresentImpl> implements ShoppingCartContract.IVIew {
    @BindView(R.id.sm_shoppingcart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recy_car)
    RecyclerView recy_car;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_price_all)
    TextView tv_price_all;
    @BindView(R.id.tv_selectall)
    TextView tv_selectall;
    @BindView(R.id.tv_select_delete)
    TextView tv_select_delete;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_position)
    TextView tv_position;
    /**
     * Wraps recy_car to show loading, empty and error states; its error and empty buttons both
     * reload from page 1.
     */
    DefaultLoadingLayout mLoadingLayout;

    /**
     * One-based page index sent as pageIndex. It decides whether a response replaces or appends
     * rows, and which refresh animation requestEnd() finishes.
     */
    private int from = 1;
    /**
     * A page shorter than this turns load-more off.
     */
    private int pageSize = 10;

    /**
     * The adapter holds this same list, so replacing the reference on page 1 also requires a new
     * adapter.
     */
    private List<ShoppingCartBean> mShoppingCartList = new ArrayList<>();
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Set to true before every delete request sent from this class. When it is true,
     * deleteProductSuccess() reloads from page 1 instead of removing a single row.
     */
    private boolean isSelectAll = false;
    /**
     * Item taps change this count, and it lights select-all once it equals the list size.
     * selectAll() sets it to the list size or to zero.
     */
    private int index = 0;   //当前选择的个数

    @Override
    protected void setupFragmentComponent() {
        // inject(this) is what fills mPresenter, and every later call through mPresenter depends
        // on it.
        DaggerShoppingCartComponent
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .shoppingCartModule(new ShoppingCartModule())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        Log.e("进来了",YCAppContext.getInstance().getHeadRecords().getCommunityHeadId()+YCAppContext.getInstance().getHeadRecords().getCommunityName());
        // Registers so that event() receives cart-refresh and location-change posts.
        EventBus.getDefault().register(this);
        // canScrollVertically() returns false, so the RecyclerView does not scroll by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_car.setLayoutManager(linearLayoutManager);
        // The label reads "<community name>-<head name>"; event() rebuilds it the same way on
        // REFRESHTAKELIST.
        tv_position.setText(YCAppContext.getInstance().getHeadRecords().getCommunityName()+"-"+YCAppContext.getInstance().getHeadRecords().getCommunityHeadName());
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), recy_car);
        // One listener serves both the error and empty buttons.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新设置数据
                resetData();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more hides the presenter's loading indicator because the footer animation
                // already shows progress. It advances the page before the request, so the response
                // is appended; httpError() steps the page back if the request fails.
                mPresenter.setShowLoading(false);
                from++;
                getShoppingCartList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //重新设置数据
                resetData();
            }
        });
    }

    @Override
    public void initData() {
        // Only the first load shows the presenter's loading indicator; resetData() and load-more
        // turn it off.
        mPresenter.setShowLoading(true);
        getShoppingCartList();
    }

    /**
     * Page and size go as strings: with from = 2 the request carries pageIndex "2" and pageSize
     * "10".
     */
    public void getShoppingCartList() {
        ShoppingCartRequest shoppingCartRequest = new ShoppingCartRequest();
        shoppingCartRequest.setCommunityHeadId(YCAppContext.getInstance().getHeadRecords().getCommunityHeadId());
        shoppingCartRequest.setPageIndex(from + "");
        shoppingCartRequest.setPageSize(pageSize + "");
        mPresenter.getShoppingCartList(shoppingCartRequest);
    }

    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.REFRESH_SHOPPINGCART){
            //重新设置数据
            resetData();
        }
        // A location change only updates the label; the rows are not reloaded.
        if (eventBean.getEvent() == EventConstant.REFRESHTAKELIST){
            tv_position.setText(YCAppContext.getInstance().getHeadRecords().getCommunityName()+"-"+YCAppContext.getInstance().getHeadRecords().getCommunityHeadName());
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_shopping_cart;
    }

    @Override
    protected void destoryTime() {

    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    /**
     * 页面状态变更
     */
    public void resetData() {
        mPresenter.setShowLoading(false);
        from = 1;
        iv_select_all.setSelected(false);
        index = 0;
        getShoppingCartList();
    }

    @OnClick({R.id.tv_selectall, R.id.iv_select_all, R.id.tv_buy,R.id.tv_select_delete})
    void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_selectall:
                selectAll();
                break;
            case R.id.iv_select_all:
                selectAll();
                break;
            case R.id.tv_select_delete:
                // Collects the goodsId of every checked row into one delete request. Nothing is
                // sent when no row is checked. isSelectAll makes the success callback reload the
                // list.
                DeleteShoppingCartRequest deleteShoppingCartRequest = new DeleteShoppingCartRequest();
                deleteShoppingCartRequest.setCommunityHeadId(YCAppContext.getInstance().getHeadRecords().getCommunityHeadId());
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mShoppingCartList.size(); i++) {
                    if (mShoppingCartList.get(i).isSelect()){
                        list.add(mShoppingCartList.get(i).getGoodsId());
                    }
                }
                if (list.size()>0){
                    isSelectAll = true;
                    deleteShoppingCartRequest.setGoodsId(list);
                    mPresenter.deleteProduct(deleteShoppingCartRequest);
                }
                break;
                case R.id.tv_buy:
                // Passes the checked beans and the displayed total text, such as "￥28.00", to
                // ProductPayActivity. The ArrayList goes through the Serializable overload of
                // putExtra.
                List<ShoppingCartBean> selectList = new ArrayList<>();
                for (int i = 0; i < mShoppingCartList.size(); i++) {
                    if (mShoppingCartList.get(i).isSelect()){
                        selectList.add(mShoppingCartList.get(i));
                    }
                }
                if (selectList.size()>0){
                    Intent intent = new Intent(getContext(), ProductPayActivity.class);
                    intent.putExtra("selectList", (Serializable) selectList);
                    intent.putExtra("price_all",tv_price_all.getText().toString());
                    startActivity(intent);
                }else {
                    ToastUtil.show("请勾选要购买的商品");
                }
                break;
        }
    }

    @Override
    public void getShoppingCartList(List<ShoppingCartBean> shoppingCartBeans) {
        mLoadingLayout.onShowData();
        ll_bottom.setVisibility(View.VISIBLE);
        // A short page ends paging. For example, 7 rows against a page size of 10 disables
        // load-more, while exactly 10 rows leaves it on.
        if (shoppingCartBeans.size() < pageSize) {
            smartRefreshLayout.setEnableLoadmore(false);
        } else {
            smartRefreshLayout.setEnableLoadmore(true);
        }
        // The old list object is cleared and then swapped for the response list. Nulling the
        // adapter forces a new one built around the new list; otherwise the old adapter would keep
        // showing the emptied list.
        if (from == 1){
            mShoppingCartList.clear();
            mShoppingCartList = shoppingCartBeans;
            shoppingCartAdapter = null;
        }else {
            mShoppingCartList.addAll(shoppingCartBeans);
        }

        // Row listeners are attached only when a new adapter is made, which happens on page 1 or
        // on the very first response.
        if (shoppingCartAdapter == null){
            shoppingCartAdapter = new ShoppingCartAdapter(getActivity(),mShoppingCartList);
            recy_car.setAdapter(shoppingCartAdapter);
            shoppingCartAdapter.setOnItemAddClickListener(new ShoppingCartAdapter.OnItemAddClickListener() {
                @Override
                public void onItemAddClick(View view, int position) {
                    // The success callbacks read mPosition to know which row's quantity to change.
                    mPosition = position;
                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                    addToShoppingCartRequest.setCommunityHeadId(YCAppContext.getInstance().getHeadRecords().getCommunityHeadId());
                    addToShoppingCartRequest.setGoodsId(mShoppingCartList.get(position).getGoodsId());
                    mPresenter.addToShoppingCart(addToShoppingCartRequest);
                }
            });
            shoppingCartAdapter.setOnItemMinusClickListener(new ShoppingCartAdapter.OnItemMinusClickListener() {
                @Override
                public void onItemMinusClick(View view, int position) {
                    mPosition = position;
                    // At a quantity of 1, minus removes the item with a delete request instead of
                    // lowering the count to 0, and then the list reloads.
                    if (mShoppingCartList.get(position).getGoodsNum() == 1){
                        isSelectAll = true;
                        DeleteShoppingCartRequest deleteShoppingCartRequest = new DeleteShoppingCartRequest();
                        deleteShoppingCartRequest.setCommunityHeadId(YCAppContext.getInstance().getHeadRecords().getCommunityHeadId());
                        List<String> list = new ArrayList<>();
                        list.add(mShoppingCartList.get(position).getGoodsId());
                        deleteShoppingCartRequest.setGoodsId(list);
                        mPresenter.deleteProduct(deleteShoppingCartRequest);
                    }else {
                        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                        addToShoppingCartRequest.setCommunityHeadId(YCAppContext.getInstance().getHeadRecords().getCommunityHeadId());
                        addToShoppingCartRequest.setGoodsId(mShoppingCartList.get(position).getGoodsId());
                        mPresenter.minusToShoppingCart(addToShoppingCartRequest);
                    }
                }
            });
            shoppingCartAdapter.setOnItemSelectClickListener(new ShoppingCartAdapter.OnItemSelectClickListener() {
                @Override
                public void onItemSelectClick(View view, int position) {
                    // Reads the row's select flag as it stands when the listener runs. With 3
                    // rows, the third newly checked row brings index to 3 and lights select-all;
                    // unchecking any row lowers index and clears the icon.
                    if (mShoppingCartList.get(position).isSelect()){
                        index ++;
                        if (index == mShoppingCartList.size()){
                            iv_select_all.setSelected(true);
                        }
                    }else {
                        index --;
                        iv_select_all.setSelected(false);
                    }
                    setTv_price_all();
                }
            });
        }else {
            shoppingCartAdapter.notifyDataSetChanged();
        }
        // The total is recomputed after every page, since the rows behind it may have changed.
        setTv_price_all();
    }

    /**
     * Row of the last add or minus tap, read by the success callbacks below.
     */
    private int mPosition;
    @Override
    public void addToShoppingCartSuccess(boolean b) {
        if (b){
            // The count-refresh event is posted, and then the quantity goes up by one locally
            // without reloading the list.
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
            mShoppingCartList.get(mPosition).setGoodsNum(mShoppingCartList.get(mPosition).getGoodsNum()+1);
            shoppingCartAdapter.notifyDataSetChanged();
            setTv_price_all();
        }
    }

    @Override
    public void minusToShoppingCartSuccess(boolean b) {
        if (b){
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
            // Minus is only sent for quantities above 1, so this local decrement leaves at least
            // 1.
            mShoppingCartList.get(mPosition).setGoodsNum(mShoppingCartList.get(mPosition).getGoodsNum()-1);
            shoppingCartAdapter.notifyDataSetChanged();
            setTv_price_all();
        }
    }

    @Override
    public void deleteProductSuccess(boolean b) {
        if (b){
            // A flagged delete reloads page 1, which also resets the selection state.
            if (isSelectAll){
                isSelectAll = false;
                resetData();
            }else {
                mShoppingCartList.remove(mPosition);
                shoppingCartAdapter.notifyDataSetChanged();
                setTv_price_all();
            }
        }
        // The count-refresh event is posted even when the delete failed.
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
    }

    /**
     * Sums quantity times sale price over the checked items only. Sale prices come in fen and are
     * shown in yuan with two decimals: 2 × "1250" plus 1 × "300" shows "￥28.00". A salePrice that
     * does not parse makes Double.parseDouble throw.
     */
    public void setTv_price_all(){
        double price_all = 0.00;
        for (int i = 0; i < mShoppingCartList.size(); i++) {
            if (mShoppingCartList.get(i).isSelect()){
                price_all += mShoppingCartList.get(i).getGoodsNum()*Double.parseDouble(MoneyUtils.setMoney(mShoppingCartList.get(i).getSalePrice()));
            }
        }
        tv_price_all.setText("￥"+CalendarUtils.keepTwo(price_all));
    }

    /**
     * 全选
     */
    public void selectAll(){
        // Before the first page arrives there is no adapter, and the tap is ignored.
        if (shoppingCartAdapter == null) return;
        // The icon's current state picks the direction. Unlit checks every row and sets index to
        // the list size; lit unchecks every row and sets index to 0.
        if (!iv_select_all.isSelected()){
            int j = mShoppingCartList.size();
            for (int i = 0; i < j; i++) {
                mShoppingCartList.get(i).setSelect(true);
            }
            index = j;
            iv_select_all.setSelected(true);
        }else {
            int j = mShoppingCartList.size();
            for (int i = 0; i < j; i++) {
                mShoppingCartList.get(i).setSelect(false);
            }
            index = 0;
            iv_select_all.setSelected(false);
        }
        shoppingCartAdapter.notifyDataSetChanged();
        setTv_price_all();
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        // After a failed load-more, the page counter steps back so the next load-more asks for the
        // same page again.
        if (from > 1) {
            from--;
            smartRefreshLayout.finishLoadmore();
        }
        // The error layout and the hidden bottom bar apply even when earlier pages are already on
        // screen.
        mLoadingLayout.onError();
        ll_bottom.setVisibility(View.GONE);
    }

    @Override
    public void dataError(YCException e) {
        // Only a toast is shown; the list, the page counter and the layout state stay as they are.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // On page 1, an empty response shows the empty state, hides the bottom bar, and clears any
        // rows still held, so stale items do not stay on screen. On later pages only a toast is
        // shown.
        if (from == 1) {
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_commodity));
            mLoadingLayout.onEmpty("购物车竟然是空的");
            mLoadingLayout.showEmptyAgreen(false, "", false);
            ToastUtil.show("暂无数据");
            ll_bottom.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadmore(false);
            if (shoppingCartAdapter != null){
                mShoppingCartList.clear();
                shoppingCartAdapter.notifyDataSetChanged();
            }

        } else {
            ToastUtil.show("暂无更多数据");
        }
    }

    @Override
    public void requestEnd() {
        // The page counter tells whether a pull-to-refresh or a load-more is finishing.
        if (from == 1) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadmore();
        }
    }
}
