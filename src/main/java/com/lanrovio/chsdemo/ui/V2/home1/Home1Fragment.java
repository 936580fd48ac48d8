/*
 * Builds and drives a shopping home screen whose sections are a banner, a category grid, picture
 * ads, product ads, a flash-sale row and a paged recommended-product grid. Refresh and EventBus
 * reload events call initData, which sends each section's request to the presenter; each matching
 * success callback either fills its RecyclerView or Banner or hides the section when the data is
 * empty. A NestedScrollView listener fades the search bar and switches the status-bar styling by
 * scroll offset, and one EventBus event reapplies that styling from the stored offset. Banner and
 * ad taps are routed by each record's htmlUrl to a web page, a category event or a
 * special-activity screen. The page counter `from` is shared by load-more, refresh, the
 * product-list callback, the error callbacks and requestEnd.
 */
package com.lanrovio.chsdemo.ui.V2.home1;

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
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsdemo.bean.request.HomeMessageRequest;
import com.lanrovio.chsdemo.bean.request.HomeSeckillRequest;
import com.lanrovio.chsdemo.bean.response.HomeBannerBean;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.bean.response.HomeSeckillBean;
import com.lanrovio.chsdemo.bean.response.RedPacketList;
import com.lanrovio.chsdemo.bean.response.V3.GetMemberUpgradeBean;
import com.lanrovio.chsdemo.dialog.MemberUpdateDialog;
import com.lanrovio.chsdemo.dialog.ShowRedPacketDialog;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsdemo.ui.V2.home1.di.DaggerHome1Component;
import com.lanrovio.chsdemo.ui.V2.home1.di.Home1Module;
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
 * The fragment is both the presenter's view, receiving every success and error callback, and the
 * banner's click listener set in setBanner.
 */
