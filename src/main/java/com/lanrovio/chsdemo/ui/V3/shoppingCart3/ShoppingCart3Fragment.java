/*
 * Shows the shopping cart in three lists (self-run goods, third-party goods and invalid goods) and
 * keeps a running total of the ticked rows. It also handles select-all, an edit mode for deleting,
 * and checkout. Each cart load goes through resetData and getShoppingCartList to the presenter,
 * which calls back into getShoppingCartList(ShoppingCartBean3); that callback replaces the shared
 * bean, rebuilds the adapters and recounts the selection. Changing the delivery address runs a
 * chain of calls in order: getAdcode, getAdcodeSuccess, getCityInfoSuccess and
 * selectHeadListSuccess. This chain updates the storehouse codes in YCAppContext and the codes in
 * preferences, then reloads the cart with them. Quantity changes update the local bean when they
 * succeed, while deletes reload the whole cart.
 */
package com.lanrovio.chsdemo.ui.V3.shoppingCart3;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.lanrovio.chsdemo.adapter.V3.ShoppingCart3Adapter;
import com.lanrovio.chsdemo.bean.request.V3.AddToShoppingCart3Request;
import com.lanrovio.chsdemo.bean.request.V3.DeleteShoppingCartRequestV3;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.Goods;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.request.V3.ShoppingCart3Request;
import com.lanrovio.chsdemo.bean.response.V3.GetAdcodeBean;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.PaySelectAddressListBean;
import com.lanrovio.chsdemo.bean.response.V3.ShoppingCartBean3;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsdemo.dialog.SureAndCancelDialog;
import com.lanrovio.chsdemo.ui.V3.productPay3.ProductPay3Activity;
import com.lanrovio.chsdemo.ui.V3.shoppingCart3.di.DaggerShoppingCart3Component;
import com.lanrovio.chsdemo.ui.V3.shoppingCart3.di.ShoppingCart3Module;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view side of ShoppingCart3Contract; mPresenter comes from the base class and is
 * filled by the Dagger injection in setupFragmentComponent.
 */
public class ShoppingCart3Fragment extends YCBaseFragment<ShoppingCart3Contract.IVIew, ShoppingCart3PresentImpl> implements ShoppingCart3Contract.IVIew {
    /**
     * Tells requestEnd whether to finish a refresh or a load-more; in this class it is only ever
     * assigned 1.
     */
    private int from = 1;

    private int pageSize = 10;

    /**
     * True while edit mode is on, when the bottom bar shows the delete button instead of the total
     * and checkout area.
     */
    private boolean is_edit;

    /**
     * Wraps the refresh layout to switch between the data, error and empty page states.
     */
    DefaultLoadingLayout mLoadingLayout;

    /**
     * Count of ticked rows across the self-run and third-party lists; it is compared with
     * shoppingBeanListSize to decide whether the select-all icon is lit.
     */
    private int index = 0;

    /**
     * Passed to every adapter built in getShoppingCartList and used to seed index after each load.
     */
    private boolean isSelectAll = false;

    /**
     * Records which list the last add or minus tap came from (1 for self-run, 2 for third-party),
     * so the success callbacks update the right row.
     */
    private int tag = 1;

    /**
     * The cart as last loaded; each load replaces it, and every click handler and the total
     * calculation read from it.
     */
    private ShoppingCartBean3 shoppingCartBeans = new ShoppingCartBean3();

    /**
     * A new instance is built on each load that has self-run rows; it stays null until the first
     * such load, which is why callers check it for null.
     */
    private ShoppingCart3Adapter selfSupportAdapter;

    /**
     * Adapter for the third-party list; it is rebuilt the same way and is also null until a load
     * has such rows.
     */
    private ShoppingCart3Adapter logisticsAdapter;

    /**
     * Adapter for invalid goods; no click listeners are attached to it.
     */
    private ShoppingCart3Adapter loseCarAdapter;

    /**
     * Row count of the third-party list from the last load, or 0 when that list was absent or
     * empty.
     */
    private int logisticsListSize = 0;

    /**
     * Total number of buyable rows (self-run plus third-party); select-all uses it as the target
     * for index.
     */
    private int shoppingBeanListSize = 0;

    /**
     * Row count of the self-run list from the last load, or 0 when it was empty.
     */
    private int selfListSize;

    private boolean isFirst = true;

    /**
     * Address chosen on the address screen; getCityInfoSuccess reads its coordinates again, so it
     * must be set before the chain starts.
     */
    private PaySelectAddressListBean.Address address;

    /**
     * Saved by getCityInfoSuccess and read in selectHeadListSuccess, so that callback must come
     * after it.
     */
    private GetCityInfoBean mGetCityInfoBean;

    @BindView(R.id.recy_car)
    RecyclerView recy_car;

