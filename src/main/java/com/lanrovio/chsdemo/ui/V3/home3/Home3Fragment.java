/*
 * Drives a shop home screen. It requests seckill goods, home modules and a paged list of
 * recommended goods for the storehouse codes held in YCAppContext, then renders each answer into
 * its own section of a NestedScrollView wrapped in a SmartRefreshLayout. Requests go out through
 * the injected presenter, and results come back through the Home3Contract.IVIew callbacks, which
 * rebuild adapters and show or hide sections. The page index `from` is shared by pull-to-refresh,
 * load-more, the error rollback and requestEnd, so each reload path here sets it to 1 before
 * calling initData. EventBus posts about head, address or storehouse changes relabel the location
 * bar and trigger reloads. Taps on banners and tiles route by the item's htmlUrl to an H5 page, a
 * category switch or a special-action screen.
 */
package com.lanrovio.chsdemo.ui.V3.home3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.statusbar_alexleo.alexstatusbarutilslib.AlexStatusBarUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.CountDownTimerUtils;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.MyLoader;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.HomeAdvertAdapter;
import com.lanrovio.chsdemo.adapter.HomeAdvertPhotoAdapter;
import com.lanrovio.chsdemo.adapter.HomeClassifyAdapter;
import com.lanrovio.chsdemo.adapter.HomeCommendProductAdapter;
import com.lanrovio.chsdemo.adapter.HomeSeckillAdapter;
import com.lanrovio.chsdemo.adapter.V3.NewHomeAdvertAdapter;
import com.lanrovio.chsdemo.adapter.V3.NewHomeAdvertProductList;
import com.lanrovio.chsdemo.adapter.V3.NewHomeClassifyAdapter;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsdemo.bean.request.HomeMessageRequest;
import com.lanrovio.chsdemo.bean.request.HomeSeckillRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetHomeAdvertProductListRequest;
import com.lanrovio.chsdemo.bean.response.HomeBannerBean;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.bean.response.HomeSeckillBean;
import com.lanrovio.chsdemo.bean.response.RedPacketList;
import com.lanrovio.chsdemo.bean.response.V3.GetMemberUpgradeBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.NewHomeBannerBean;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsdemo.dialog.HomeSelectHeadDialog;
import com.lanrovio.chsdemo.dialog.MemberUpdateDialog;
import com.lanrovio.chsdemo.dialog.ShowRedPacketDialog;
import com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsdemo.ui.V3.SearchSelectHeadActivity;
import com.lanrovio.chsdemo.ui.V3.home3.di.DaggerHome3Component;
import com.lanrovio.chsdemo.ui.V3.home3.di.Home3Module;
import com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;
import com.lanrovio.chsdemo.ui.login.LoginActivity;
import com.lanrovio.chsdemo.ui.searchProductResult.SearchProductResultActivity;
import com.lanrovio.chsdemo.ui.seminarExercise.SeminarExerciseActivity;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;
import com.lanrovio.chsdemo.view.DZStickyNavLayouts;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment is also the Banner's click listener (OnBannerListener), so OnBannerClick maps a
 * slide position back to homeTopBannerBean's banners.
 */
public class Home3Fragment extends YCBaseFragment<Home3Contract.IVIew, Home3PresentImpl> implements Home3Contract.IVIew, OnBannerListener {
    /**
     * Placeholder views sized in initView to the system status bar height. The in-page header and
     * the pinned top header each have one, and both get the same height.
     */
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;
    @BindView(R.id.fillStatusBarView_top)
    View mStatusBar_top;


    /**
     * Last vertical scroll offset in pixels, saved by the scroll listener. Event 524585 reads it
     * to restore the matching status-bar color without waiting for a new scroll.
     */
    private int scrollviewContance = 0;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;

    /**
     * Builds the Dagger component from the app-wide component plus Home3Module and injects this
     * fragment. Every mPresenter call below depends on this injection having run.
     */
    @Override
    protected void setupFragmentComponent() {
        DaggerHome3Component.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .home3Module(new Home3Module())
                .build()
                .inject(this);
    }

    /**
     * Adapter for the HomeBannerBean-based classify callback. Like the other adapters, it is
     * replaced with a new instance on each response rather than updated.
     */
    private HomeClassifyAdapter homeClassifyAdapter;

    private HomeAdvertAdapter homeAdvertAdapter;

    private HomeAdvertPhotoAdapter homeAdvertPhotoAdapter;

    /**
     * Reused across load-more pages, where it is only notified. Page 1 sets it to null so that a
     * new adapter is built over the replaced list.
     */
    private HomeCommendProductAdapter homeCommendProductAdapter;

    private HomeSeckillAdapter homeSeckillAdapter;

    /**
     * Five-column grid of category tiles, filled by setClassifyData or getHomeClassifySuccess.
     */
    @BindView(R.id.recy_classify)
    RecyclerView recy_classify;