public class Home1Fragment extends YCBaseFragment<Home1Contract.IVIew, Home1PresentImpl> implements Home1Contract.IVIew, OnBannerListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.ll_commend)
    LinearLayout ll_commend;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.tv_sec)
    TextView tv_sec;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.ll_seckill)
    LinearLayout ll_seckill;
    @BindView(R.id.ll_advert_photo)
    LinearLayout ll_advert_photo;
    @BindView(R.id.ll_classify)
    LinearLayout ll_classify;
    @BindView(R.id.ll_position)
    LinearLayout ll_position;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_position_top)
    TextView tv_position_top;
    @BindView(R.id.recy_classify)
    RecyclerView recy_classify;
    @BindView(R.id.recy_advert)
    RecyclerView recy_advert;
    @BindView(R.id.recy_commend_nophoto)
    RecyclerView recy_commend_nophoto;
    @BindView(R.id.recy_seckill)
    RecyclerView recy_seckill;
    @BindView(R.id.rl_top_search)
    RelativeLayout rl_top_search;
    @BindView(R.id.iv_commend)
    ImageView iv_commend;
    //悬停头部
    @BindView(R.id.head_home_layout)
    DZStickyNavLayouts layout;
    /**
     * Two-column grid holding mHomeCommendList. Its adapter is rebuilt on page 1 and only notified
     * on later pages.
     */
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    /**
     * Both filler views get the system status-bar height in initView, so the content starts below
     * the status bar.
     */
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;
    @BindView(R.id.fillStatusBarView_top)
    View mStatusBar_top; //用于填充状态栏

    private CountDownTimerUtils mCountDownTimerUtil;  //计时器
    private HomeClassifyAdapter homeClassifyAdapter;  //分类适配器
    private HomeAdvertAdapter homeAdvertAdapter;    //广告适配器
    private HomeCommendProductAdapter homeCommendProductAdapter;   //推荐商品适配器
    private HomeAdvertPhotoAdapter homeAdvertPhotoAdapter;  //图片广告适配器
    private HomeSeckillAdapter homeSeckillAdapter;   //首页秒杀商品适配器
    /**
     * The last scrollY seen by the scroll listener. The event handler reads it to restore the
     * matching status-bar style without waiting for a new scroll.
     */
    private int scrollviewContance = 0;  //滑动条距离
    private ArrayList<String> imagePath;  //轮播图图片集
    /**
     * Kept so OnBannerClick can map a clicked banner position back to its record. It stays null
     * until the first non-empty banner response.
     */
    private HomeBannerBean homeBannerList; //首页滚动图片
    /**
     * A 1-based page index for the recommended list. Load-more raises it before the request,
     * refresh resets it to 1, and the error callbacks roll it back.
     */
    private int from = 1; //获取第几页
    /**
     * Also the full-page threshold: a response shorter than this turns load-more off.
     */
    private int pageSize = 10; //每页条数
    /**
     * The backing list seen by the product adapter and read by its click listeners at click time.
     * Page 1 replaces the reference, and later pages append to it.
     */
    private List<HomeCommedProductList> mHomeCommendList = new ArrayList<>();


    @Override
    protected void setupFragmentComponent() {

        // Injects the presenter through Dagger, using the application component. This must happen
        // before any mPresenter call in initView or initData.
        DaggerHome1Component
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .home1Module(new Home1Module())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

        // The cast assumes the filler view sits in a LinearLayout. The same params object is then
        // given to both filler views, so both take the status-bar height.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBar();
        mStatusBar.setLayoutParams(lp);
        mStatusBar_top.setLayoutParams(lp);

        // Offsets are in pixels. At or below 90 the sticky top bar is hidden and the status bar
        // goes transparent. Between 90 and 180 the search bar's white background fades in
        // linearly, and at 180 or more it is fully opaque.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 90) {
                    ll_top.setVisibility(View.VISIBLE);
                    if (scrollY < 180) {
                        // Worked example: scrollY 135 gives scale (135-90)/90 = 0.5 and alpha
                        // 127.5, which the int cast truncates to 127.
                        float scale = (scrollY - 90) / 90f;
                        float alpha = (255 * scale);
                        // 只是layout背景透明
                        rl_top_search.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    } else {
                        rl_top_search.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    }
                    // On API 23 and up the colour is set through StatusBarCompat. Older devices
                    // use the AlexStatusBarUtils translucency call instead, with 250 when scrolled
                    // and 50 at the top.
                    if (Build.VERSION.SDK_INT >= 23) {
                        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
                    } else {
                        AlexStatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), 250);
                    }
                } else {
                    ll_top.setVisibility(View.GONE);
                    rl_top_search.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    if (Build.VERSION.SDK_INT >= 23) {
                        StatusBarCompat.setStatusBarColor(getActivity(), Color.TRANSPARENT, true);
                    } else {
                        AlexStatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), 50);
                    }
                }
                // Stored after styling so the 524585 event can reapply the same state later.
                scrollviewContance = scrollY;
            }
        });
        // EventBus rejects a second registration of the same subscriber, so initView must run only
        // once per fragment instance.
        EventBus.getDefault().register(this);

        // 刷新商品列表数据
        sm_content.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request so the request asks for the next page.
                // If it fails, httpError or dataError steps it back.
                mPresenter.setShowLoading(false);
                from++;
                getHomeCommendProductList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 first makes the list callback replace the data and makes
                // requestEnd finish the refresh rather than the load-more.
                from = 1;
                mPresenter.setShowLoading(true);
                initData();
            }
        });

        // Both the normal header and the sticky top header show the same saved location.
        // onActivityResult later overwrites both.
        tv_position.setText(SharedPreferencesHelper.getInstance().getString("location"));
        tv_position_top.setText(SharedPreferencesHelper.getInstance().getString("location"));

        // Vertical scrolling is disabled in this and the following layout managers, so each list
        // lays out fully and only the outer NestedScrollView scrolls.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_classify.setLayoutManager(gridLayoutManager);

        // The flash-sale items scroll sideways in one row, and only vertical scrolling is blocked.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_seckill.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_advert.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_commend_nophoto.setLayoutManager(linearLayoutManager2);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_commend.setLayoutManager(gridLayoutManager2);

        // The sticky-nav start callback is set but does nothing.
        layout.setOnStartActivity(new DZStickyNavLayouts.OnStartActivityListener() {
            @Override
            public void onStart() {
            }
        });
        // Loading is switched off for the red-packet request. That request is sent only when a
        // token exists, because its result can lead to a member-upgrade prompt.
        mPresenter.setShowLoading(false);
        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
            mPresenter.getRedPacketMessage();
        }
        // These three sections start hidden and are shown only by their success callbacks when
        // data arrives. The banner and category sections keep their layout visibility until their
        // own callbacks run.
        ll_seckill.setVisibility(View.GONE);
        ll_commend.setVisibility(View.GONE);
        ll_advert_photo.setVisibility(View.GONE);
    }

    /**
     * Event 524584 and REFRESHTAKELIST both do a full reload: page 1, loading on, red packets if
     * logged in, then initData. Event 524585 only reapplies the status-bar style from
     * scrollviewContance, using the same 90-pixel threshold as the scroll listener.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == 524584) {
            from = 1;
            mPresenter.setShowLoading(true);
            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                mPresenter.getRedPacketMessage();
            }
            initData();
        } else if (eventBean.getEvent() == 524585) {
            if (scrollviewContance > 90) {
                if (Build.VERSION.SDK_INT >= 23) {
                    StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
                } else {
                    AlexStatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), 250);
                }
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    StatusBarCompat.setStatusBarColor(getActivity(), Color.TRANSPARENT, true);
                } else {
                    AlexStatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), 50);
                }
            }
        } else if (eventBean.getEvent() == EventConstant.REFRESHTAKELIST) {
            from = 1;
            mPresenter.setShowLoading(true);
            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                mPresenter.getRedPacketMessage();
            }
            initData();
        }
    }

    /**
     * Shows the upgrade dialog with the member's header photo and the picture URL from
     * getMemberUpgradeSuccess. OK only dismisses it. Header info is non-null here because
     * getRedPacketMessageSuccess checks it before asking for the upgrade data.
     */
    private void showUpdateDialog(String url) {
        MemberUpdateDialog memberUpdateDialog = new MemberUpdateDialog(getActivity(), YCAppContext.getInstance().getHeaderInfo().getPhoto(), "V2会员", url);
        memberUpdateDialog.setOnOkClickLisenter(new MemberUpdateDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {
                memberUpdateDialog.dismiss();
            }
        });
        memberUpdateDialog.show();
    }

    /**
     * Each getHomeMessage call sets the presenter's loading flag right before its own request, so
     * only the picture-ad request (type 2) is sent with loading on. The final product-list call
     * sets no flag and so runs with false, left by type 1.
     */
    @Override
    public void initData() {
        getHomeMessage(4, "10"); //获取首页秒杀商品
        getHomeMessage(2, "10"); //推荐配图广告
        getHomeMessage(3, "10"); //推荐配图无图广告
        getHomeMessage(0, "10"); //banner图
        getHomeMessage(1, "10"); //广告分类
        getHomeCommendProductList(); //获取首页推荐列表
    }

    /***
     * 首页信息
     * activityType
     * 0：banner图
     * 1：分类
     * 2：有图推荐广告
     * 3：无图推荐商品
     * 4：秒杀商品
     */

    public void getHomeMessage(int activityType, String pageSize) {
        // The shared request always asks for page 1, with banner type "3" and module "1", and
        // sends the activity type as a string. Type 4 ignores this object and builds a
        // HomeSeckillRequest instead, and any type outside 0 to 4 sends nothing.
        HomeMessageRequest homeMessageRequest = new HomeMessageRequest();
        homeMessageRequest.setBannerType("3");
        homeMessageRequest.setModule("1");
        homeMessageRequest.setActivityType(activityType + "");
        homeMessageRequest.setStorehouseCodeList(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
        homeMessageRequest.setPageIndex("1");
        homeMessageRequest.setPageSize(pageSize);
        if (activityType == 0) {
            mPresenter.setShowLoading(false);
            mPresenter.getHomeBanner(homeMessageRequest);
        } else if (activityType == 1) {
            mPresenter.setShowLoading(false);
            mPresenter.getHomeClassify(homeMessageRequest);
        } else if (activityType == 2) {
            mPresenter.setShowLoading(true);
            mPresenter.getCommendPhoto(homeMessageRequest);
        } else if (activityType == 3) {
            mPresenter.setShowLoading(false);
            mPresenter.getCommendProduct(homeMessageRequest);
        } else if (activityType == 4) {
            mPresenter.setShowLoading(false);
            HomeSeckillRequest homeSeckillRequest = new HomeSeckillRequest();
            homeSeckillRequest.setStorehouseCodeList(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
            homeSeckillRequest.setPageIndex("1");
            homeSeckillRequest.setPageSize(pageSize);
            mPresenter.getSeckillProduct(homeSeckillRequest);
        }
    }

    /**
     * Uses the current `from` page with recommend type 2 and the storehouse codes from the app
     * context. The result arrives in getHomeCommendProductListSuccess.
     */
    public void getHomeCommendProductList() {
        HomeCommondProductListRequest homeCommondProductListRequest = new HomeCommondProductListRequest();
        homeCommondProductListRequest.setPageIndex(from);
        homeCommondProductListRequest.setPageSize(pageSize);
        homeCommondProductListRequest.setRecommendType(2);
        homeCommondProductListRequest.setStorehouseCodes(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
        mPresenter.getHomeCommendProductList(homeCommondProductListRequest);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_home1;
    }

    /**
     * The two address entries use request code 21, which onActivityResult checks. The two search
     * entries open the same search screen. The flash-sale "more" entry needs a token and otherwise
     * opens login.
     */
    @OnClick({R.id.ll_position, R.id.ll_search, R.id.ll_seckll_more, R.id.ll_search_top, R.id.ll_position_top})
    void OnclcikView(View v) {
        switch (v.getId()) {
            case R.id.ll_position:   //地址
                Intent intent = new Intent(getActivity(), SelectHomeAddress3Activity.class);
                startActivityForResult(intent, 21);
                break;
            case R.id.ll_position_top:   //地址
                Intent intent1 = new Intent(getActivity(), SelectHomeAddress3Activity.class);
                startActivityForResult(intent1, 21);
                break;
            case R.id.ll_search:  //搜索
                startActivity(SearchProductResultActivity.class);
                break;
            case R.id.ll_search_top:  //搜索
                startActivity(SearchProductResultActivity.class);
                break;
            case R.id.ll_seckll_more:  //秒杀列表
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                    Intent intent3 = new Intent(getActivity(), OtherH5Activity.class);
                    intent3.putExtra("type", 5);
                    intent3.putExtra("title", "秒杀");
                    String str = "";
                    // Joins the storehouse codes with "-". For example, ["A","B","C"] gives
                    // "A-B-C", one code gives itself, and an empty list leaves str as "". The
                    // joined value is then put into the web page's query.
                    for (int i = 0; i < YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().size(); i++) {
                        if (i == 0) {
                            str = YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                        } else {
                            str = str + "-" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList().get(i);
                        }
                    }
                    LogUtil.e("当前仓库代码" + str);
                    intent3.putExtra("url", "https://chs.example/app/H5/#/seckill/token=" + YCAppContext.getInstance().getToken() + "&storehouseCodeList=" + str + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                    startActivity(intent3);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            default:
                break;

        }
    }


    //首页banner图数据
    @Override
    public void getHomeBannerSuccess(HomeBannerBean homeBannerBean) {
        if (homeBannerBean.getRecords().size() > 0) {
            banner.setVisibility(View.VISIBLE);
            homeBannerList = homeBannerBean;
            imagePath = new ArrayList<>();
            for (int i = 0; i < homeBannerBean.getRecords().size(); i++) {
                imagePath.add(homeBannerBean.getRecords().get(i).getPhoto());
            }
            setBanner();
        } else {
            banner.setVisibility(View.GONE);
        }
    }


    @Override
    public void getHomeClassifySuccess(HomeBannerBean homeBannerBean) {
        if (homeBannerBean.getRecords().size() > 0) {
            ll_classify.setVisibility(View.VISIBLE);
            // A new adapter is made for each response. The click listener captures this response's
            // homeBannerBean, so positions always index the list that is on screen.
            homeClassifyAdapter = new HomeClassifyAdapter(getActivity(), homeBannerBean.getRecords());
            recy_classify.setAdapter(homeClassifyAdapter);
            homeClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // An empty htmlUrl ignores the tap. A URL containing "http" anywhere opens the
                    // web page with token, blank bannerId, the head storehouse code, memberId and
                    // level appended. When logged out, token and memberId are left blank and level
                    // is omitted.
                    if (!TextUtils.isEmpty(homeBannerBean.getRecords().get(position).getHtmlUrl())) {
                        if (homeBannerBean.getRecords().get(position).getHtmlUrl().indexOf("http") != -1) {
                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 4);
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                intent.putExtra("url", homeBannerBean.getRecords().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + "&storehouseId=" + YCAppContext.getInstance().getHeadRecords().getStorehouseCode() + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                            } else {
                                intent.putExtra("url", homeBannerBean.getRecords().get(position).getHtmlUrl() + "?token=" + "&bannerId=" + "&storehouseId=" + YCAppContext.getInstance().getHeadRecords().getStorehouseCode() + "&memberId=");
                            }

                            startActivity(intent);
                        } else {
                            // A non-http value is read as key=value. For "bigCategoryId=12", "="
                            // is at index 13, so the id is "12" and is posted as an int with
                            // GOCLASSIFY. A non-numeric id makes Integer.parseInt throw. A
                            // "specialActionId" key opens the special-activity screen with the
                            // value as bannerId, and other keys are ignored.
                            String[] strarray = homeBannerBean.getRecords().get(position).getHtmlUrl().split("=");
                            if (strarray[0].equals("bigCategoryId")) {
                                String id = homeBannerBean.getRecords().get(position).getHtmlUrl().substring(homeBannerBean.getRecords().get(position).getHtmlUrl().indexOf("=") + 1, homeBannerBean.getRecords().get(position).getHtmlUrl().length());
                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(id)));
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


    //首页推荐商品广告数据
    @Override
    public void getCommendProductSuccess(HomeBannerBean homeBannerBean) {
        // Each record holds its own goods list. The adapter reports currentPosition as the record
        // index and position as the goods index inside that record.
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

            // Buying uses the record's storehouse code and the chosen goods id.
            // addToShoppingCartSuccess then handles the result.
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
                    // Routing follows the same rules as the category grid, but bannerId and
                    // storehouseId come from the tapped record, and level is never appended.
                    if (!TextUtils.isEmpty(homeBannerBean.getRecords().get(position).getHtmlUrl())) {
                        if (homeBannerBean.getRecords().get(position).getHtmlUrl().indexOf("http") != -1) {
                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 4);
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                intent.putExtra("url", homeBannerBean.getRecords().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeBannerBean.getRecords().get(position).getBannerId() + "&storehouseId=" + homeBannerBean.getRecords().get(position).getStorehouseCode() + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                            } else {
                                intent.putExtra("url", homeBannerBean.getRecords().get(position).getHtmlUrl() + "?token=" + "&bannerId=" + homeBannerBean.getRecords().get(position).getBannerId() + "&storehouseId=" + homeBannerBean.getRecords().get(position).getStorehouseCode() + "&memberId=");
                            }
                            startActivity(intent);
                        } else {
                            String[] strarray = homeBannerBean.getRecords().get(position).getHtmlUrl().split("=");
                            if (strarray[0].equals("bigCategoryId")) {
                                String id = homeBannerBean.getRecords().get(position).getHtmlUrl().substring(homeBannerBean.getRecords().get(position).getHtmlUrl().indexOf("=") + 1, homeBannerBean.getRecords().get(position).getHtmlUrl().length());
                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(id)));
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


    //首页图集广告
    @Override
    public void getCommendPhotoSuccess(HomeBannerBean homeBannerBean) {
        // Records go into recy_commend_nophoto. In the click handler, position alone indexes the
        // records and currentPosition is not used.
        if (homeBannerBean.getRecords().size() > 0) {
            ll_advert_photo.setVisibility(View.VISIBLE);
            homeAdvertPhotoAdapter = new HomeAdvertPhotoAdapter(getActivity(), homeBannerBean.getRecords());
            recy_commend_nophoto.setAdapter(homeAdvertPhotoAdapter);
            homeAdvertPhotoAdapter.setOnItemClickListener(new HomeAdvertPhotoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int currentPosition, View view, int position) {
                    // Same routing rules as the other ads, using the record's bannerId and
                    // storehouse code. When logged in, level is appended.
                    if (!TextUtils.isEmpty(homeBannerBean.getRecords().get(position).getHtmlUrl())) {
                        if (homeBannerBean.getRecords().get(position).getHtmlUrl().indexOf("http") != -1) {
                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 4);
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                intent.putExtra("url", homeBannerBean.getRecords().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeBannerBean.getRecords().get(position).getBannerId() + "&storehouseId=" + homeBannerBean.getRecords().get(position).getStorehouseCode() + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                            } else {
                                intent.putExtra("url", homeBannerBean.getRecords().get(position).getHtmlUrl() + "?token=" + "&bannerId=" + homeBannerBean.getRecords().get(position).getBannerId() + "&storehouseId=" + homeBannerBean.getRecords().get(position).getStorehouseCode() + "&memberId=");
                            }
                            startActivity(intent);
                        } else {
                            String[] strarray = homeBannerBean.getRecords().get(position).getHtmlUrl().split("=");
                            if (strarray[0].equals("bigCategoryId")) {
                                String id = homeBannerBean.getRecords().get(position).getHtmlUrl().substring(homeBannerBean.getRecords().get(position).getHtmlUrl().indexOf("=") + 1, homeBannerBean.getRecords().get(position).getHtmlUrl().length());
                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(id)));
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

    //首页秒杀数据
    @Override
    public void getSeckillListSuccess(HomeSeckillBean homeSeckillBean) {
        // The section is shown only when an end time exists and the goods list is non-empty. The
        // countdown runs from now to that end time and writes to the hour, minute and second
        // views.
        if (!TextUtils.isEmpty(homeSeckillBean.getEndTime()) && homeSeckillBean.getCurrentSecondKillGoodsVoList().size() > 0) {
            ll_seckill.setVisibility(View.VISIBLE);
            startTimer(CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), homeSeckillBean.getEndTime()), 3);
            homeSeckillAdapter = new HomeSeckillAdapter(getActivity(), homeSeckillBean.getCurrentSecondKillGoodsVoList());
            recy_seckill.setAdapter(homeSeckillAdapter);
            homeSeckillAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsId() + "");
                    bundle.putString("storehouseCode", homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getStorehouseCode() + "");
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
            homeSeckillAdapter.setOnItemClickBuyListener(new HomeSeckillAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The cart request takes storehouse code and goods id from the tapped
                    // flash-sale item.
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

    //首页推荐商品
    @Override
    public void getHomeCommendProductListSuccess(List<HomeCommedProductList> homeCommedProductList) {
        // A short page means no more data. With pageSize 10, a page of 7 turns load-more off,
        // while a page of exactly 10 keeps it on even if the next page comes back empty.
        if (homeCommedProductList.size() < pageSize) {
            sm_content.setEnableLoadmore(false);
        } else {
            sm_content.setEnableLoadmore(true);
        }
        // On page 1 the list reference is replaced and the adapter is dropped, so a new adapter is
        // built around the new list. Later pages append to the same list the adapter already holds
        // and just notify it.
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
                    // The storehouse code arrives as a string and is parsed to int for the cart
                    // request. A non-numeric code makes parseInt throw.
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
        // The upgrade data is requested only when the server asks for a reminder and header info
        // is loaded, since showUpdateDialog reads the header photo. Any red packets are shown in a
        // dialog either way.
        if (redPacketList.isNeedRemindV2()&& YCAppContext.getInstance().getHeaderInfo()!=null) {
            mPresenter.getMemberUpgrade();
        }
        if (redPacketList.getRedpapers().size() > 0) {
            ShowRedPacketDialog logOutDialog = new ShowRedPacketDialog(getActivity(), redPacketList.getRedpapers());
            logOutDialog.show();
        }
    }


    @Override
    public void getMemberUpgradeSuccess(GetMemberUpgradeBean getMemberUpgradeBean) {
        if (getMemberUpgradeBean != null) {
            showUpdateDialog(getMemberUpgradeBean.getPicUrl());
        }

    }

    @Override
    public void addToShoppingCartSuccess(boolean success) {
        // On success, REFRESH_SHOPPINGCART is posted so subscribers can reload the cart, and a
        // toast confirms the add.
        if (success) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
            ToastUtil.show("添加购物车成功");
        }
    }


    /**
     * 计时器
     */
    public void startTimer(long time, int tag) {
        LogUtil.e("计时器倒计时");
        // Any running countdown is cancelled before being replaced, so only one timer updates the
        // three time views. Ticks come every 1000, and the tag 3 is passed through unchanged.
        if (mCountDownTimerUtil == null) {
            mCountDownTimerUtil = new CountDownTimerUtils(tv_hour, tv_min, tv_sec, time, 1000, tag);
            mCountDownTimerUtil.start();
        } else {
            mCountDownTimerUtil.cancle();
            mCountDownTimerUtil = new CountDownTimerUtils(tv_hour, tv_min, tv_sec, time, 1000, tag);
            mCountDownTimerUtil.start();
        }

    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    protected void destoryTime() {
        // The timer is null until flash-sale data with an end time has arrived, hence the check.
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
        }
    }

    @Override
    public void httpError(YCException e) {
        // These callbacks do not say which request failed, so the rollback depends only on `from`.
        // Any error while a later page is loaded steps back one page. For example, a failure at
        // page 3 returns to 2 so the next load-more asks for 3 again.
        ToastUtil.show(e.getMsg());
        if (from > 1) {
            sm_content.finishLoadmore();
            from--;
        }
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
        if (from > 1) {
            sm_content.finishLoadmore();
            from--;
        }
    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {
        // `from` decides which indicator to close: the refresh indicator on page 1, otherwise the
        // load-more indicator.
        if (from == 1) {
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadmore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the address picker (code 21) with a non-empty "address" extra update
        // the two location labels.
        if (requestCode == 21 && data != null && !TextUtils.isEmpty(data.getStringExtra("address"))) {
            tv_position.setText(data.getStringExtra("address"));
            tv_position_top.setText(data.getStringExtra("address"));
        }
    }

    /**
     * Must run after imagePath is rebuilt. Pages advance every 3000 ms with autoplay on, and the
     * style and gravity numbers are passed to the Banner library unchanged.
     */
    private void setBanner() {
        //设置样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader(getActivity().getApplicationContext(), 1));
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置是否循环播放
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片轮播地址
        banner.setImages(imagePath)
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes homeBannerList records in the same order as imagePath. Records with
        // an empty htmlUrl ignore the tap.
        if (homeBannerList.getRecords().size() > 0 && !TextUtils.isEmpty(homeBannerList.getRecords().get(position).getHtmlUrl())) {
            if (homeBannerList.getRecords().get(position).getHtmlUrl().indexOf("http") != -1) {
                Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                intent.putExtra("type", 4);
                // Invite pages need login: the memberId is appended straight onto the stored URL,
                // followed by "&level=". Without a token, the login screen opens instead.
                if (homeBannerList.getRecords().get(position).getHtmlUrl().indexOf("invite/index.html") != -1) {
                    if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                        intent.putExtra("url", homeBannerList.getRecords().get(position).getHtmlUrl() + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level="
                                + YCAppContext.getInstance().getHeaderInfo().getLevel());
                        startActivity(intent);
                    } else {
                        Intent intent2 = new Intent();
                        intent2.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent2);
                    }
                } else {
                    if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                        // For other http banners, storehouseId is filled from the whole storehouse
                        // code list rather than one code. Level is appended whether or not a token
                        // exists.
                        intent.putExtra("url", homeBannerList.getRecords().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeBannerList.getRecords().get(position).getBannerId() + "&storehouseId=" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList() + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                    } else {
                        intent.putExtra("url", homeBannerList.getRecords().get(position).getHtmlUrl() + "?token=" + "&bannerId=" + homeBannerList.getRecords().get(position).getBannerId() + "&storehouseId=" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList() + "&memberId=" + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                    }
                    startActivity(intent);
                }
            } else {
                // Non-http values follow the same key=value rules as the ads. The storehouse code
                // is converted to a string for the special-activity screen.
                String[] strarray = homeBannerList.getRecords().get(position).getHtmlUrl().split("=");
                if (strarray[0].equals("bigCategoryId")) {
                    String id = homeBannerList.getRecords().get(position).getHtmlUrl().substring(homeBannerList.getRecords().get(position).getHtmlUrl().indexOf("=") + 1, homeBannerList.getRecords().get(position).getHtmlUrl().length());
                    EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(id)));
                } else if (strarray[0].equals("specialActionId")) {
                    Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                    intent.putExtra("bannerId", strarray[1]);
                    intent.putExtra("storehouseId", homeBannerList.getRecords().get(position).getStorehouseCode() + "");
                    startActivity(intent);
                }

            }
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension and returns its pixel size. If the
     * resource id is not found, it returns -1.
     */
    public int getStatusBar() {
        int height = -1;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }


}
