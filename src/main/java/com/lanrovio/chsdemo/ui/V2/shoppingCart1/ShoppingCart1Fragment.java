/*
 * Shows the user's shopping cart as a paged, refreshable list and lets the user change quantities,
 * select items, delete them and go to checkout. Dagger injects the presenter in
 * setupFragmentComponent. initView wires the list, the loading layout and the refresh callbacks
 * and registers for EventBus events, and initData requests the first page. Requests go through the
 * presenter, and results come back through the IVIew callbacks, which update mShoppingCartList,
 * the adapter and the total price. The page counter from, the selected count index, the row
 * mPosition and the flag isSelectAll are shared between the click handlers and those callbacks.
 */
package com.lanrovio.chsdemo.ui.V2.shoppingCart1;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lanrovio.baselib.utils.LogUtil;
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
import com.lanrovio.chsdemo.ui.V2.shoppingCart1.di.DaggerShoppingCart1Component;
import com.lanrovio.chsdemo.ui.V2.shoppingCart1.di.ShoppingCart1Module;
import com.lanrovio.chsdemo.ui.productPay.ProductPayActivity;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingCart1Fragment extends YCBaseFragment<ShoppingCart1Contract.IVIew, ShoppingCart1PresentImpl>
        implements ShoppingCart1Contract.IVIew {

    @BindView(R.id.recy_car)
    RecyclerView recy_car;
    @BindView(R.id.sm_shoppingcart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_selectall)
    TextView tv_selectall;
    @BindView(R.id.tv_price_all)
    TextView tv_price_all;
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    /**
     * 1-based page index sent with each list request. Load more increments it and resetData sets
     * it back to 1; the callbacks use from == 1 to tell a refresh from a load more.
     */
    private int from = 1;
    /**
     * Items requested per page; a reply shorter than this turns load more off.
     */
    private int pageSize = 10;
    /**
     * Items currently shown. On a first-page reply this is replaced by the returned list, which is
     * then bound to a new adapter.
     */
    private List<ShoppingCartBean> mShoppingCartList = new ArrayList<>();
    /**
     * Null until the first reply arrives, and set back to null on each first-page reply so that a
     * new adapter is built; selectAll does nothing while it is null.
     */
    private ShoppingCartAdapter shoppingCartAdapter;
    DefaultLoadingLayout mLoadingLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;
    /**
     * Set before each delete request, so that a successful delete reloads the whole cart through
     * resetData instead of removing one row.
     */
    private boolean isSelectAll = false;
    /**
     * Number of selected items, kept in step by the item select callback and by selectAll;
     * reaching the list size turns the select-all icon on. Example: with 3 items, selecting the
     * third brings index to 3 and the icon becomes selected.
     */
    private int index = 0;
    /**
     * True while the cart is in manage mode, where the delete button takes the place of the price
     * and buy bar.
     */
    private boolean is_edit = false;


    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    protected void setupFragmentComponent() {
        DaggerShoppingCart1Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .shoppingCart1Module(new ShoppingCart1Module())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

        // Sizes the placeholder view to the status bar height so the content sits below the status
        // bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBar();
        mStatusBar.setLayoutParams(lp);

        // Registered here so that event() receives cart refresh and edit-mode events.
        EventBus.getDefault().register(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recy_car.setLayoutManager(linearLayoutManager);
        // Wraps the RecyclerView in a loading layout that can show empty and error states.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), recy_car);

        // One retry listener serves both the error and empty buttons and reloads from page 1.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetData();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);

        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load more turns the presenter's loading indicator off and asks for the next
                // page; the reply is appended because from is then above 1.
                mPresenter.setShowLoading(false);
                from = from + 1;
                getShoppingCartList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                resetData();
            }
        });

    }

    @Override
    public void initData() {
        mPresenter.setShowLoading(true);
        getShoppingCartList();
    }

    /**
     * Builds a list request for the current community head with page index from and page size
     * pageSize, both sent as strings. For example, the second page of ten sends "2" and "10".
     */
    public void getShoppingCartList(){
        ShoppingCartRequest shoppingCartRequest = new ShoppingCartRequest();
        shoppingCartRequest.setCommunityHeadId(YCAppContext.getInstance().getHeadRecords().getCommunityHeadId());
        shoppingCartRequest.setPageIndex(from + "");
        shoppingCartRequest.setPageSize(pageSize + "");
        mPresenter.getShoppingCartList(shoppingCartRequest);
    }


    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.REFRESH_SHOPPINGCART){
            resetData();
        }else if (eventBean.getEvent() == EventConstant.REFRESHTAKELIST){
            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                resetData();
            }
        }else if (eventBean.getEvent() == 524584){
            resetData();
        }else if (eventBean.getEvent() == EventConstant.REFRE_EDIT){
            tv_edit.setText("管理");
            tv_edit.setTextColor(getResources().getColor(R.color.color_333));
            is_edit = false;
            tv_delete.setVisibility(View.GONE);
            ll_balance.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void destoryTime() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_shoppingcart1;
    }

    /**
     * Goes back to page 1 without the loading indicator and clears the select-all state and the
     * count, so the next reply rebuilds the adapter.
     */
    public void resetData() {
        mPresenter.setShowLoading(false);
        from = 1;
        iv_select_all.setSelected(false);
        index = 0;
        getShoppingCartList();
    }

    /**
     * Clears every item's selection, the count and the total price label; it runs on entering and
     * on leaving manage mode.
     */
    public void resetEditData(){
        tv_price_all.setText("￥0.00");
        iv_select_all.setSelected(false);
        index = 0;
        for (int i = 0 ; i < mShoppingCartList.size() ; i++){
            mShoppingCartList.get(i).setSelect(false);
        }
        if (shoppingCartAdapter != null){
            shoppingCartAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_selectall,R.id.iv_select_all,R.id.rl_edit,R.id.tv_buy,R.id.tv_delete})
    void onClickView(View v){
        switch (v.getId()){
            case R.id.tv_selectall:
                selectAll();
                break;
            case R.id.iv_select_all:
                selectAll();
                break;
            case R.id.tv_buy:
                List<ShoppingCartBean> selectList = new ArrayList<>();
                for (int i = 0 ; i < mShoppingCartList.size() ; i++){
                    if (mShoppingCartList.get(i).isSelect()){
                        selectList.add(mShoppingCartList.get(i));
                    }
                }

                // Checkout receives the selected beans, the displayed total text and type 1; with
                // nothing selected, only a prompt toast is shown.
                if (selectList.size() > 0){
                    Intent intent = new Intent(getContext(), ProductPayActivity.class);
                    intent.putExtra("selectList", (Serializable) selectList);
                    intent.putExtra("price_all", tv_price_all.getText().toString());
                    intent.putExtra("type",1);
                    startActivity(intent);
                }else {
                    ToastUtil.show("请勾选要购买的商品");
                }
                break;
            case R.id.tv_delete:
                DeleteShoppingCartRequest deleteShoppingCartRequest = new DeleteShoppingCartRequest();
                deleteShoppingCartRequest.setCommunityHeadId(YCAppContext.getInstance().getHeadRecords().getCommunityHeadId());
                List<String> list = new ArrayList<>();
                for (int i = 0 ; i < mShoppingCartList.size() ; i++){
                    if (mShoppingCartList.get(i).isSelect()){
                        list.add(mShoppingCartList.get(i).getGoodsId());
                    }
                }
                // With nothing selected, the delete button sends no request.
                if (list.size() > 0){
                    isSelectAll = true;
                    deleteShoppingCartRequest.setGoodsId(list);
                    mPresenter.deleteProduct(deleteShoppingCartRequest);
                }
                break;
            case R.id.rl_edit:
                // Selections are cleared whichever way the toggle goes.
                resetEditData();
                if (is_edit){
                    tv_edit.setText("管理");
                    tv_edit.setTextColor(getResources().getColor(R.color.color_333));
                    is_edit = false;
                    tv_delete.setVisibility(View.GONE);
                    ll_balance.setVisibility(View.VISIBLE);
                }else {
                    tv_edit.setText("完成");
                    tv_edit.setTextColor(getResources().getColor(R.color.main_color));
                    is_edit = true;
                    ll_balance.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void getShoppingCartList(List<ShoppingCartBean> shoppingCartBeans) {
        mLoadingLayout.onShowData();
        ll_bottom.setVisibility(View.VISIBLE);

        // Example: with pageSize 10, a reply of 7 items disables load more, while a reply of 10
        // keeps it on.
        if (shoppingCartBeans.size() < pageSize) {
            //没有更多数据
            smartRefreshLayout.setEnableLoadmore(false);
        } else {
            smartRefreshLayout.setEnableLoadmore(true);
        }

        if (from == 1) {
            //刷新数据
            mShoppingCartList.clear();
            // The list is replaced by the reply's own list, and the null adapter forces the block
            // below to build a new one bound to it.
            mShoppingCartList = shoppingCartBeans;
            shoppingCartAdapter = null;
        } else {
            //加载更多
            mShoppingCartList.addAll(shoppingCartBeans);
        }

        // A new adapter gets the add, minus and select listeners. These read mShoppingCartList at
        // click time, so they see items appended later.
        if (shoppingCartAdapter == null) {
            shoppingCartAdapter = new ShoppingCartAdapter(getActivity(), mShoppingCartList);
            recy_car.setAdapter(shoppingCartAdapter);

            iv_select_all.setSelected(true);

            shoppingCartAdapter.setOnItemAddClickListener(new ShoppingCartAdapter.OnItemAddClickListener() {
                @Override
                public void onItemAddClick(View view, int position) {
                    mPosition = position;
                    // Adding is only requested while the count is below the per-order limit; at
                    // the limit, a toast shows the limit instead. For example, goodsNum 3 with
                    // orderLimit 3 is refused.
                    if (mShoppingCartList.get(position).getGoodsNum() < mShoppingCartList.get(position).getOrderLimit()) {
                        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                        addToShoppingCartRequest.setCommunityHeadId(YCAppContext.getInstance().getHeadRecords().getCommunityHeadId());
                        addToShoppingCartRequest.setGoodsId(mShoppingCartList.get(position).getGoodsId());
                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                    }else {
                        ToastUtil.show("该商品每单限购" + mShoppingCartList.get(position).getOrderLimit() + "件");
                    }
                }
            });

            shoppingCartAdapter.setOnItemMinusClickListener(new ShoppingCartAdapter.OnItemMinusClickListener() {
                @Override
                public void onItemMinusClick(View view, int position) {
                    mPosition = position;
                    // Reducing a count of 1 deletes the item and then reloads the cart; a higher
                    // count sends a minus request for that goods id.
                    if (mShoppingCartList.get(position).getGoodsNum() == 1){
                        isSelectAll = true;
                        //删除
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
                    // Reads the item's select state at callback time. A selected item counts up;
                    // anything else counts down and clears the select-all icon. The total is then
                    // recomputed.
                    if (mShoppingCartList.get(position).isSelect()){
                        index++;
                        if (index == mShoppingCartList.size()){
                            iv_select_all.setSelected(true);
                        }
                    }else {
                        index--;
                        iv_select_all.setSelected(false);
                    }
                    setTv_price_all();
                }
            });
        } else {
            shoppingCartAdapter.notifyDataSetChanged();
        }

        setTv_price_all();
    }

    private int mPosition;
    @Override
    public void addToShoppingCartSuccess(boolean success) {
        if (success){
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
            mShoppingCartList.get(mPosition).setGoodsNum(mShoppingCartList.get(mPosition).getGoodsNum() + 1);
            shoppingCartAdapter.notifyDataSetChanged();
            setTv_price_all();
        }
    }

    @Override
    public void minusToShoppingCartSuccess(boolean success) {
        if (success){
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
            mShoppingCartList.get(mPosition).setGoodsNum(mShoppingCartList.get(mPosition).getGoodsNum() - 1);
            shoppingCartAdapter.notifyDataSetChanged();
            setTv_price_all();
        }
    }

    @Override
    public void deleteProductSuccess(boolean success) {
        if (success){
            if (isSelectAll){
                isSelectAll = false;
                resetData();
            }else {
                mShoppingCartList.remove(mPosition);
                shoppingCartAdapter.notifyDataSetChanged();
                setTv_price_all();
            }
        }
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
    }

    /**
     * Sums count times unit price over the selected items only. Example: 2 items at 1.50 and 1
     * item at 3.00, all selected, give 6.0, which is shown after the yuan sign through
     * CalendarUtils.keepTwo.
     */
    public void setTv_price_all(){
        double all = 0;
        for (int i = 0 ; i < mShoppingCartList.size() ; i++){
            if (mShoppingCartList.get(i).isSelect()){
                all += (mShoppingCartList.get(i).getGoodsNum() * Double.parseDouble(MoneyUtils.setMoney(mShoppingCartList.get(i).getSalePrice())));
            }
        }
        LogUtil.e("当前购物车价格" + all);
        tv_price_all.setText("￥" + CalendarUtils.keepTwo(all));
    }

    /**
     * Toggles based on the icon's current state. If it is unselected, every item is selected and
     * index is set to the list size. If it is selected, all items are cleared and index is set to
     * 0.
     */
    public void selectAll(){
        if (shoppingCartAdapter == null){
            return;
        }
        if (!iv_select_all.isSelected()){
            for (int i = 0,j = mShoppingCartList.size() ; i < j  ; i++ ){
                mShoppingCartList.get(i).setSelect(true);
            }
            iv_select_all.setSelected(true);
            index = mShoppingCartList.size();
        }else {
            for (int i = 0,j = mShoppingCartList.size() ; i < j  ; i++ ){
                mShoppingCartList.get(i).setSelect(false);
            }
            iv_select_all.setSelected(false);
            index = 0;
        }
        shoppingCartAdapter.notifyDataSetChanged();
        setTv_price_all();
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        mLoadingLayout.onError();
        ll_bottom.setVisibility(View.GONE);
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        if (from == 1) {
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_commodity));
            mLoadingLayout.onEmpty("购物车竟然是空的");
            mLoadingLayout.showEmptyAgreen(false, "", false);

            ll_bottom.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadmore(false);
            if (shoppingCartAdapter != null) {
                mShoppingCartList.clear();
                shoppingCartAdapter.notifyDataSetChanged();
            }
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));

        } else {
            ToastUtil.show("暂无更多数据");
        }
    }

    @Override
    public void requestEnd() {
        if (from == 1) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadmore();
        }
    }


    /**
     * Reads the platform status_bar_height dimension in pixels; returns -1 when that resource id
     * is not found.
     */
    public int getStatusBar() {
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