    @BindView(R.id.recy_lose_car)
    RecyclerView recy_lose_car;

    @BindView(R.id.tv_lose_car_count)
    TextView tv_lose_car_count;

    @BindView(R.id.recy_logistics)
    RecyclerView recy_logistics;

    @BindView(R.id.fillStatusBarView)
    View mStatusBar;

    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;

    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.tv_price_all)
    TextView tv_price_all;

    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;

    @BindView(R.id.sm_shoppingcart)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ll_self_support)
    LinearLayout ll_self_support;

    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;

    @BindView(R.id.ll_lose_car)
    LinearLayout ll_lose_car;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.tv_autarky)
    TextView tv_autarky;

    @BindView(R.id.tv_logistics_address)
    TextView tv_logistics_address;

    @Override
    protected void setupFragmentComponent() {
        // Builds the component from the app-wide component and injects this fragment, which
        // supplies mPresenter.
        DaggerShoppingCart3Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .shoppingCart3Module(new ShoppingCart3Module())
                .build()
                .inject(this);
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    public void initView() {
        // The two section titles come from system parameters when they are loaded; otherwise the
        // layout's own text is kept.
        if (null != YCAppContext.getInstance().getSystemParamsBean()) {
            tv_autarky.setText(YCAppContext.getInstance().getSystemParamsBean().getOwnExpressPlatformName());
            tv_logistics_address.setText(YCAppContext.getInstance().getSystemParamsBean().getThirdExpressPlatformName());
        }
        // Sizes the filler view to the status bar height so the content starts below the status
        // bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBar();
        mStatusBar.setLayoutParams(lp);
        EventBus.getDefault().register(this);
        // Each list reports it cannot scroll vertically, so the lists do not take vertical drags
        // themselves.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_car.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_logistics.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_lose_car.setLayoutManager(linearLayoutManager3);
        // Wraps smartRefreshLayout so the error and empty states can replace the cart content.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), smartRefreshLayout);

        // Both the error page and the empty page reload through resetData, which does not show the
        // presenter's loading indicator.
        View.OnClickListener emptyReloadListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData();
            }
        };
        mLoadingLayout.setErrorButtonListener(emptyReloadListener);
        mLoadingLayout.setEmptyButtonListener(emptyReloadListener);

        // The whole cart comes back in one request, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Outside edit mode a refresh ticks everything again. In edit mode the select-all
                // flag is left as it was, and entering edit mode has already cleared it.
                if (!is_edit) {
                    isFirst = true;
                    iv_select_all.setSelected(true);
                    isSelectAll = true;
                }
                resetData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });
    }

    @Override
    public void initData() {
        // The first load is the only one that asks the presenter to show its loading indicator;
        // later reloads go through resetData, which turns it off.
        isFirst = true;
        iv_select_all.setSelected(true);
        isSelectAll = true;
        mPresenter.setShowLoading(true);
        getShoppingCartList();
    }

    @Override
    protected void destoryTime() {

    }

    /**
     * Most events reload the cart with select-all turned on; the address event instead starts the
     * geocoding chain.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.REFRESH_SHOPPINGCART) {
            isFirst = true;
            iv_select_all.setSelected(true);
            isSelectAll = true;
            resetData();
        } else if (eventBean.getEvent() == EventConstant.PAYORDERSUCCESS) {
            resetData();
        } else if (eventBean.getEvent() == EventConstant.REFRESHTAKELIST) {
            // These reloads run only while a login token is present.
            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                isFirst = true;
                iv_select_all.setSelected(true);
                isSelectAll = true;
                resetData();
            }
        } else if (eventBean.getEvent() == EventConstant.SELECT_HOME_HEAD) {
            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                isFirst = true;
                iv_select_all.setSelected(true);
                isSelectAll = true;
                resetData();
            }
        } else if (eventBean.getEvent() == EventConstant.SELECT_UPDATE_HOME_ADDRESS) {
            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                isFirst = true;
                iv_select_all.setSelected(true);
                isSelectAll = true;
                resetData();
            }
        } else if (eventBean.getEvent() == 524584) {
            isFirst = true;
            iv_select_all.setSelected(true);
            isSelectAll = true;
            resetData();
        } else if (eventBean.getEvent() == EventConstant.REFRE_EDIT) {
            // Only the toolbar and bottom bar go back to normal mode; the row ticks are not
            // cleared here, unlike the rl_edit click.
            tv_edit.setText("管理");
            tv_edit.setTextColor(getResources().getColor(R.color.color_333));
            is_edit = false;
            tv_delete.setVisibility(View.GONE);
            ll_balance.setVisibility(View.VISIBLE);
        } else if (eventBean.getEvent() == EventConstant.UPDATE_ADDRESS_CLOSE_PAYACTIVITY) {
            //选择收货地址
            address = (PaySelectAddressListBean.Address) eventBean.getObj();
            // Starts the address chain: coordinates to adcode, adcode to province code, then
            // storehouse codes, and finally a cart reload.
            getAdcode(address.getLatitude(), address.getLongitude());
        }
    }

    /**
     * 根据经纬度获取到adcode接口获取到adcode成功
     */
    public void getAdcodeSuccess() {
        // getAdcode stores the adcode in preferences before it calls this method, so reading it
        // back here gets the new value.
        GetCityInfoRequest getCityInfoRequest = new GetCityInfoRequest();
        getCityInfoRequest.setAdCode(SharedPreferencesHelper.getInstance().getString("adcode"));
        mPresenter.getCityInfo(getCityInfoRequest);
    }

    /**
     * 获取到省级编码成功
     *
     * @param getCityInfoBean
     */
    @Override
    public void getCityInfoSuccess(GetCityInfoBean getCityInfoBean) {
        // The province code goes to preferences for getShoppingCartList, and the bean is kept for
        // selectHeadListSuccess.
        mGetCityInfoBean = getCityInfoBean;
        SharedPreferencesHelper.getInstance().putString("provinceCode", getCityInfoBean.getProvinceCode());
        HomeSelectHeadRequest homeSelectHeadRequest = new HomeSelectHeadRequest();
        homeSelectHeadRequest.setLatitude(address.getLatitude());
        homeSelectHeadRequest.setLongitude(address.getLongitude());
        // Whether to use the last order's community head depends on the city's ifEnter flag.
        homeSelectHeadRequest.setGetLastOrderCommunityHead(getCityInfoBean.isIfEnter());
        mPresenter.selectHead(homeSelectHeadRequest);
    }

    /**
     * 重新选取地址
     *
     * @param homeSelectHeadBeans
     */
    @Override
    public void selectHeadListSuccess(HomeSelectHeadBean homeSelectHeadBeans) {
        // Copies the city's ifEnter flag onto the head bean before it is stored in the app
        // context.
        homeSelectHeadBeans.setIfEnter(mGetCityInfoBean.isIfEnter());
        //存下来所有的仓库
        StorehouseCodeList allCountryStorehouseCodeList = new StorehouseCodeList();
        allCountryStorehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
        // Both storehouse-code slots first get the full list. The current slot is then overwritten
        // below, with the first nearby head's codes when ifEnter is true and that list has
        // entries.
        YCAppContext.getInstance().setStorehouseCode(allCountryStorehouseCodeList);
        YCAppContext.getInstance().setAllCountryStorehouseCode(allCountryStorehouseCodeList);
        if (mGetCityInfoBean.isIfEnter()) {
            YCAppContext.getInstance().setHomeSelectHeadBean(homeSelectHeadBeans);
            // With ifEnter true and heads [A, B], A becomes the selected head and A's storehouse
            // codes drive the next cart request. With no heads, the full list stays and the
            // selected head is cleared.
            if (null != homeSelectHeadBeans.getNearestSelfCommunityHeads() && homeSelectHeadBeans.getNearestSelfCommunityHeads().size() > 0) {
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(0).getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(0));
            } else {
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(null);
            }
        } else {
            StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
            storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
            YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
            // When the city is not entered, an empty head bean and a null selected head are
            // stored.
            YCAppContext.getInstance().setHomeSelectHeadBean(new HomeSelectHeadBean());
            YCAppContext.getInstance().setSelectHead(null);
        }

        // Other screens get the city name through this event; then the cart reloads with the new
        // codes and everything ticked.
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_STOREHOUSECODE, mGetCityInfoBean.getCityName()));
        isFirst = true;
        iv_select_all.setSelected(true);
        isSelectAll = true;
        resetData();
    }

    public void getShoppingCartList() {
        // The request combines the storehouse codes held in the app context with the province code
        // and adcode saved in preferences, so it reflects the most recent address chain.
        ShoppingCart3Request shoppingCartRequest = new ShoppingCart3Request();
        shoppingCartRequest.setStorehouseCodes(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
        shoppingCartRequest.setProvinceCode(SharedPreferencesHelper.getInstance().getString("provinceCode"));
        shoppingCartRequest.setAdcode(SharedPreferencesHelper.getInstance().getString("adcode"));
        mPresenter.getShoppingCartList(shoppingCartRequest);
    }

    public void resetData() {
        // Reloads without the loading indicator; the pull-to-refresh spinner or the page state
        // shows progress instead.
        mPresenter.setShowLoading(false);
        from = 1;
        getShoppingCartList();
    }

    @OnClick({R.id.iv_select_all, R.id.tv_selectall, R.id.rl_edit, R.id.tv_buy, R.id.tv_clear_lose_car, R.id.tv_delete})
    void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_select_all:
                selectAll();
                break;
            case R.id.tv_clear_lose_car:
                // Sends every invalid row for deletion, ticked or not. A successful delete then
                // reloads the cart through deleteProductSuccess.
                DeleteShoppingCartRequestV3 deleteLoseToShoppingCartRequest = new DeleteShoppingCartRequestV3();
                List<Goods> goodsLoseList = new ArrayList<>();
                if (shoppingCartBeans.getInvalidList().size() > 0) {
                    for (int i = 0; i < shoppingCartBeans.getInvalidList().size(); i++) {
                        Goods goods = new Goods();
                        goods.setStorehouseCode(shoppingCartBeans.getInvalidList().get(i).getStorehouseCode());
                        goods.setGoodsId(shoppingCartBeans.getInvalidList().get(i).getGoodsId());
                        goodsLoseList.add(goods);
                    }
                }
                if (goodsLoseList.size() > 0) {
                    deleteLoseToShoppingCartRequest.setGoods(goodsLoseList);
                    //重新获取可用的购物车列表
                    mPresenter.deleteProduct(deleteLoseToShoppingCartRequest);
                }
                break;
            case R.id.tv_buy:
                // Builds a new bean with only the ticked self-run and third-party rows; the rows
                // themselves are shared with the cart bean, not copied.
                ShoppingCartBean3 selectListBean = new ShoppingCartBean3();
                if (shoppingCartBeans.getSelfList().size() > 0) {
                    List<ShoppingCartBean3.SelfList> selfLists = new ArrayList<>();
                    for (int i = 0; i < shoppingCartBeans.getSelfList().size(); i++) {
                        if (shoppingCartBeans.getSelfList().get(i).isSelect()) {
                            selfLists.add(shoppingCartBeans.getSelfList().get(i));
                        }
                    }
                    selectListBean.setSelfList(selfLists);
                }
                if (shoppingCartBeans.getThirdPartyList().size() > 0) {
                    List<ShoppingCartBean3.ThirdPartyList> thirdPartyLists = new ArrayList<>();
                    for (int i = 0; i < shoppingCartBeans.getThirdPartyList().size(); i++) {
                        if (shoppingCartBeans.getThirdPartyList().get(i).isSelect()) {
                            thirdPartyLists.add(shoppingCartBeans.getThirdPartyList().get(i));
                        }
                    }
                    selectListBean.setThirdPartyList(thirdPartyLists);

                }
                if (selectListBean.getSelfList().size() > 0 || selectListBean.getThirdPartyList().size() > 0) {
                    Intent intent = new Intent(getContext(), ProductPay3Activity.class);
                    intent.putExtra("selectList", selectListBean);
                    // The checkout screen gets the total as the formatted text shown at the
                    // bottom, currency sign included.
                    intent.putExtra("price_all", tv_price_all.getText().toString());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    ToastUtil.show("请勾选要购买的商品");
                }
                break;
            case R.id.rl_edit:
                // Entering or leaving edit mode first clears every tick and the total, so a
                // selection never carries over between modes.
                resetEditData();
                if (is_edit) {
                    tv_edit.setText("管理");
                    tv_edit.setTextColor(getResources().getColor(R.color.color_333));
                    is_edit = false;
                    tv_delete.setVisibility(View.GONE);
                    ll_balance.setVisibility(View.VISIBLE);
                } else {
                    tv_edit.setText("完成");
                    tv_edit.setTextColor(getResources().getColor(R.color.main_color));
                    is_edit = true;
                    ll_balance.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_selectall:
                selectAll();
                break;
            case R.id.tv_delete:
                // Collects the ticked rows of both buyable lists into one delete request; nothing
                // is sent when none are ticked.
                DeleteShoppingCartRequestV3 deleteToShoppingCartRequest = new DeleteShoppingCartRequestV3();
                List<Goods> goodsList = new ArrayList<>();
                if (shoppingCartBeans.getSelfList().size() > 0) {
                    for (int i = 0; i < shoppingCartBeans.getSelfList().size(); i++) {
                        if (shoppingCartBeans.getSelfList().get(i).isSelect()) {
                            Goods goods = new Goods();
                            goods.setStorehouseCode(shoppingCartBeans.getSelfList().get(i).getStorehouseCode());
                            goods.setGoodsId(shoppingCartBeans.getSelfList().get(i).getGoodsId());
                            goodsList.add(goods);
                        }
                    }
                }
                if (shoppingCartBeans.getThirdPartyList().size() > 0) {
                    for (int i = 0; i < shoppingCartBeans.getThirdPartyList().size(); i++) {
                        if (shoppingCartBeans.getThirdPartyList().get(i).isSelect()) {
                            Goods goods = new Goods();
                            goods.setStorehouseCode(shoppingCartBeans.getThirdPartyList().get(i).getStorehouseCode());
                            goods.setGoodsId(shoppingCartBeans.getThirdPartyList().get(i).getGoodsId());
                            goodsList.add(goods);
                        }
                    }
                }

                if (goodsList.size() > 0) {
                    deleteToShoppingCartRequest.setGoods(goodsList);
                    //重新获取可用的购物车列表
                    mPresenter.deleteProduct(deleteToShoppingCartRequest);
                }

                break;
            default:
                break;
        }
    }

    public void resetEditData() {
        // Sets the total text directly instead of calling setTv_price_all, because no rows remain
        // ticked after this.
        tv_price_all.setText("￥0.00");
        iv_select_all.setSelected(false);
        isSelectAll = false;
        index = 0;
        if (shoppingCartBeans.getSelfList().size() > 0) {
            for (int i = 0; i < shoppingCartBeans.getSelfList().size(); i++) {
                shoppingCartBeans.getSelfList().get(i).setSelect(false);
            }
        }
        if (shoppingCartBeans.getThirdPartyList().size() > 0) {
            for (int i = 0; i < shoppingCartBeans.getThirdPartyList().size(); i++) {
                shoppingCartBeans.getThirdPartyList().get(i).setSelect(false);
            }
        }
        // The invalid list is not touched, because only the two buyable lists carry ticks here.
        if (null != logisticsAdapter) {
            logisticsAdapter.notifyDataSetChanged();
        }
        if (null != selfSupportAdapter) {
            selfSupportAdapter.notifyDataSetChanged();
        }
    }

    public void selectAll() {
        // The icon's current state decides the direction: unlit ticks every buyable row, lit
        // unticks them all.
        if (!iv_select_all.isSelected()) {
            if (shoppingCartBeans.getSelfList().size() > 0) {
                for (int i = 0, j = shoppingCartBeans.getSelfList().size(); i < j; i++) {
                    shoppingCartBeans.getSelfList().get(i).setSelect(true);
                }
            }
            if (shoppingCartBeans.getThirdPartyList().size() > 0) {
                for (int i = 0, j = shoppingCartBeans.getThirdPartyList().size(); i < j; i++) {
                    shoppingCartBeans.getThirdPartyList().get(i).setSelect(true);
                }
            }
            // Setting index to the full count means each later untick counts down from it; for
            // example, with 5 rows, one untick leaves 4 and turns the icon off.
            index = shoppingBeanListSize;
            isSelectAll = true;
            iv_select_all.setSelected(true);
        } else {
            if (shoppingCartBeans.getSelfList().size() > 0) {
                for (int i = 0, j = shoppingCartBeans.getSelfList().size(); i < j; i++) {
                    shoppingCartBeans.getSelfList().get(i).setSelect(false);
                }
            }
            if (shoppingCartBeans.getThirdPartyList().size() > 0) {
                for (int i = 0, j = shoppingCartBeans.getThirdPartyList().size(); i < j; i++) {
                    shoppingCartBeans.getThirdPartyList().get(i).setSelect(false);
                }
            }
            index = 0;
            isSelectAll = false;
            iv_select_all.setSelected(false);
        }
        if (null != selfSupportAdapter) {
            selfSupportAdapter.notifyDataSetChanged();
        }
        if (null != logisticsAdapter) {
            logisticsAdapter.notifyDataSetChanged();
        }
        // The total is recalculated from the new ticks after both adapters are refreshed.
        setTv_price_all();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_shoppingcart3;
    }

    @Override
    public void getShoppingCartList(ShoppingCartBean3 shoppingCartBeans) {
        // A successful load shows the content and the bottom bar again, reversing httpError and
        // noData.
        mLoadingLayout.onShowData();
        ll_bottom.setVisibility(View.VISIBLE);
        // The listeners below use the parameter rather than the field, so each set of listeners
        // reads the bean from the load that created it.
        this.shoppingCartBeans = shoppingCartBeans;
        if (shoppingCartBeans.getSelfList().size() > 0) {
            ll_self_support.setVisibility(View.VISIBLE);
            selfListSize = shoppingCartBeans.getSelfList().size();
            // Type 1 marks the self-run list; the same bean and the current select-all flag are
            // passed to each adapter.
            selfSupportAdapter = new ShoppingCart3Adapter(getActivity(), shoppingCartBeans, 1, isSelectAll);
            recy_car.setAdapter(selfSupportAdapter);
            selfSupportAdapter.setOnItemAddClickListener(new ShoppingCart3Adapter.OnItemAddClickListener() {
                @Override
                public void onItemAddClick(View view, int position) {
                    // The row position and list tag are saved before the request so
                    // addToShoppingCartSuccess can increase the right row.
                    mPosition = position;
                    tag = 1;
                    mPresenter.addToShoppingCart(setShoppingCartCountRequest(shoppingCartBeans.getSelfList().get(position).getStorehouseCode(), shoppingCartBeans.getSelfList().get(position).getGoodsId()));
                }
            });
            selfSupportAdapter.setOnItemMinusClickListener(new ShoppingCart3Adapter.OnItemMinusClickListener() {
                @Override
                public void onItemMinusClick(View view, int position) {
                    mPosition = position;
                    tag = 1;
                    // At a quantity of 1, minus becomes a confirmed delete instead of a decrement;
                    // confirming sends a one-item delete request.
                    if (shoppingCartBeans.getSelfList().get(position).getNum() == 1) {
                        SureAndCancelDialog sureAndCancelDialog = new SureAndCancelDialog(getActivity(), "您确认删除该商品吗", "您确认删除该商品吗？");
                        sureAndCancelDialog.setOnOkClickLisenter(new SureAndCancelDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK() {
                                DeleteShoppingCartRequestV3 deleteShoppingCartRequest = new DeleteShoppingCartRequestV3();
                                List<Goods> goodsList = new ArrayList<>();
                                Goods goods = new Goods();
                                goods.setStorehouseCode(shoppingCartBeans.getSelfList().get(position).getStorehouseCode());
                                goods.setGoodsId(shoppingCartBeans.getSelfList().get(position).getGoodsId());
                                goodsList.add(goods);
                                deleteShoppingCartRequest.setGoods(goodsList);
                                //重新获取可用的购物车列表
                                mPresenter.deleteProduct(deleteShoppingCartRequest);
                            }
                        });
                        sureAndCancelDialog.show();
                    } else {
                        mPresenter.minusToShoppingCart(setShoppingCartCountRequest(shoppingCartBeans.getSelfList().get(position).getStorehouseCode(), shoppingCartBeans.getSelfList().get(position).getGoodsId()));
                    }
                }
            });
            selfSupportAdapter.setOnItemSelectClickListener(new ShoppingCart3Adapter.OnItemSelectClickListener() {
                @Override
                public void onItemSelectClick(View view, int position) {
                    // The row's isSelect flag after the tap decides the count. A ticked row adds
                    // one and lights the icon once index reaches the total; an unticked row
                    // subtracts one and always turns the icon off.
                    if (shoppingCartBeans.getSelfList().get(position).isSelect()) {
                        index++;
                        if (index == shoppingBeanListSize) {
                            iv_select_all.setSelected(true);
                        }
                    } else {
                        index--;
                        iv_select_all.setSelected(false);
                    }
                    setTv_price_all();
                }
            });
        } else {
            ll_self_support.setVisibility(View.GONE);
            selfListSize = 0;
        }
        // The third-party and invalid lists are checked for null here, while the self-run list is
        // only checked for size.
        if (shoppingCartBeans.getThirdPartyList() != null && shoppingCartBeans.getThirdPartyList().size() > 0) {
            ll_logistics.setVisibility(View.VISIBLE);
            logisticsListSize = shoppingCartBeans.getThirdPartyList().size();
            // Type 2 marks the third-party list and sets up the same add, minus and tick handling
            // as the self-run list, with tag 2.
            logisticsAdapter = new ShoppingCart3Adapter(getActivity(), shoppingCartBeans, 2, isSelectAll);
            recy_logistics.setAdapter(logisticsAdapter);
            logisticsAdapter.setOnItemAddClickListener(new ShoppingCart3Adapter.OnItemAddClickListener() {
                @Override
                public void onItemAddClick(View view, int position) {
                    mPosition = position;
                    tag = 2;
                    mPresenter.addToShoppingCart(setShoppingCartCountRequest(shoppingCartBeans.getThirdPartyList().get(position).getStorehouseCode(), shoppingCartBeans.getThirdPartyList().get(position).getGoodsId()));
                }
            });
            logisticsAdapter.setOnItemMinusClickListener(new ShoppingCart3Adapter.OnItemMinusClickListener() {
                @Override
                public void onItemMinusClick(View view, int position) {
                    mPosition = position;
                    tag = 2;
                    // At a quantity of 1, a third-party row also asks for confirmation and is
                    // deleted instead of decremented.
                    if (shoppingCartBeans.getThirdPartyList().get(position).getNum() == 1) {
                        SureAndCancelDialog sureAndCancelDialog = new SureAndCancelDialog(getActivity(), "您确认删除该商品吗", "您确认删除该商品吗？");
                        sureAndCancelDialog.setOnOkClickLisenter(new SureAndCancelDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK() {
                                DeleteShoppingCartRequestV3 deleteShoppingCartRequest = new DeleteShoppingCartRequestV3();
                                List<Goods> goodsList = new ArrayList<>();
                                Goods goods = new Goods();
                                goods.setStorehouseCode(shoppingCartBeans.getThirdPartyList().get(position).getStorehouseCode());
                                goods.setGoodsId(shoppingCartBeans.getThirdPartyList().get(position).getGoodsId());
                                goodsList.add(goods);
                                deleteShoppingCartRequest.setGoods(goodsList);
                                //重新获取可用的购物车列表
                                mPresenter.deleteProduct(deleteShoppingCartRequest);
                            }
                        });
                        sureAndCancelDialog.show();
                    } else {
                        mPresenter.minusToShoppingCart(setShoppingCartCountRequest(shoppingCartBeans.getThirdPartyList().get(position).getStorehouseCode(), shoppingCartBeans.getThirdPartyList().get(position).getGoodsId()));
                    }
                }
            });
            logisticsAdapter.setOnItemSelectClickListener(new ShoppingCart3Adapter.OnItemSelectClickListener() {
                @Override
                public void onItemSelectClick(View view, int position) {
                    // The counting matches the self-run list, so both lists share one index and
                    // one total.
                    if (shoppingCartBeans.getThirdPartyList().get(position).isSelect()) {
                        index++;
                        if (index == shoppingBeanListSize) {
                            iv_select_all.setSelected(true);
                        }
                    } else {
                        index--;
                        iv_select_all.setSelected(false);
                    }
                    setTv_price_all();
                }
            });
        } else {
            ll_logistics.setVisibility(View.GONE);
            logisticsListSize = 0;
        }
        if (shoppingCartBeans.getInvalidList() != null && shoppingCartBeans.getInvalidList().size() > 0) {
            ll_lose_car.setVisibility(View.VISIBLE);
            // The header shows how many invalid goods there are, for example "3件失效商品" for three
            // rows.
            tv_lose_car_count.setText(shoppingCartBeans.getInvalidList().size() + "件失效商品");
            // Type 3 marks the invalid list, which has no add, minus or tick handlers.
            loseCarAdapter = new ShoppingCart3Adapter(getActivity(), shoppingCartBeans, 3, isSelectAll);
            recy_lose_car.setAdapter(loseCarAdapter);
        } else {
            ll_lose_car.setVisibility(View.GONE);
        }
        // The total is reset to the row count of the two buyable lists, and the selection counter
        // to the same when select-all is on, else to 0. For 3 self-run rows and 2 third-party rows
        // with select-all on both become 5, so clearing one row's tick drops index to 4 and clears
        // the select-all icon.
        index = isSelectAll ? logisticsListSize + selfListSize : 0;
        shoppingBeanListSize = logisticsListSize + selfListSize;
        setTv_price_all();
    }

    /**
     * Position of the row whose quantity change is pending; it is shared by both buyable lists,
     * and tag says which one.
     */
    private int mPosition;

    /**
     * One request type, holding just the storehouse code and goods id, serves for both add and
     * minus.
     */
    public AddToShoppingCart3Request setShoppingCartCountRequest(int storehouseCode, int goodsId) {
        AddToShoppingCart3Request addToShoppingCartRequest = new AddToShoppingCart3Request();
        addToShoppingCartRequest.setStorehouseCode(storehouseCode);
        addToShoppingCartRequest.setGoodsId(goodsId);
        return addToShoppingCartRequest;
    }

    public void setTv_price_all() {
        // Adds up quantity times the parsed price string for each ticked row in both buyable
        // lists. For example, 2 × "12.50" plus 1 × "3.00" gives 28.0, which is then formatted with
        // keepTwo for display.
        double all = 0.00;
        if (shoppingCartBeans.getSelfList().size() > 0) {
            for (int i = 0; i < shoppingCartBeans.getSelfList().size(); i++) {
                if (shoppingCartBeans.getSelfList().get(i).isSelect()) {
                    all += shoppingCartBeans.getSelfList().get(i).getNum() * Double.parseDouble(shoppingCartBeans.getSelfList().get(i).getPrice());
                }
            }
        }
        if (shoppingCartBeans.getThirdPartyList().size() > 0) {
            for (int i = 0; i < shoppingCartBeans.getThirdPartyList().size(); i++) {
                if (shoppingCartBeans.getThirdPartyList().get(i).isSelect()) {
                    all += shoppingCartBeans.getThirdPartyList().get(i).getNum() * Double.parseDouble(shoppingCartBeans.getThirdPartyList().get(i).getPrice());
                }
            }
        }
        LogUtil.e("当前购物车价格" + all);
        tv_price_all.setText("￥" + CalendarUtils.keepTwo(all));
    }

    @Override
    public void addToShoppingCartSuccess(boolean s) {
        // A successful add increases the local quantity instead of reloading, so the ticks and
        // list positions stay as they were.
        if (s) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
            if (tag == 1) {
                // Uses the saved position and tag from the tap that started the request.
                shoppingCartBeans.getSelfList().get(mPosition).setNum(shoppingCartBeans.getSelfList().get(mPosition).getNum() + 1);
                selfSupportAdapter.notifyDataSetChanged();
            } else if (tag == 2) {
                shoppingCartBeans.getThirdPartyList().get(mPosition).setNum(shoppingCartBeans.getThirdPartyList().get(mPosition).getNum() + 1);
                logisticsAdapter.notifyDataSetChanged();
            }
            setTv_price_all();
        }
    }

    @Override
    public void minusToShoppingCartSuccess(boolean s) {
        if (s) {
            // A successful minus lowers the local quantity by one and recalculates the total the
            // same way.
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
            if (tag == 1) {
                shoppingCartBeans.getSelfList().get(mPosition).setNum(shoppingCartBeans.getSelfList().get(mPosition).getNum() - 1);
                selfSupportAdapter.notifyDataSetChanged();
            } else if (tag == 2) {
                shoppingCartBeans.getThirdPartyList().get(mPosition).setNum(shoppingCartBeans.getThirdPartyList().get(mPosition).getNum() - 1);
                logisticsAdapter.notifyDataSetChanged();
            }
            setTv_price_all();
        }
    }

    /**
     * 删除产品
     *
     * @param s
     */
    @Override
    public void deleteProductSuccess(boolean s) {
        if (s) {
            // Deleted rows change the list shape, so the whole cart is reloaded instead of being
            // patched locally.
            resetData();
        }
        // The message-count refresh is posted whether or not the delete succeeded.
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
    }

    @Override
    public void httpError(YCException e) {
        // A network error shows the error page, whose button reloads, and hides the bottom bar so
        // checkout cannot run on stale data.
        ToastUtil.show(e.getMsg());
        mLoadingLayout.onError();
        ll_bottom.setVisibility(View.GONE);
    }

    @Override
    public void dataError(YCException e) {
        // A data error only shows a toast; the page keeps whatever it last displayed.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // An empty cart shows the empty page with its own icon and text, and hides the bottom bar.
        mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_commodity));
        mLoadingLayout.onEmpty("购物车竟然是空的");
        mLoadingLayout.showEmptyAgreen(false, "", false);
        ll_bottom.setVisibility(View.GONE);
        smartRefreshLayout.setEnableLoadmore(false);
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
    }

    public int getStatusBar() {
        // Reads the platform's status_bar_height dimension and returns -1 when the resource is not
        // found.
        int statusBarHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    @Override
    public void requestEnd() {
        // Stops whichever spinner the request started; because from stays 1, this finishes the
        // pull-to-refresh.
        if (from == 1) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadmore();
        }
    }

    private void showAdcodeError() {
        // OkHttp runs enqueue callbacks on a background thread, so the toast is posted to the UI
        // thread, and only while the fragment is still attached.
        if (null != getActivity()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show("获取地址信息失败，请重试");
                }
            });
        }
    }

    public void getAdcode(String lat, String lon) {
        // Runs reverse geocoding for the given coordinates with its own client that has 30-second
        // connect and read timeouts.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build();
                // Builds the URL from the app's geocoder base string followed by the query, with
                // the coordinates given as "lat,lon".
                Request request = new Request.Builder()
                        .url(YCAppContext.getInstance().getString(R.string.geocoderUrl) + "geocoder/v2/?output=json&pois=0&latest_admin=1&ak=YOUR_BAIDU_MAP_AK&location=" + lat + "," + lon)
                        .get()
                        .build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed request is logged and a toast is shown. The address chain stops
                        // here and the cart is not reloaded.
                        e.printStackTrace();
                        showAdcodeError();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // The body can be read only once, so it is parsed straight into a
                            // JSONObject.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            LogUtil.e("获取adcode" + jsonObject);
                            // Only the presence of the status key is checked before the result
                            // object is mapped; when the key is missing, nothing happens and no
                            // toast is shown.
                            if (jsonObject.has("status")) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                                Gson gson = new Gson();
                                GetAdcodeBean getAdcodeBean = gson.fromJson(jsonObject1.toString(), new TypeToken<GetAdcodeBean>() {
                                }.getType());
                                // The adcode is saved before getAdcodeSuccess runs, because that
                                // method reads it back from preferences.
                                SharedPreferencesHelper.getInstance().putString("adcode", getAdcodeBean.getAddressComponent().getAdcode());
                                //根据定位当前adcode去再去查询省直辖市编号
                                getAdcodeSuccess();
                            }
                        } catch (JSONException e) {
                            // A malformed body ends the chain with the same toast as a network
                            // failure.
                            e.printStackTrace();
                            showAdcodeError();
                        }
                    }
                });
            }
        }).start();
    }
}