    @BindView(R.id.recy_seckill)
    RecyclerView recy_seckill;
    /**
     * Advert blocks, filled either by setHomeAdvertProductData from the type-10 module or by
     * getCommendProductSuccess.
     */
    @BindView(R.id.recy_advert)
    RecyclerView recy_advert;
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    /**
     * Vertical list filled by getCommendPhotoSuccess. Its section is ll_advert_photo.
     */
    @BindView(R.id.recy_commend_nophoto)
    RecyclerView recy_commend_nophoto;
    /**
     * Pinned header, shown once the page scrolls past 90 px. Its position label and search entry
     * mirror the in-page ones.
     */
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.rl_top_search)
    RelativeLayout rl_top_search;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_seckill)
    LinearLayout ll_seckill;
    @BindView(R.id.ll_commend)
    LinearLayout ll_commend;
    @BindView(R.id.ll_advert_photo)
    LinearLayout ll_advert_photo;
    @BindView(R.id.ll_classify)
    LinearLayout ll_classify;
    /**
     * Location label. Each place that sets it writes the same text into tv_position_top, so both
     * headers agree.
     */
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_position_top)
    TextView tv_position_top;
    /**
     * Countdown digits for the seckill section, written by CountDownTimerUtils.
     */
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_sec)
    TextView tv_sec;

    /**
     * At most one timer is held here. startTimer cancels any previous instance before starting a
     * new one, and destoryTime cancels the timer and drops it.
     */
    private CountDownTimerUtils mCountDownTimerUtil;

    @Override
    protected int bindLayout() {
        // Layout resource holding every section. Each @BindView id in this class must exist in it.
        return R.layout.fr_home1;
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    protected void destoryTime() {
        // Cancelling before nulling stops any further ticks from writing into the hour, minute and
        // second views after teardown.
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
            mCountDownTimerUtil = null;
        }
    }

    @Override
    public void initView() {
        // The cast requires the placeholder's parent to be a LinearLayout. The same LayoutParams
        // instance is then given to the top placeholder, so both use the height returned by
        // getStatusBar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBar();
        mStatusBar.setLayoutParams(lp);
        mStatusBar_top.setLayoutParams(lp);


        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // 90 px is the switch point. Below it the pinned header is gone and the status bar
                // is transparent; above it the header shows and the status bar turns white.
                if (scrollY > 90) {
                    ll_top.setVisibility(View.VISIBLE);
                    // Between 90 and 180 px, the search bar's white background alpha is computed
                    // from scrollY. From 180 px on, the background is fully opaque white.
                    if (scrollY < 180) {
                        float scale = (float) scrollY / 90;
                        float alpha = (255 * scale);
                        rl_top_search.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    } else {
                        rl_top_search.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    }
                    // From API 23, StatusBarCompat sets a white bar with its light-status-bar flag
                    // on. Older versions fall back to AlexStatusBarUtils' translucent mode, with
                    // 250 in this branch and 50 in the other.
                    if (Build.VERSION.SDK_INT >= 23) {
                        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
                    } else {
                        AlexStatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), 250);
                    }
                } else {
                    ll_top.setVisibility(View.GONE);
                    rl_top_search.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    if (Build.VERSION.SDK_INT >= 23) {
                        StatusBarCompat.setStatusBarColor(getActivity(), 0, true);
                    } else {
                        AlexStatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), 50);
                    }

                }
                // Kept for the 524585 branch of event(), which uses the same 90 px threshold.
                scrollviewContance = scrollY;
            }
        });
        // Registration lets the @Subscribe event() method receive posts. This includes the
        // SELECT_HOME_HEAD post that this fragment sends from selectHeadList.
        EventBus.getDefault().register(this);

        sm_content.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more fetches only the next page of recommended goods, with the loading flag
                // off. If the request fails, httpError or dataError steps `from` back.
                mPresenter.setShowLoading(false);
                from++;
                getHomeCommendProductList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts paging at page 1 and reloads all three sections.
                // Because from is 1, requestEnd then closes the refresh header rather than the
                // load-more footer.
                from = 1;
                mPresenter.setShowLoading(true);
                initData();
            }
        });
        // Each list turns off its own vertical scrolling, so the outer NestedScrollView scrolls
        // the whole page as one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_classify.setLayoutManager(gridLayoutManager);


        // Seckill goods sit in a single horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_seckill.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_advert.setLayoutManager(linearLayoutManager2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_commend_nophoto.setLayoutManager(linearLayoutManager3);


        // Recommended goods use a two-column grid, fed by getHomeCommendProductListSuccess.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_commend.setLayoutManager(gridLayoutManager2);

        // Empty callback for the sticky nav layout's start hook, so nothing happens when it fires.
        layout.setOnStartActivity(new DZStickyNavLayouts.OnStartActivityListener() {
            @Override
            public void onStart() {

            }
        });
        // Red packets are fetched only for a logged-in user, which the code detects by a non-empty
        // token.
        mPresenter.setShowLoading(false);
        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
            mPresenter.getRedPacketMessage();
        }

        // These sections stay hidden until their own data callbacks decide to show them.
        ll_seckill.setVisibility(View.GONE);
        ll_commend.setVisibility(View.GONE);
        ll_advert_photo.setVisibility(View.GONE);


        // Label priority is the first last-order head, then the first nearest head, then the saved
        // city plus the nationwide-warehouse suffix. A head is shown as community name, a middle
        // dot, then head name.
        if (YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead() != null && YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().size() > 0) {
            tv_position.setText(YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().get(0).getCommunityName() + "·" + YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().get(0).getCommunityHeadName());
            tv_position_top.setText(YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().get(0).getCommunityName() + "·" + YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().get(0).getCommunityHeadName());
        } else if (YCAppContext.getInstance().getHomeSelectHeadBean().getNearestSelfCommunityHeads() != null && YCAppContext.getInstance().getHomeSelectHeadBean().getNearestSelfCommunityHeads().size() > 0) {
            tv_position.setText(YCAppContext.getInstance().getHomeSelectHeadBean().getNearestSelfCommunityHeads().get(0).getCommunityName() + "·" + YCAppContext.getInstance().getHomeSelectHeadBean().getNearestSelfCommunityHeads().get(0).getCommunityHeadName());
            tv_position_top.setText(YCAppContext.getInstance().getHomeSelectHeadBean().getNearestSelfCommunityHeads().get(0).getCommunityName() + "·" + YCAppContext.getInstance().getHomeSelectHeadBean().getNearestSelfCommunityHeads().get(0).getCommunityHeadName());
        } else {
            tv_position.setText(SharedPreferencesHelper.getInstance().getString("city") + "-全国仓");
            tv_position_top.setText(SharedPreferencesHelper.getInstance().getString("city") + "-全国仓");
        }

        // Runs the same label priority again. In the nearest-head case it also opens the head
        // picker dialog.
        selectHeadList(YCAppContext.getInstance().getHomeSelectHeadBean());
    }

    /**
     * Dispatches on the event code. Each branch that reloads sets from to 1 and turns the loading
     * flag on first, so requestEnd closes the refresh header afterwards.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        // Event 524584 triggers a full reload, plus a red-packet check when the user is logged in.
        if (eventBean.getEvent() == 524584) {
            from = 1;
            mPresenter.setShowLoading(true);
            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                mPresenter.getRedPacketMessage();
            }

            initData();
        } else if (eventBean.getEvent() == 524585) {
            // Event 524585 only reapplies the status-bar color for the last saved scroll offset.
            // It uses the same threshold and values as the scroll listener.
            if (scrollviewContance > 90) {
                if (Build.VERSION.SDK_INT >= 23) {
                    StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
                } else {
                    AlexStatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), 250);

                }
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    StatusBarCompat.setStatusBarColor(getActivity(), 0, true);
                } else {
                    AlexStatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), 50);
                }
            }

        } else if (eventBean.getEvent() == EventConstant.REFRESHTAKELIST) {
            // After a head-list refresh, a last-order head updates the label and reloads the page.
            // With only nearest heads, selectHeadList opens the picker, and the reload waits for
            // the SELECT_HOME_HEAD post from its sure callback. Otherwise the city label is shown
            // and the page reloads.
            if (YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead() != null && YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().size() > 0) {
                tv_position.setText(YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().get(0).getCommunityName() + "·" + YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().get(0).getCommunityHeadName());
                tv_position_top.setText(YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().get(0).getCommunityName() + "·" + YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().get(0).getCommunityHeadName());
                from = 1;
                mPresenter.setShowLoading(true);
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                    mPresenter.getRedPacketMessage();
                }

                initData();
            } else if (YCAppContext.getInstance().getHomeSelectHeadBean().getNearestSelfCommunityHeads() != null && YCAppContext.getInstance().getHomeSelectHeadBean().getNearestSelfCommunityHeads().size() > 0) {
                selectHeadList(YCAppContext.getInstance().getHomeSelectHeadBean());
            } else {
                tv_position.setText(SharedPreferencesHelper.getInstance().getString("city") + "-全国仓");
                tv_position_top.setText(SharedPreferencesHelper.getInstance().getString("city") + "-全国仓");
                from = 1;
                mPresenter.setShowLoading(true);
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                    mPresenter.getRedPacketMessage();
                }

                initData();
            }

        } else if (eventBean.getEvent() == EventConstant.REFRESH_STOREHOUSECODE) {
            // After a storehouse-code change, the label comes from the selected head, or else from
            // the event payload plus the suffix. The payload must be a String for the cast. This
            // branch reloads without a red-packet check.
            if (YCAppContext.getInstance().getSelectHead() != null) {
                tv_position.setText(YCAppContext.getInstance().getSelectHead().getCommunityName() + "·" + YCAppContext.getInstance().getSelectHead().getCommunityHeadName());
                tv_position_top.setText(YCAppContext.getInstance().getSelectHead().getCommunityName() + "·" + YCAppContext.getInstance().getSelectHead().getCommunityHeadName());

            } else {
                tv_position.setText((String) eventBean.getObj() + "-全国仓");
                tv_position_top.setText((String) eventBean.getObj() + "-全国仓");
            }
            from = 1;
            mPresenter.setShowLoading(true);
            initData();
        } else if (eventBean.getEvent() == EventConstant.SELECT_HOME_HEAD) {
            // Posted by selectHeadList after a head is picked. YCAppContext already holds the new
            // storehouse codes by then, so initData requests data for them.
            from = 1;
            mPresenter.setShowLoading(true);
            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                mPresenter.getRedPacketMessage();
            }

            initData();
        } else if (eventBean.getEvent() == EventConstant.SELECT_UPDATE_HOME_ADDRESS) {
            // After an address change, this works like the storehouse branch, but the fallback
            // city is read from the selectCity preference, and red packets are checked.
            if (YCAppContext.getInstance().getSelectHead() != null) {
                tv_position.setText(YCAppContext.getInstance().getSelectHead().getCommunityName() + "·" + YCAppContext.getInstance().getSelectHead().getCommunityHeadName());
                tv_position_top.setText(YCAppContext.getInstance().getSelectHead().getCommunityName() + "·" + YCAppContext.getInstance().getSelectHead().getCommunityHeadName());

            } else {
                tv_position.setText(SharedPreferencesHelper.getInstance().getString("selectCity") + "-全国仓");
                tv_position_top.setText(SharedPreferencesHelper.getInstance().getString("selectCity") + "-全国仓");
            }
            from = 1;
            mPresenter.setShowLoading(true);
            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                mPresenter.getRedPacketMessage();
            }

            initData();
        }

    }

    private void showUpdateDialog(String url) {
        // Shows the member upgrade dialog with the member's header photo and the image at url; OK
        // only dismisses it. getHeaderInfo() must be non-null, which getRedPacketMessageSuccess
        // checks before asking for the upgrade info.
        MemberUpdateDialog memberUpdateDialog = new MemberUpdateDialog(getActivity(), YCAppContext.getInstance().getHeaderInfo().getPhoto(), "V2会员", url);
        memberUpdateDialog.setOnOkClickLisenter(new MemberUpdateDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {
                memberUpdateDialog.dismiss();
            }
        });
        memberUpdateDialog.show();
    }

    @Override
    public void initData() {
        // Requests seckill goods, then home modules, then recommended-goods page `from`. Each
        // getHomeMessage call sets the presenter's loading flag itself, so the flag left in force
        // for the recommended list is the one set by the module call.
        getHomeMessage(4, pageSize + "");
        getHomeMessage(0, pageSize + "");
        getHomeCommendProductList();
    }

    /**
     * activityType picks the request. 0 sends the module request built below, and 4 sends a
     * seckill request for page 1. Any other value builds the module request but sends nothing. The
     * pageSize parameter shadows the int field and arrives as text, e.g. "10".
     */
    public void getHomeMessage(int activityType, String pageSize) {
        HomeMessageRequest homeMessageRequest = new HomeMessageRequest();
        homeMessageRequest.setBannerType("3");
        homeMessageRequest.setModule("1");
        // Both requests carry the current storehouse codes from YCAppContext, so they follow the
        // last head or address chosen.
        homeMessageRequest.setStorehouseCodeList(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());

        if (activityType == 0) {
            mPresenter.setShowLoading(true);
            mPresenter.getHomeMessage(homeMessageRequest);
        } else if (activityType == 4) {
            //获取秒杀商品
            mPresenter.setShowLoading(false);
            HomeSeckillRequest homeSeckillRequest = new HomeSeckillRequest();

            homeSeckillRequest.setStorehouseCodeList(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
            homeSeckillRequest.setPageIndex("1");
            homeSeckillRequest.setPageSize(pageSize);

            mPresenter.getSeckillProduct(homeSeckillRequest);
        }
    }

    /**
     * Builds the recommended-goods request from the shared paging state: page `from`, pageSize 10,
     * recommend type 2, and the current storehouse codes. Load-more calls only this method, after
     * raising from.
     */
    public void getHomeCommendProductList() {
        //获取商品
        HomeCommondProductListRequest homeCommondProductListRequest = new HomeCommondProductListRequest();
        homeCommondProductListRequest.setPageIndex(from);
        homeCommondProductListRequest.setPageSize(pageSize);
        homeCommondProductListRequest.setRecommendType(2);
        homeCommondProductListRequest.setStorehouseCodes(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
        mPresenter.getHomeCommendProductList(homeCommondProductListRequest);
    }


    @OnClick({R.id.ll_position, R.id.ll_search, R.id.ll_search_top, R.id.ll_position_top, R.id.ll_seckll_more})
    void OnclcikView(View v) {
        switch (v.getId()) {
            case R.id.ll_position:
                if (YCAppContext.getInstance().getHomeSelectHeadBean().getNearestSelfCommunityHeads() != null && YCAppContext.getInstance().getHomeSelectHeadBean().getNearestSelfCommunityHeads().size() > 0) {
                    Intent intent = new Intent(getActivity(), SearchSelectHeadActivity.class);
                    intent.putExtra("currentPosition", tv_position.getText().toString());
                    intent.putExtra("homeSelectHeadBeans", YCAppContext.getInstance().getHomeSelectHeadBean());
                    startActivity(intent);
                } else {
                    //重新定位选择地址
                    Intent intent = new Intent(getActivity(), SelectHomeAddress3Activity.class);
                    startActivityForResult(intent, 21);
                }


                break;
            case R.id.ll_position_top:
                if (YCAppContext.getInstance().getHomeSelectHeadBean().getNearestSelfCommunityHeads() != null && YCAppContext.getInstance().getHomeSelectHeadBean().getNearestSelfCommunityHeads().size() > 0) {
                    Intent intent = new Intent(getActivity(), SearchSelectHeadActivity.class);
                    intent.putExtra("currentPosition", tv_position.getText().toString());
                    intent.putExtra("homeSelectHeadBeans", YCAppContext.getInstance().getHomeSelectHeadBean());
                    startActivity(intent);
                } else {
                    //重新定位选择地址
                    Intent intent = new Intent(getActivity(), SelectHomeAddress3Activity.class);
                    startActivityForResult(intent, 21);
                }


                break;
            // Both search entries open the product search screen.
            case R.id.ll_search:
                startActivity(SearchProductResultActivity.class);
                break;
            case R.id.ll_search_top:
                startActivity(SearchProductResultActivity.class);
                break;
            case R.id.ll_seckll_more:
                // Seckill "more" requires a login; guests are sent to LoginActivity instead.
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                    Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("title", "秒杀");
                    String storhouse = "";
                    // Joins the storehouse codes with '-'. For example, codes ["11","12","13"]
                    // give "11-12-13", a single code gives itself, and an empty list leaves the
                    // empty string. Each H5 link builder below repeats this join.
                    for (int i = 0; i < YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().size(); i++) {
                        if (i == 0) {
                            storhouse = YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                        } else {
                            storhouse = storhouse + "-" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                        }
                    }

                    LogUtil.e("当前仓库代码" + "https://h5.example/app/H5/#/seckill?" + "storehouseCodeList=" + storhouse);
                    // The seckill H5 link carries the token, the joined storehouse codes and the
                    // member level. Type 5 and the title travel as intent extras.
                    intent.putExtra("url", "https://h5.example/app/H5/#/seckill/" + "token=" + YCAppContext.getInstance().getToken() + "&storehouseCodeList=" + storhouse+"&level="+YCAppContext.getInstance().getHeaderInfo().getLevel());
                    startActivity(intent);
                } else {
                    startActivity(LoginActivity.class);
                }

                break;
        }
    }

    /**
     * 1-based page index for the recommended list. Load-more raises it, refresh and the reload
     * events reset it to 1, and a failed load-more lowers it again.
     */
    private int from = 1;
    /**
     * Page size for the recommended list and the seckill request. A returned page shorter than
     * this turns load-more off.
     */
    private int pageSize = 10;
    @BindView(R.id.head_home_layout)
    DZStickyNavLayouts layout;
    @BindView(R.id.iv_commend)
    ImageView iv_commend;
    @BindView(R.id.ll_position)
    LinearLayout ll_position;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    /**
     * Photo URLs for the top Banner, kept in the same order as homeTopBannerBean's banners so that
     * a tapped slide position indexes that list.
     */
    private ArrayList<String> imagePath = new ArrayList<>();
    /**
     * Backing list for the recommended-goods adapter. Page 1 replaces it, and later pages append
     * to it.
     */
    private List<HomeCommedProductList> mHomeCommendList = new ArrayList<>();

    private NewHomeClassifyAdapter newHomeClassifyAdapter;
    private NewHomeAdvertAdapter newHomeAdvertAdapter;
    /**
     * Module of activity type 10. It is kept so that advert product responses can be merged into
     * its banners.
     */
    private NewHomeBannerBean homeAdvertBean;
    /**
     * Module of activity type 0. OnBannerClick reads it to resolve a slide tap.
     */
    private NewHomeBannerBean homeTopBannerBean;

    @Override
    public void getHomeMessage(List<NewHomeBannerBean> newHomeBannerBean) {
        // Starts by hiding the module sections and clearing the photo list, so a section reappears
        // only if this response contains it. The seckill section is left alone because its own
        // request controls it.
        banner.setVisibility(View.GONE);
        ll_classify.setVisibility(View.GONE);
        ll_advert_photo.setVisibility(View.GONE);
        ll_commend.setVisibility(View.GONE);
        imagePath.clear();
        if (newHomeBannerBean.size() > 0) {

            //刷新数据
            for (int i = 0; i < newHomeBannerBean.size(); i++) {
                // Dispatches by activity type: 0 is the top banner, 1 is category tiles, and 10 is
                // advert blocks; other types are ignored. A type-0 module with no banners keeps
                // the Banner hidden.
                if (newHomeBannerBean.get(i).getActivityType() == 0) {
                    homeTopBannerBean = newHomeBannerBean.get(i);
                    if (homeTopBannerBean.getBanners().size() > 0) {
                        setBannerData();
                    }


                } else if (newHomeBannerBean.get(i).getActivityType() == 1) {
                    setClassifyData(newHomeBannerBean.get(i));
                } else if (newHomeBannerBean.get(i).getActivityType() == 10) {
                    setAdvertData(newHomeBannerBean.get(i));
                }
            }
        }
    }

    @Override
    public void getHomeAdvertProductList(NewHomeAdvertProductList newHomeAdvertProductList) {
        // Merges product lists into homeAdvertBean. For each banner, a record with the same
        // bannerId supplies its goods list. For example, banners 5 and 8 with one record for 8
        // leave banner 5 untouched and give banner 8 that record's goods. The advert section is
        // then rebuilt. homeAdvertBean must already be set by setAdvertData.
        for (int i = 0; i < homeAdvertBean.getBanners().size(); i++) {
            for (int j = 0; j < newHomeAdvertProductList.getRecords().size(); j++) {
                if (newHomeAdvertProductList.getRecords().get(j).getBannerId() == homeAdvertBean.getBanners().get(i).getBannerId()) {
                    homeAdvertBean.getBanners().get(i).setBannerGoodsInfoList(newHomeAdvertProductList.getRecords().get(j).getBannerGoodsInfoList());
                }
            }
        }
        setHomeAdvertProductData();

    }

    public void setBannerData() {
        //是否有banner
        banner.setVisibility(View.VISIBLE);
        // Appends rather than replaces. This relies on getHomeMessage having cleared imagePath
        // first.
        for (int i = 0; i < homeTopBannerBean.getBanners().size(); i++) {
            imagePath.add(homeTopBannerBean.getBanners().get(i).getPhoto());
        }
        setBanner();
    }

    public void setClassifyData(NewHomeBannerBean newHomeBannerBean) {
        // With no banners, the section stays hidden as getHomeMessage left it. Each call creates a
        // new adapter over the module's banners.
        if (newHomeBannerBean.getBanners().size() > 0) {
            ll_classify.setVisibility(View.VISIBLE);
            newHomeClassifyAdapter = new NewHomeClassifyAdapter(getActivity(), newHomeBannerBean.getBanners());
            recy_classify.setAdapter(newHomeClassifyAdapter);
            newHomeClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Taps route by htmlUrl. An empty value does nothing. Text containing "http"
                    // anywhere opens an H5 page with added query parameters. Any other text is
                    // read as key=value.
                    if (!TextUtils.isEmpty(newHomeBannerBean.getBanners().get(position).getHtmlUrl())) {
                        if (newHomeBannerBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {
                            String storhouse = "";
                            for (int i = 0; i < YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().size(); i++) {
                                if (i == 0) {
                                    storhouse = YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                                } else {
                                    storhouse = storhouse + "-" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                                }
                            }
                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 4);
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                // A logged-in user's link gets the token, an empty bannerId, the
                                // storehouse codes, the member id and the level. For example,
                                // <htmlUrl> becomes
                                // <htmlUrl>?token=t&bannerId=&storehouseCodeList=11-12&memberId=m&level=l.
                                // A guest's link has the same keys with empty values and no level.
                                intent.putExtra("url", newHomeBannerBean.getBanners().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + "&storehouseCodeList=" + storhouse + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                            } else {
                                intent.putExtra("url", newHomeBannerBean.getBanners().get(position).getHtmlUrl() + "?token=" + "&bannerId=" + "&storehouseCodeList=" + storhouse + "&memberId=");
                            }
                            startActivity(intent);
                        } else {
                            // Example: "bigCategoryId=7" splits into ["bigCategoryId", "7"]. The
                            // text after the first '=' is parsed as 7 and posted as GOCLASSIFY.
                            // That text must be an integer for Integer.parseInt.
                            String[] strarray = newHomeBannerBean.getBanners().get(position).getHtmlUrl().split("=");
                            if (strarray[0].equals("bigCategoryId")) {
                                //请求更多商品
                                String type = newHomeBannerBean.getBanners().get(position).getHtmlUrl().substring(newHomeBannerBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, newHomeBannerBean.getBanners().get(position).getHtmlUrl().length());

                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(type)));
                            } else if (strarray[0].equals("specialActionId")) {
                                // "specialActionId=<id>" opens the special-action screen with that
                                // id as bannerId and the banner's storehouse code. Any other key
                                // does nothing.
                                Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                                intent.putExtra("bannerId", strarray[1]);
                                intent.putExtra("storehouseId", newHomeBannerBean.getBanners().get(position).getStorehouseCode());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
    }

    public void setAdvertData(NewHomeBannerBean newHomeBannerBean) {
        // Stores the module first so that later product responses have a target, and renders it at
        // once with the goods it already holds. It then sends one request per banner of bannerType
        // 3, for page 1 of 10 goods, using that banner's own storehouse code.
        homeAdvertBean = newHomeBannerBean;
        setHomeAdvertProductData();
        for (int i = 0; i < newHomeBannerBean.getBanners().size(); i++) {
            if (newHomeBannerBean.getBanners().get(i).getBannerType() == 3) {
                //需要商品
                GetHomeAdvertProductListRequest getHomeAdvertProductListRequest = new GetHomeAdvertProductListRequest();
                getHomeAdvertProductListRequest.setBannerId(newHomeBannerBean.getBanners().get(i).getBannerId() + "");
                getHomeAdvertProductListRequest.setPageIndex(1);
                getHomeAdvertProductListRequest.setPageSize(10);
                getHomeAdvertProductListRequest.setStorehouseCode(newHomeBannerBean.getBanners().get(i).getStorehouseCode());
                mPresenter.getAdvertProductList(getHomeAdvertProductListRequest);
            }
        }
    }

    public void setHomeAdvertProductData() {
        // Rebuilds the advert section from homeAdvertBean with a new adapter. It is called once
        // from setAdvertData and again after each merged product response. Nothing happens when
        // the module has no banners.
        if (homeAdvertBean.getBanners().size() > 0) {
            ll_commend.setVisibility(View.VISIBLE);
            newHomeAdvertAdapter = new NewHomeAdvertAdapter(getActivity(), homeAdvertBean.getBanners());
            recy_advert.setAdapter(newHomeAdvertAdapter);
            newHomeAdvertAdapter.setOnItemClickListener(new NewHomeAdvertAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int currentPosition, View view, int position) {
                    Bundle bundle = new Bundle();
                    // currentPosition picks the banner, and position picks the goods item inside
                    // it. Both ids go to the detail screen as strings.
                    bundle.putString("goodsId", homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsId() + "");
                    bundle.putString("storehouseCode", homeAdvertBean.getBanners().get(currentPosition).getStorehouseCode() + "");
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
            newHomeAdvertAdapter.setOnItemClickBuyListener(new NewHomeAdvertAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemBuyClick(int currentPosition, View view, int position) {
                    // Buy adds the goods item to the cart through the presenter. The result comes
                    // back in addToShoppingCartSuccess.
                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                    addToShoppingCartRequest.setStorehouseCode(homeAdvertBean.getBanners().get(currentPosition).getStorehouseCode());
                    addToShoppingCartRequest.setGoodsId(homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsId() + "");
                    mPresenter.addToShoppingCart(addToShoppingCartRequest);
                }
            });
            newHomeAdvertAdapter.setOnItemAdvertClickListener(new NewHomeAdvertAdapter.OnItemAdvertClickListener() {
                @Override
                public void onItemAdvertClick(View view, int position) {
                    // Same routing as the category tiles, but the advert's own banner list is
                    // indexed by position.
                    if (!TextUtils.isEmpty(homeAdvertBean.getBanners().get(position).getHtmlUrl())) {
                        if (homeAdvertBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {
                            String storhouse = "";
                            for (int i = 0; i < YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().size(); i++) {
                                if (i == 0) {
                                    storhouse = YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                                } else {
                                    storhouse = storhouse + "-" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                                }
                            }
                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 4);
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                // Unlike the category tiles, advert links carry the real bannerId
                                // and no level parameter.
                                intent.putExtra("url", homeAdvertBean.getBanners().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeAdvertBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storhouse + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                            } else {
                                intent.putExtra("url", homeAdvertBean.getBanners().get(position).getHtmlUrl() + "?token=" + "&bannerId=" + homeAdvertBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storhouse + "&memberId=");
                            }
                            startActivity(intent);
                        } else {
                            String[] strarray = homeAdvertBean.getBanners().get(position).getHtmlUrl().split("=");
                            if (strarray[0].equals("bigCategoryId")) {
                                //请求更多商品
                                String type = homeAdvertBean.getBanners().get(position).getHtmlUrl().substring(homeAdvertBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, homeAdvertBean.getBanners().get(position).getHtmlUrl().length());

                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(type)));
                            } else if (strarray[0].equals("specialActionId")) {
                                Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                                intent.putExtra("bannerId", strarray[1]);
                                intent.putExtra("storehouseId", homeAdvertBean.getBanners().get(position).getStorehouseCode());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });


        }
    }

    @Override
    public void getHomeBannerSuccess(HomeBannerBean homeBannerBean) {
        //刷新banner
        if (homeBannerBean.getRecords().size() > 0) {
            banner.setVisibility(View.VISIBLE);
            imagePath = new ArrayList<>();
            for (int i = 0; i < homeBannerBean.getRecords().size(); i++) {
                imagePath.add(homeBannerBean.getRecords().get(i).getPhoto());
            }
            setBanner();
        } else {
            //隐藏banner
            banner.setVisibility(View.GONE);
        }

    }

    private void setBanner() {
        //设置样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader(getActivity().getApplicationContext(), 1));
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置是否为自动轮播
        banner.isAutoPlay(true);
        //设置指示器的位置，居中显示
        banner.setIndicatorGravity(6);
        // The fragment passes itself as the click listener, so taps arrive in OnBannerClick with
        // the slide index.
        banner.setImages(imagePath).setOnBannerListener(this).start();
    }

    @Override
    public void OnBannerClick(int position) {
        // Requires a non-empty banner list and a non-empty htmlUrl at that position; otherwise the
        // tap is ignored.
        if (homeTopBannerBean.getBanners().size()>0&&!TextUtils.isEmpty(homeTopBannerBean.getBanners().get(position).getHtmlUrl())) {

            if (homeTopBannerBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {
                Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                intent.putExtra("type", 4);
                // Invite pages need a logged-in user with a bound mobile number. A guest goes to
                // LoginActivity. A user without a mobile goes to the phone-binding screen with the
                // stored wxtoken preference, and the method returns. Otherwise the member id and
                // level are appended to the link.
                if (homeTopBannerBean.getBanners().get(position).getHtmlUrl().indexOf("invite/index.html") != -1) {
                    //分享页面

                    if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                        if(YCAppContext.getInstance().getHeaderInfo().getMobile()==null){
                            Intent intent1 = new Intent();
                            intent1.setClass(mContext, BindPhoneLoginActivity.class);
                            intent1.putExtra("mWxToekn", (String) SharedPreferencesHelper.getInstance().getString("wxtoken"));
                            mContext.startActivity(intent1);
                            return;
                        }
                        intent.putExtra("url", homeTopBannerBean.getBanners().get(position).getHtmlUrl()  + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                        startActivity(intent);
                    } else {
                        Intent intent1 = new Intent();
                        intent1.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent1);
                    }
                } else {
                    String storhouse = "";
                    for (int i = 0; i < YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().size(); i++) {
                        if (i == 0) {
                            storhouse = YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                        } else {
                            storhouse = storhouse + "-" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                        }
                    }
                    //需要拼接参数
                    if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                        // Other H5 links also send a logged-in user without a mobile to phone
                        // binding. With a mobile, the link gets the token, bannerId, storehouse
                        // codes, member id and level. A guest's link gets the same keys left
                        // empty.
                        if(YCAppContext.getInstance().getHeaderInfo().getMobile()==null){
                            Intent intent1 = new Intent();
                            intent1.setClass(mContext, BindPhoneLoginActivity.class);
                            intent1.putExtra("mWxToekn", (String) SharedPreferencesHelper.getInstance().getString("wxtoken"));
                            mContext.startActivity(intent1);
                            return;
                        }
                        intent.putExtra("url", homeTopBannerBean.getBanners().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeTopBannerBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storhouse + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                    } else {
                        intent.putExtra("url", homeTopBannerBean.getBanners().get(position).getHtmlUrl() + "?token=" + "&bannerId=" + homeTopBannerBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storhouse + "&memberId=" + "&level=");
                    }
                    startActivity(intent);
                }


            } else {
                // Non-http values are handled as key=value, as for the category tiles.
                // bigCategoryId posts GOCLASSIFY, and specialActionId opens the special-action
                // screen.
                String[] strarray = homeTopBannerBean.getBanners().get(position).getHtmlUrl().split("=");
                if (strarray[0].equals("bigCategoryId")) {
                    //请求更多商品
                    String type = homeTopBannerBean.getBanners().get(position).getHtmlUrl().substring(homeTopBannerBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, homeTopBannerBean.getBanners().get(position).getHtmlUrl().length());
                    EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(type)));
                } else if (strarray[0].equals("specialActionId")) {
                    Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                    intent.putExtra("bannerId", strarray[1]);
                    intent.putExtra("storehouseId", homeTopBannerBean.getBanners().get(position).getStorehouseCode());
                    startActivity(intent);
                }
            }
        }
    }


    @Override
    public void getHomeClassifySuccess(HomeBannerBean homeBannerBean) {
        // Classify callback over HomeBannerBean records. It uses the same tap routing as
        // setClassifyData, but reads the records list, and hides the section when there are no
        // records.
        if (homeBannerBean.getRecords().size() > 0) {
            ll_classify.setVisibility(View.VISIBLE);
            homeClassifyAdapter = new HomeClassifyAdapter(getActivity(), homeBannerBean.getRecords());
            recy_classify.setAdapter(homeClassifyAdapter);
            homeClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (!TextUtils.isEmpty(homeBannerBean.getRecords().get(position).getHtmlUrl())) {
                        if (homeBannerBean.getRecords().get(position).getHtmlUrl().indexOf("http") != -1) {
                            String storhouse = "";
                            for (int i = 0; i < YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().size(); i++) {
                                if (i == 0) {
                                    storhouse = YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                                } else {
                                    storhouse = storhouse + "-" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                                }
                            }
                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 4);
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                intent.putExtra("url", homeBannerBean.getRecords().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + "&storehouseCodeList=" + storhouse + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                            } else {
                                intent.putExtra("url", homeBannerBean.getRecords().get(position).getHtmlUrl() + "?token=" + "&bannerId=" + "&storehouseCodeList=" + storhouse + "&memberId=");
                            }
                            startActivity(intent);
                        } else {
                            String[] strarray = homeBannerBean.getRecords().get(position).getHtmlUrl().split("=");
                            if (strarray[0].equals("bigCategoryId")) {
                                //请求更多商品
                                String type = homeBannerBean.getRecords().get(position).getHtmlUrl().substring(homeBannerBean.getRecords().get(position).getHtmlUrl().indexOf("=") + 1, homeBannerBean.getRecords().get(position).getHtmlUrl().length());

                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(type)));
                            } else if (strarray[0].equals("specialActionId")) {
                                Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                                intent.putExtra("bannerId", strarray[1]);
                                intent.putExtra("storehouseId", homeBannerBean.getRecords().get(position).getStorehouseCode());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
        } else {
            ll_classify.setVisibility(View.GONE);
        }

    }

    @Override
    public void getCommendProductSuccess(HomeBannerBean homeBannerBean) {
        // Fills recy_advert from records with HomeAdvertAdapter and the same three click handlers
        // as setHomeAdvertProductData. It hides ll_commend when there are no records.
        if (homeBannerBean.getRecords().size() > 0) {
            ll_commend.setVisibility(View.VISIBLE);
            homeAdvertAdapter = new HomeAdvertAdapter(getActivity(), homeBannerBean.getRecords());
            recy_advert.setAdapter(homeAdvertAdapter);
            homeAdvertAdapter.setOnItemClickListener(new HomeAdvertAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int currentPosition, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", homeBannerBean.getRecords().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsId() + "");
                    bundle.putString("storehouseCode", homeBannerBean.getRecords().get(currentPosition).getStorehouseCode() + "");
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
            homeAdvertAdapter.setOnItemClickBuyListener(new HomeAdvertAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemBuyClick(int currentPosition, View view, int position) {
                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                    addToShoppingCartRequest.setStorehouseCode(homeBannerBean.getRecords().get(currentPosition).getStorehouseCode());
                    addToShoppingCartRequest.setGoodsId(homeBannerBean.getRecords().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsId() + "");
                    mPresenter.addToShoppingCart(addToShoppingCartRequest);
                }
            });
            homeAdvertAdapter.setOnItemAdvertClickListener(new HomeAdvertAdapter.OnItemAdvertClickListener() {
                @Override
                public void onItemAdvertClick(View view, int position) {
                    if (!TextUtils.isEmpty(homeBannerBean.getRecords().get(position).getHtmlUrl())) {
                        if (homeBannerBean.getRecords().get(position).getHtmlUrl().indexOf("http") != -1) {
                            String storhouse = "";
                            for (int i = 0; i < YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().size(); i++) {
                                if (i == 0) {
                                    storhouse = YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                                } else {
                                    storhouse = storhouse + "-" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                                }
                            }
                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 4);
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                intent.putExtra("url", homeBannerBean.getRecords().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeBannerBean.getRecords().get(position).getBannerId() + "&storehouseCodeList=" + storhouse + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                            } else {
                                intent.putExtra("url", homeBannerBean.getRecords().get(position).getHtmlUrl() + "?token=" + "&bannerId=" + homeBannerBean.getRecords().get(position).getBannerId() + "&storehouseCodeList=" + storhouse + "&memberId=");
                            }
                            startActivity(intent);
                        } else {
                            String[] strarray = homeBannerBean.getRecords().get(position).getHtmlUrl().split("=");
                            if (strarray[0].equals("bigCategoryId")) {
                                //请求更多商品
                                String type = homeBannerBean.getRecords().get(position).getHtmlUrl().substring(homeBannerBean.getRecords().get(position).getHtmlUrl().indexOf("=") + 1, homeBannerBean.getRecords().get(position).getHtmlUrl().length());

                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(type)));
                            } else if (strarray[0].equals("specialActionId")) {
                                Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                                intent.putExtra("bannerId", strarray[1]);
                                intent.putExtra("storehouseId", homeBannerBean.getRecords().get(position).getStorehouseCode());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
        } else {
            ll_commend.setVisibility(View.GONE);
        }

    }

    @Override
    public void getCommendPhotoSuccess(HomeBannerBean homeBannerBean) {
        // Fills the no-photo list with HomeAdvertPhotoAdapter. A tap routes by the record at
        // position, with the same H5 and key=value rules, and its H5 link includes both bannerId
        // and level.
        if (homeBannerBean.getRecords().size() > 0) {
            ll_advert_photo.setVisibility(View.VISIBLE);
            homeAdvertPhotoAdapter = new HomeAdvertPhotoAdapter(getActivity(), homeBannerBean.getRecords());
            recy_commend_nophoto.setAdapter(homeAdvertPhotoAdapter);
            homeAdvertPhotoAdapter.setOnItemClickListener(new HomeAdvertPhotoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int currentPosition, View view, int position) {

                    if (!TextUtils.isEmpty(homeBannerBean.getRecords().get(position).getHtmlUrl())) {
                        if (homeBannerBean.getRecords().get(position).getHtmlUrl().indexOf("http") != -1) {
                            String storhouse = "";
                            for (int i = 0; i < YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().size(); i++) {
                                if (i == 0) {
                                    storhouse = YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                                } else {
                                    storhouse = storhouse + "-" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                                }
                            }
                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 4);
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                intent.putExtra("url", homeBannerBean.getRecords().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeBannerBean.getRecords().get(position).getBannerId() + "&storehouseCodeList=" + storhouse + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                            } else {
                                intent.putExtra("url", homeBannerBean.getRecords().get(position).getHtmlUrl() + "?token=" + "&bannerId=" + homeBannerBean.getRecords().get(position).getBannerId() + "&storehouseCodeList=" + storhouse + "&memberId=");
                            }
                            startActivity(intent);
                        } else {
                            String[] strarray = homeBannerBean.getRecords().get(position).getHtmlUrl().split("=");
                            if (strarray[0].equals("bigCategoryId")) {
                                //请求更多商品
                                String type = homeBannerBean.getRecords().get(position).getHtmlUrl().substring(homeBannerBean.getRecords().get(position).getHtmlUrl().indexOf("=") + 1, homeBannerBean.getRecords().get(position).getHtmlUrl().length());

                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(type)));
                            } else if (strarray[0].equals("specialActionId")) {
                                Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                                intent.putExtra("bannerId", strarray[1]);
                                intent.putExtra("storehouseId", homeBannerBean.getRecords().get(position).getStorehouseCode());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });

        } else {
            ll_advert_photo.setVisibility(View.GONE);
        }


    }

    @Override
    public void getSeckillListSuccess(HomeSeckillBean homeSeckillBean) {
        // The section shows only when an end time and at least one goods item are present. The
        // countdown length is the CalendarUtils difference between now and the end time, and
        // startTimer replaces any running timer.
        if (!TextUtils.isEmpty(homeSeckillBean.getEndTime()) && homeSeckillBean.getCurrentSecondKillGoodsVoList().size() > 0) {
            ll_seckill.setVisibility(View.VISIBLE);
            //显示倒计时
            startTimer(CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), homeSeckillBean.getEndTime()), 3);

            //刷新为recyview
            homeSeckillAdapter = new HomeSeckillAdapter(getActivity(), homeSeckillBean.getCurrentSecondKillGoodsVoList());
            recy_seckill.setAdapter(homeSeckillAdapter);

            homeSeckillAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();

                    // Opens goods detail with the tapped item's goods id and storehouse code as
                    // strings.
                    bundle.putString("goodsId", homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsId() + "");
                    bundle.putString("storehouseCode", homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getStorehouseCode() + "");
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });

            homeSeckillAdapter.setOnItemClickBuyListener(new HomeSeckillAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // Buy puts the tapped seckill item into the cart under its own storehouse
                    // code.
                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                    addToShoppingCartRequest.setStorehouseCode(homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getStorehouseCode());
                    addToShoppingCartRequest.setGoodsId(homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsId());
                    addToShoppingCartRequest.setGoodsId(homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsId());
                    mPresenter.addToShoppingCart(addToShoppingCartRequest);
                }
            });

        } else {
            ll_seckill.setVisibility(View.GONE);
        }
    }

    @Override
    public void getHomeCommendProductListSuccess(List<HomeCommedProductList> homeCommedProductList) {
        // With pageSize 10, a page of 10 keeps load-more on and a page of 4 turns it off, so a
        // short page ends paging.
        if (homeCommedProductList.size() < pageSize) {
            sm_content.setEnableLoadmore(false);
        } else {
            sm_content.setEnableLoadmore(true);
        }
        // Page 1 replaces the list and drops the adapter so that a new adapter is built over the
        // new list below. Later pages append to the list the adapter already holds and only notify
        // it.
        if (from == 1) {
            mHomeCommendList.clear();
            mHomeCommendList = homeCommedProductList;
            homeCommendProductAdapter = null;
        } else {
            mHomeCommendList.addAll(homeCommedProductList);
        }
        if (homeCommendProductAdapter == null) {
            homeCommendProductAdapter = new HomeCommendProductAdapter(getActivity(), mHomeCommendList);
            recy_commend.setAdapter(homeCommendProductAdapter);
            homeCommendProductAdapter.setOnItemClickBuyListener(new HomeCommendProductAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                    // The goods storehouse code is a string here, and it is parsed to int for the
                    // cart request.
                    addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                    addToShoppingCartRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                    mPresenter.addToShoppingCart(addToShoppingCartRequest);
                }
            });
            homeCommendProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", mHomeCommendList.get(position).getGoodsId() + "");
                    bundle.putString("storehouseCode", mHomeCommendList.get(position).getStorehouseCode() + "");
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
        } else {
            homeCommendProductAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getRedPacketMessageSuccess(RedPacketList redPacketList) {
        // Two independent checks run here. If a V2 reminder is needed and header info exists,
        // upgrade info is requested, which getMemberUpgradeSuccess later shows. Any red papers are
        // shown in a dialog.
        if (redPacketList.isNeedRemindV2() && YCAppContext.getInstance().getHeaderInfo() != null) {
            mPresenter.getMemberUpgrade();
        }
        if (redPacketList.getRedpapers().size() > 0) {
            ShowRedPacketDialog logOutDialog = new ShowRedPacketDialog(getActivity(), redPacketList.getRedpapers());
            logOutDialog.show();
        }
    }

    @Override
    public void getMemberUpgradeSuccess(GetMemberUpgradeBean getMemberUpgradeBean) {
        // A null upgrade result shows no dialog.
        if (getMemberUpgradeBean != null) {
            showUpdateDialog(getMemberUpgradeBean.getPicUrl());
        }
    }

    @Override
    public void addToShoppingCartSuccess(boolean success) {
        // Posts REFRESH_SHOPPINGCART so that other subscribers can reload the cart, then confirms
        // with a toast. A false result shows nothing.
        if (success) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
            ToastUtil.show("添加购物车成功");
        }
    }

    @Override
    public void httpError(YCException e) {
        // Shows the error text. For a failed load-more, it also closes the footer and steps from
        // back: for example, from 3 becomes 2, so the next load-more asks for page 3 again.
        ToastUtil.show(e.getMsg());
        if (from > 1) {
            sm_content.finishLoadmore();
            from--;
        }
    }

    @Override
    public void dataError(YCException e) {
        // Data-level errors get the same handling as httpError.
        ToastUtil.show(e.getMsg());
        if (from > 1) {
            sm_content.finishLoadmore();
            from--;
        }
    }

    /**
     * No-data codes are ignored.
     */
    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {
        // Closes the spinner that matches the paging state: the refresh header on page 1,
        // otherwise the load-more footer.
        if (from == 1) {
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadmore();
        }
    }

    /**
     * 刷新定位选择社区信息
     *
     * @param homeSelectHeadBeans
     */
    public void selectHeadList(HomeSelectHeadBean homeSelectHeadBeans) {

        // The first branch reads the label from YCAppContext's head bean rather than from the
        // parameter. Each call in this file passes that same bean.
        if (homeSelectHeadBeans.getLastOrderCommunityHead() != null && homeSelectHeadBeans.getLastOrderCommunityHead().size() > 0) {
            tv_position.setText(YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().get(0).getCommunityName() + "·" + YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().get(0).getCommunityHeadName());
            tv_position_top.setText(YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().get(0).getCommunityName() + "·" + YCAppContext.getInstance().getHomeSelectHeadBean().getLastOrderCommunityHead().get(0).getCommunityHeadName());
        } else if (homeSelectHeadBeans.getNearestSelfCommunityHeads() != null && homeSelectHeadBeans.getNearestSelfCommunityHeads().size() > 0) {
            //没有上方最近定位的小区，弹出最近的小区选择
            HomeSelectHeadDialog sureAndCancelDialog = new HomeSelectHeadDialog(getActivity(), homeSelectHeadBeans.getNearestSelfCommunityHeads());
            // The dialog lists the nearest heads; its listener decides what a pick or "more" does.
            sureAndCancelDialog.show();
            sureAndCancelDialog.setOnClickLisenter(new HomeSelectHeadDialog.OnClickLisenter() {
                @Override
                public void sure(int position) {
                    // A pick makes that head's storehouse codes the app-wide set and records it as
                    // the selected head. It updates both labels, then posts SELECT_HOME_HEAD,
                    // which event() turns into a full reload with the new codes.
                    StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                    storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(position).getStorehouseCodes());
                    YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                    YCAppContext.getInstance().setSelectHead(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(position));
                    tv_position.setText(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(position).getCommunityName() + "·" + homeSelectHeadBeans.getNearestSelfCommunityHeads().get(position).getCommunityHeadName());
                    tv_position_top.setText(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(position).getCommunityName() + "·" + homeSelectHeadBeans.getNearestSelfCommunityHeads().get(position).getCommunityHeadName());
                    EventBus.getDefault().post(new EventBean(EventConstant.SELECT_HOME_HEAD));
                    sureAndCancelDialog.dismiss();
                }

                @Override
                public void getMore() {
                    // "More" closes the dialog and opens the head search screen with the current
                    // label and the head bean, or the address picker when no nearest heads exist.
                    sureAndCancelDialog.dismiss();
                    if (homeSelectHeadBeans.getNearestSelfCommunityHeads() != null && homeSelectHeadBeans.getNearestSelfCommunityHeads().size() > 0) {
                        Intent intent = new Intent(getActivity(), SearchSelectHeadActivity.class);
                        intent.putExtra("currentPosition", tv_position.getText().toString());
                        intent.putExtra("homeSelectHeadBeans", homeSelectHeadBeans);
                        startActivity(intent);
                    } else {
                        //重新定位选择地址
                        Intent intent = new Intent(getActivity(), SelectHomeAddress3Activity.class);
                        startActivityForResult(intent, 21);
                    }
                }
            });
        } else {
            // No head is known, so the label falls back to the saved city plus the
            // nationwide-warehouse suffix.
            tv_position.setText(SharedPreferencesHelper.getInstance().getString("city") + "-全国仓");
            tv_position_top.setText(SharedPreferencesHelper.getInstance().getString("city") + "-全国仓");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to super. The request-code-21 result of the address picker gets no
        // handling here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void startTimer(long time, int tag) {
        LogUtil.e("计时器倒计时");
        // Creates a CountDownTimerUtils over the three digit views for `time`, ticking every 1000
        // ms. An existing timer is cancelled first so that two timers never write the same views.
        // tag is passed through unchanged.
        if (mCountDownTimerUtil == null) {
            mCountDownTimerUtil = new CountDownTimerUtils(tv_hour, tv_min, tv_sec, time, 1000L, tag);
            mCountDownTimerUtil.start();
        } else {
            mCountDownTimerUtil.cancle();
            mCountDownTimerUtil = new CountDownTimerUtils(tv_hour, tv_min, tv_sec, time, 1000L, tag);
            mCountDownTimerUtil.start();
        }
    }

    public int getStatusBar() {
        int result = -1;
        // Looks up the platform's status_bar_height dimension by name. It returns the pixel size,
        // or -1 when the lookup yields id 0 (not found).
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
