/*
 * Shows one product's detail page. On start it reads goodsId and storehouseCode from the intent's
 * "data" bundle and asks the presenter for the product detail, its buy history and the first page
 * of recommendations, whose results come back through the IVIew callbacks in any order. The first
 * detail or recommendation callback builds a single GoodsDetailAdapter, and the others feed into
 * it. Scrolling the content list fades in a three-tab header and a back-to-top button, and tab
 * clicks jump the list. The bottom buttons add to the cart, leave for the cart or home through
 * EventBus, or open share popups that send a mini-program card, post an image, or show a poster
 * that can be saved once storage permission is granted.
 */
package com.lanrovio.chsdemo.ui.V2.goodsDetail1;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.lanrovio.baselib.anim.AlphaAnim;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.OtherUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.GoodsDetailAdapter;
import com.lanrovio.chsdemo.adapter.GoodsDetailTabAdapter;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.GetGoodsDetailBuyhistoryRequest;
import com.lanrovio.chsdemo.bean.request.GetShareContentBean;
import com.lanrovio.chsdemo.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsdemo.bean.response.GoodsDetailBuyList;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.bean.response.ShareContentMessage;
import com.lanrovio.chsdemo.bean.response.V3.GoodDetail3Bean;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.di.DaggerGoodsDetail1Component;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.di.GoodsDetail1Module;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;
import com.lanrovio.chsdemo.ui.login.LoginActivity;
import com.lanrovio.chsdemo.utils.DonwloadSaveImg;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;
import com.lanrovio.chsdemo.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * View half of GoodsDetail1Contract: the presenter built in setupActivityComponent sends each
 * request, and every result or error returns through one of the IVIew overrides below.
 */
public class GoodsDetail1Activity extends YCBaseActivity<GoodsDetail1Contract.IVIew, GoodsDetail1PresentImpl>
        implements GoodsDetail1Contract.IVIew {
    @BindView(R.id.recy_content)
    RecyclerView recy_content;
    @BindView(R.id.recy_tab)
    RecyclerView recy_tab;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.ll_tab)
    RelativeLayout ll_tab;
    @BindView(R.id.iv_totop)
    ImageView iv_totop;
    @BindView(R.id.ll_visible)
    RelativeLayout ll_visible;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.rl_goodsdetail)
    RelativeLayout rl_goodsdetail;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ll_commision)
    LinearLayout ll_commision;
    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;
    @BindView(R.id.ll_no_commision)
    LinearLayout ll_no_commision;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_buy_commision)
    TextView tv_buy_commision;
    @BindView(R.id.ll_share_commision)
    LinearLayout ll_share_commision;
    @BindView(R.id.tv_buy_return_money)
    TextView tv_buy_return_money;
    @BindView(R.id.tv_return_money_buy)
    TextView tv_return_money_buy;
    @BindView(R.id.ll_share_return_money)
    LinearLayout ll_share_return_money;
    @BindView(R.id.iv_shopcart)
    ImageView iv_shopcart;

    /**
     * Created in setTabData from initData; the scroll listener and the click handlers call
     * setCheckPosition on it, so it must exist before the list first scrolls.
     */
    private GoodsDetailTabAdapter goodsDetailTabAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private List<String> tabList = new ArrayList<>();
    /**
     * Set true when a tab or the top button scrolls the list in code; the next onScrolled skips
     * its tab sync once and clears the flag, so the tab chosen by the click is not overwritten by
     * the position-based sync.
     */
    private boolean isClick = false;
    private GoodDetail3Bean goodsDetailBean;
    /**
     * Kept because buy history can arrive before any adapter exists; whichever callback creates
     * the adapter passes this value in.
     */
    private GoodsDetailBuyList goodsDetailBuyList;
    private GoodsDetailAdapter goodsDetailAdapter;
    /**
     * Page index sent with the next recommendation request; requestEnd also reads it to know
     * whether a refresh or a load-more is finishing.
     */
    private int from = 1;
    /**
     * Last page whose results were merged; load-more asks for loadedPage + 1, so after pages 1 and
     * 2 the next request uses page 3.
     */
    private int loadedPage = 1;
    /**
     * A returned page shorter than this turns load-more off.
     */
    private int pageSize = 10;
    /**
     * All merged recommendation items; the adapter's click listeners index into it by position, so
     * it must hold what the adapter was given.
     */
    private List<HomeCommedProductList> allCommedProductList = new ArrayList<>();
    /**
     * Set by the share popup before the photo request; getSharePhotoSuccess reads it to choose
     * between posting the image directly and showing the poster popup.
     */
    private boolean friendsCircle;
    private ShareContentMessage shareContentMessage;
    private String goodsId;
    /**
     * Cart badge count, seeded from the "shopcarcount" preference in initView and raised by one
     * after each successful add.
     */
    private int shopCartCount = 0;
    private String storehouseCode;
    /**
     * Request code shared by requestPermissions and both result handlers below.
     */
    private static final int REQUEST_PERMISSION = 4;//储存权限
    /**
     * Poster URL kept when the save button is tapped, so the permission callback can download it
     * after the user grants access.
     */
    private String shareImageUrls;

    /**
     * Builds the Dagger component from the app component and injects this activity, which supplies
     * the presenter that every request below uses.
     */
    @Override
    protected void setupActivityComponent() {
        DaggerGoodsDetail1Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .goodsDetail1Module(new GoodsDetail1Module())
                .build()
                .inject(this);
    }

    /**
     * Restores the cart badge, wires refresh and load-more, sets up both lists, picks the bottom
     * bar, then sends the three initial requests.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // An empty or missing preference leaves the count at 0; a present value is parsed with
        // Integer.parseInt, so it must be an integer string.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("shopcarcount"))) {
            shopCartCount = Integer.parseInt(SharedPreferencesHelper.getInstance().getString("shopcarcount"));
        }
        // A zero count leaves the badge with its layout visibility.
        if (shopCartCount > 0) {
            tv_goodcarnum.setVisibility(View.VISIBLE);
            tv_goodcarnum.setText("" + shopCartCount);
        }


        sm_content.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            // Load-more requests the page after loadedPage without the presenter's loading dialog;
            // refresh restarts at page 1 with the dialog. Both go through getViewData, which reads
            // from.
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.setShowLoading(false);
                from = loadedPage + 1;
                getViewData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                from = 1;
                mPresenter.setShowLoading(true);
                getViewData();
            }
        });


        tv_back.setText("商品详情");
        // Three columns match the three titles added in setTabData; vertical scrolling is turned
        // off so the tab row never scrolls on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_tab.setLayoutManager(gridLayoutManager);
        mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recy_content.setLayoutManager(mLinearLayoutManager);

        // For a header whose level is 2, the commission bar replaces the plain buy bar; otherwise
        // the layout's own visibility stays.
        if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getLevel() == 2) {
            ll_commision.setVisibility(View.VISIBLE);
            ll_no_commision.setVisibility(View.GONE);
        }
        // The "data" bundle must be present; the two strings are passed on to the requests
        // unchecked.
        goodsId = getIntent().getBundleExtra("data").getString("goodsId");
        storehouseCode = getIntent().getBundleExtra("data").getString("storehouseCode");
        // The detail, buy-history and recommendation requests are independent, and their callbacks
        // may arrive in any order.
        mPresenter.getGoodsDetailMessage(goodsId, storehouseCode);
        GetGoodsDetailBuyhistoryRequest getGoodsDetailBuyhistoryRequest = new GetGoodsDetailBuyhistoryRequest();
        getGoodsDetailBuyhistoryRequest.setGoodsId(goodsId);
        mPresenter.getHistoryBuyList(getGoodsDetailBuyhistoryRequest);
        getViewData();

    }

    /**
     * Builds the recommendation request for page from, with pageSize, this goods id, its
     * storehouse code and the app-wide storehouse code list, and hands it to the presenter; the
     * result lands in getHomeCommendProductListSuccess.
     */
    public void getViewData() {
        List<String> list = new ArrayList<>();
        list.add(storehouseCode);
        HomeCommondProductListRequest homeCommondProductListRequest = new HomeCommondProductListRequest();
        homeCommondProductListRequest.setPageIndex(from);
        homeCommondProductListRequest.setPageSize(pageSize);
        homeCommondProductListRequest.setRecommendType(3);
        homeCommondProductListRequest.setGoodsId(goodsId);
        homeCommondProductListRequest.setStorehouseCode(storehouseCode);
        homeCommondProductListRequest.setStorehouseCodes(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
        mPresenter.getHomeCommendProductList(homeCommondProductListRequest);
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * Each instance registers in initView, so a GOTOSHOPCART or GOTOHOME event closes every
     * stacked detail screen, including those opened from recommendations, as well as the one that
     * posted it.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.GOTOSHOPCART) {
            finish();
        } else if (eventBean.getEvent() == EventConstant.GOTOHOME) {
            finish();
        }
    }


    /**
     * Sets up the tabs first, because the scroll listener below uses goodsDetailTabAdapter.
     */
    @Override
    protected void initData() {
        setTabData();
        recy_content.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("滑动", dy + "");
                // Every scroll first hides ll_visible; only the far-scrolled branch below shows it
                // again.
                ll_visible.setVisibility(View.GONE);
                if (recy_content.canScrollVertically(-1) && getDistance() != 0) {//顶部不可下滑  可显示顶部菜单
                    // Within the first 96 px of scroll the header fades in linearly: a distance of
                    // 48 gives scale 0.5 and alpha 127.5, cast to 127, so white at half opacity.
                    // Past 96 px the header is fully opaque and the top button shows.
                    if (getDistance() > 0 && getDistance() <= 96) {
                        ll_tab.setVisibility(View.VISIBLE);
                        iv_totop.setVisibility(View.GONE);
                        float scale = getDistance() / 96f;
                        float alpha = (255 * scale);
                        ll_tab.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    } else {
                        iv_totop.setVisibility(View.VISIBLE);
                        ll_visible.setVisibility(View.VISIBLE);
                        ll_tab.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        ll_tab.setVisibility(View.VISIBLE);
                    }
                } else {
                    // At the very top, or at zero distance, the header and top button are hidden.
                    ll_tab.setVisibility(View.GONE);
                    iv_totop.setVisibility(View.GONE);
                }


                // Syncs the tab to the first visible adapter position, where positions 0, 1 and 2
                // map to the three tabs; past position 2 the last checked tab stays.
                if (!isClick) {
                    if (mLinearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        goodsDetailTabAdapter.setCheckPosition(0);
                    } else if (mLinearLayoutManager.findFirstVisibleItemPosition() == 1) {
                        goodsDetailTabAdapter.setCheckPosition(1);
                    } else if (mLinearLayoutManager.findFirstVisibleItemPosition() == 2) {
                        goodsDetailTabAdapter.setCheckPosition(2);
                    }
                }
                isClick = false;


            }
        });

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_goodsdetail1;
    }

    /**
     * One handler for the bottom bar and header buttons; the ids must match those listed in the
     * annotation to be routed here.
     */
    @OnClick({R.id.tv_share, R.id.ll_home, R.id.iv_totop, R.id.tv_buy, R.id.ll_shopcart, R.id.ll_share_commision, R.id.ll_back, R.id.ll_share_return_money})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                showSharePopupWindow(this);
                break;
            case R.id.iv_totop:
                // Sets isClick, so the scroll this jump causes does not re-sync the tab, and hides
                // the header to match the top state.
                recy_content.scrollToPosition(0);
                goodsDetailTabAdapter.setCheckPosition(0);
                isClick = true;
                ll_tab.setVisibility(View.GONE);
                ll_visible.setVisibility(View.GONE);
                break;
            case R.id.ll_share_commision:
                showSharePopupWindow(this);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_shopcart:
                // Going to the cart needs a login token. With one, GOTOSHOPCART is posted for
                // other subscribers, which also closes this screen. Without one, the login screen
                // opens and this screen finishes.
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                    EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
                    finish();
                } else {
                    startActivity(LoginActivity.class);
                    finish();
                }
                break;
            case R.id.ll_home:
                EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
                finish();
                break;
            case R.id.ll_share_return_money:
                // The return-money button and the buy button both add the current goods to the
                // cart; storehouseCode is parsed as an int, so it must be a decimal number string.
                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(storehouseCode));
                addToShoppingCartRequest.setGoodsId(goodsId);
                mPresenter.addToShoppingCart(addToShoppingCartRequest);
                break;
            case R.id.tv_buy:
                AddToShoppingCartRequest addToShoppingCartRequest1 = new AddToShoppingCartRequest();
                addToShoppingCartRequest1.setStorehouseCode(Integer.parseInt(storehouseCode));
                addToShoppingCartRequest1.setGoodsId(goodsId);
                mPresenter.addToShoppingCart(addToShoppingCartRequest1);
                break;
        }
    }

    /**
     * Stores the detail even when it is null; a null detail returns before any view changes.
     */
    @Override
    public void getGoodsDetailMessagesSuccess(GoodDetail3Bean goodsDetail) {
        goodsDetailBean = goodsDetail;
        if (goodsDetail == null) {
            return;
        }
        // Detail, buy history and recommendations arrive in separate callbacks, and any of them
        // may come first. The first of detail and recommendations creates and attaches the adapter
        // with its listeners, taking a buy history that came earlier; later ones only feed their
        // data into it.
        if (goodsDetailAdapter == null) {
            goodsDetailAdapter = new GoodsDetailAdapter(this);
            recy_content.setAdapter(goodsDetailAdapter);
            goodsDetailAdapter.setGoodsDetail(goodsDetailBean);
            goodsDetailAdapter.setBuyHistoryList(goodsDetailBuyList);
            // Tapping a recommended item opens a new instance of this activity for that item,
            // reading its ids from allCommedProductList at the adapter position.
            goodsDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", "" + allCommedProductList.get(position).getGoodsId());
                    bundle.putString("storehouseCode", "" + allCommedProductList.get(position).getStorehouseCode());
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
            goodsDetailAdapter.setOnItemClickBuyListener(new GoodsDetailAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Recommended items are added by their storehouse code and goods id.
                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                    // The item's storehouse code is parsed with Integer.parseInt, so it must be
                    // numeric.
                    addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(allCommedProductList.get(position).getStorehouseCode()));
                    addToShoppingCartRequest.setGoodsId(allCommedProductList.get(position).getGoodsId());
                    mPresenter.addToShoppingCart(addToShoppingCartRequest);
                }
            });
            // Opens the service-description web page with type 4; the position is ignored.
            goodsDetailAdapter.setOnItemClickShareListener(new GoodsDetailAdapter.OnItemClickShareListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(GoodsDetail1Activity.this, OtherH5Activity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("title", "服务说明");
                    intent.putExtra("url", "https://shop.example/app/common/service_remark.html");
                    startActivity(intent);
                }
            });
        } else {
            goodsDetailAdapter.setGoodsDetail(goodsDetailBean);
        }


        // The buy button is fully opaque only when the item is saleable and stock is above zero;
        // otherwise its background drops to alpha 100 of 255 and both return-money texts turn
        // grey.
        if (goodsDetailBean.isSaleable() && goodsDetail.getStockNum() > 0) {
            tv_buy.getBackground().setAlpha(255);
        } else {
            tv_buy.getBackground().setAlpha(100);
            tv_buy_return_money.setTextColor(getResources().getColor(R.color.color_ccc));
            tv_return_money_buy.setTextColor(getResources().getColor(R.color.color_ccc));
        }
        if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getLevel() == 2) {
            // Amounts are decimal strings: "3.50" shows "赚￥3.50", while "0" or "0.00" hides the
            // label. The rebate label below follows the same rule with "省￥".
            if (Double.parseDouble(goodsDetailBean.getCommissionAmount()) > 0) {
                tv_buy_commision.setVisibility(View.VISIBLE);
                tv_buy_commision.setText("赚￥" + goodsDetailBean.getCommissionAmount());
            } else {
                tv_buy_commision.setVisibility(View.GONE);
            }
            if (Double.parseDouble(goodsDetailBean.getRebateAmount()) > 0) {
                tv_buy_return_money.setVisibility(View.VISIBLE);
                tv_buy_return_money.setText("省￥" + goodsDetailBean.getRebateAmount());
            } else {
                tv_buy_return_money.setVisibility(View.GONE);
            }

        }


    }

    @Override
    public void addToShoppingCartSuccess(boolean b) {
        if (b) {//添加成功
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
            tv_goodcarnum.setVisibility(View.VISIBLE);
            shopCartCount++;
            tv_goodcarnum.setText("" + shopCartCount);
            ToastUtil.show("添加购物车成功");
        }
    }

    @Override
    public void getHistoryBuyListSuccess(GoodsDetailBuyList goodsDetailBuyList) {
        // Always stored, but pushed into the adapter only if it exists; otherwise the callback
        // that creates the adapter picks it up.
        this.goodsDetailBuyList = goodsDetailBuyList;
        if (goodsDetailAdapter != null) {
            goodsDetailAdapter.setBuyHistoryList(goodsDetailBuyList);
        }
    }

    @Override
    public void getHomeCommendProductListSuccess(List<HomeCommedProductList> homeCommedProductList) {
        // Load-more stays on only for a full page: 10 items keep it on, 7 turn it off.
        if (homeCommedProductList.size() < pageSize) {
            sm_content.setEnableLoadmore(false);

        } else {
            sm_content.setEnableLoadmore(true);
        }
        // Page 1 clears the old list, then replaces it with the presenter's list object, so later
        // pages append into that object; other pages add to the end.
        if (from == 1) {
            allCommedProductList.clear();
            allCommedProductList = homeCommedProductList;
        } else {
            allCommedProductList.addAll(homeCommedProductList);
        }
        // Only a successful page advances loadedPage, so after a failed load-more the next attempt
        // asks for the same page again.
        loadedPage = from;
        // Mirrors the adapter creation in the detail callback, but hands over the recommendation
        // list instead of the detail.
        if (goodsDetailAdapter == null) {
            goodsDetailAdapter = new GoodsDetailAdapter(this);
            recy_content.setAdapter(goodsDetailAdapter);
            goodsDetailAdapter.setCOmmendList(allCommedProductList);
            goodsDetailAdapter.setBuyHistoryList(goodsDetailBuyList);
            goodsDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", "" + allCommedProductList.get(position).getGoodsId());
                    bundle.putString("storehouseCode", "" + allCommedProductList.get(position).getStorehouseCode());
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
            goodsDetailAdapter.setOnItemClickBuyListener(new GoodsDetailAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                    addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(allCommedProductList.get(position).getStorehouseCode()));
                    addToShoppingCartRequest.setGoodsId(allCommedProductList.get(position).getGoodsId());
                    mPresenter.addToShoppingCart(addToShoppingCartRequest);
                }
            });
            goodsDetailAdapter.setOnItemClickShareListener(new GoodsDetailAdapter.OnItemClickShareListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(GoodsDetail1Activity.this, OtherH5Activity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("title", "服务说明");
                    intent.putExtra("url", "https://shop.example/app/common/service_remark.html");
                    startActivity(intent);
                }
            });
        } else {
            goodsDetailAdapter.setCOmmendList(allCommedProductList);
        }

    }

    /**
     * Reached from the friend option of the share popup; share() reads the stored message, so it
     * is assigned first.
     */
    @Override
    public void getShareContentSuccess(ShareContentMessage shareContentMessage) {
        this.shareContentMessage = shareContentMessage;
        share();
    }

    /**
     * Timeline path: downloads the poster image, then on the UI thread sends it as an image
     * message with a 150x150 thumbnail.
     */
    @Override
    public void getSharePhotoSuccess(String shareImageUrl) {
        if (friendsCircle) {
            OtherUtils.getImage(shareImageUrl, new OtherUtils.HttpCallBackListener() {
                @Override
                public void onFinish(Bitmap bitmap) {
                    GoodsDetail1Activity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WXImageObject imgObj = new WXImageObject(bitmap);

                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imgObj;


                            try {
                                // If scaling or conversion throws, the thumbnail is left unset and
                                // the message is still sent.
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                                bitmap.recycle();
                                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);  // 设置缩略图
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            // This branch runs only when friendsCircle is true, so the timeline
                            // scene is chosen.
                            req.scene = friendsCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                            YCAppContext.getInstance().mWxApi.sendReq(req);
                        }
                    });
                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            // Poster path: show the image in a popup with a save option.
            showSharePhotoPopupWindow(this, shareImageUrl);
        }
    }

    /**
     * Network and data errors both only show the exception message.
     */
    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
    }

    /**
     * Also ends the initial requests; page 1 stops the refresh indicator, and any other page stops
     * load-more.
     */
    @Override
    public void requestEnd() {
        if (from == 1) {
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadmore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //文件权限回调
        if (resultCode == RESULT_OK && requestCode == REQUEST_PERMISSION && resultCode != 1) {
            // Downloads the poster URL saved by the save button.
            DonwloadSaveImg.donwloadImg(this, shareImageUrls);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the user grants storage access, the download deferred by the save button runs here
        // with the URL stored in shareImageUrls.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            DonwloadSaveImg.donwloadImg(this, shareImageUrls);
        }
    }


    /**
     * Called once from initData; tabList is not cleared, so a second call would add the titles
     * twice. Tab positions 0 to 2 are also content positions, so a click scrolls the list straight
     * to the matching section.
     */
    public void setTabData() {
        tabList.add("商品");
        tabList.add("详情");
        tabList.add("推荐");
        goodsDetailTabAdapter = new GoodsDetailTabAdapter(this, tabList);
        recy_tab.setAdapter(goodsDetailTabAdapter);
        goodsDetailTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                recy_content.scrollToPosition(position);
                goodsDetailTabAdapter.setCheckPosition(position);
                isClick = true;
                // Tabs 1 and 2 leave the list away from the top, so the header is shown at once;
                // tab 0 returns to the top, where it is hidden.
                if (position == 1 || position == 2) {
                    ll_tab.setVisibility(View.VISIBLE);
                    ll_visible.setVisibility(View.VISIBLE);
                } else {
                    ll_tab.setVisibility(View.GONE);
                    ll_visible.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Bottom popup that dims the window from 1.0 to 0.6 over 200 ms, and restores alpha 1.0 on
     * dismiss. Friend sends a share-content request, answered by a mini-program card through
     * getShareContentSuccess. Timeline and poster both request the share photo and differ only in
     * friendsCircle, which must be set before the request because the callback reads it.
     */
    public void showSharePopupWindow(Activity mActivity) {
        View contentView = View.inflate(mActivity, R.layout.share_pt, null);
        PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PopAnimation);
        new AlphaAnim(mActivity.getWindow(), 1.0f, 0.6f).start(200);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mActivity.getWindow().setAttributes(lp);
            }
        });

        popupWindow.showAtLocation(rl_goodsdetail, Gravity.BOTTOM, 0, 0);

        LinearLayout ll_wx = (LinearLayout) contentView.findViewById(R.id.ll_wx);
        LinearLayout ll_wxf = (LinearLayout) contentView.findViewById(R.id.ll_wxf);
        LinearLayout ll_paster = (LinearLayout) contentView.findViewById(R.id.ll_paster);
        LinearLayout ll_canel = (LinearLayout) contentView.findViewById(R.id.ll_canel);
        ll_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//好友
                friendsCircle = false;
                getShareContentMessage(1);
                popupWindow.dismiss();
            }
        });
        ll_wxf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//朋友圈
                friendsCircle = true;
                GetShareContentBean getShareContentBean = new GetShareContentBean();
                getShareContentBean.setGoodsId(goodsId);
                getShareContentBean.setStorehouseCode(storehouseCode);

                // With no selected community head, id 0 is sent.
                if (YCAppContext.getInstance().getSelectHead() != null) {
                    getShareContentBean.setCommunityHeadId(YCAppContext.getInstance().getSelectHead().getCommunityHeadId());
                } else {
                    getShareContentBean.setCommunityHeadId(0);
                }
                mPresenter.setShowLoading(true);
                mPresenter.getSharePhoto(getShareContentBean);
                popupWindow.dismiss();
            }
        });
        ll_paster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//海报
                friendsCircle = false;
                GetShareContentBean getShareContentBean = new GetShareContentBean();
                getShareContentBean.setGoodsId(goodsId);
                getShareContentBean.setStorehouseCode(storehouseCode);

                if (YCAppContext.getInstance().getSelectHead() != null) {
                    getShareContentBean.setCommunityHeadId(YCAppContext.getInstance().getSelectHead().getCommunityHeadId());
                } else {
                    getShareContentBean.setCommunityHeadId(0);
                }
                mPresenter.setShowLoading(true);
                mPresenter.getSharePhoto(getShareContentBean);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Centered popup that loads the poster through Glide into iv_photo. Tapping the close icon or
     * the ll_all area dismisses it, and ll_canel saves the image.
     */
    public void showSharePhotoPopupWindow(Activity mActivity, String shareImageUrl) {
        View contentView = View.inflate(mActivity, R.layout.share_photo, null);
        PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PopAnimation);
        new AlphaAnim(mActivity.getWindow(), 1.0f, 0.6f).start(200);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mActivity.getWindow().setAttributes(lp);
            }
        });

        popupWindow.showAtLocation(rl_goodsdetail, Gravity.CENTER, 0, 0);

        ImageView iv = (ImageView) contentView.findViewById(R.id.iv_photo);
        LinearLayout ll_canel = (LinearLayout) contentView.findViewById(R.id.ll_canel);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        LinearLayout ll_all = (LinearLayout) contentView.findViewById(R.id.ll_all);

        Glide.with(this).load(shareImageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                iv.setImageBitmap(bitmap);
            }
        });
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ll_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is stored before asking for permission, because the grant arrives later
                // in onRequestPermissionsResult.
                shareImageUrls = shareImageUrl;
                //校验是否已具有存储权限
                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Without permission the download waits for the grant callback; with it the
                    // image downloads at once. The popup closes either way.
                    ActivityCompat.requestPermissions(GoodsDetail1Activity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                } else {

                    DonwloadSaveImg.donwloadImg(GoodsDetail1Activity.this, shareImageUrl);
                }
                popupWindow.dismiss();
            }
        });

    }


    /**
     * Builds the share-content request with mediaType "1", the selected community head id (0 if
     * none) and the stored latitude and longitude; both type branches send the same request.
     */
    public void getShareContentMessage(int type) {
        GetShareContentBean getShareContentBean = new GetShareContentBean();
        getShareContentBean.setGoodsId(goodsId);
        getShareContentBean.setStorehouseCode(storehouseCode);
        getShareContentBean.setMediaType("1");
        if (YCAppContext.getInstance().getSelectHead() != null) {
            getShareContentBean.setCommunityHeadId(YCAppContext.getInstance().getSelectHead().getCommunityHeadId());
        } else {
            getShareContentBean.setCommunityHeadId(0);
        }
        getShareContentBean.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        getShareContentBean.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        if (type == 1) {
            mPresenter.getShareContent(getShareContentBean);
        } else {

            mPresenter.getShareContent(getShareContentBean);
        }
    }

    /**
     * Needs shareContentMessage set first. Downloads its thumbnail, then on the UI thread builds a
     * mini-program message: the HTML URL as web fallback and the page path from
     * getWxGoodsDetailsParams. It sends the message to a chat session, not the timeline.
     */
    public void share() {
        OtherUtils.getImage(shareContentMessage.getThumbUrl(), new OtherUtils.HttpCallBackListener() {
            @Override
            public void onFinish(Bitmap bitmap) {
                GoodsDetail1Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WXMiniProgramObject webpage = new WXMiniProgramObject();
                        webpage.webpageUrl = shareContentMessage.getHtmlUrl(); // 兼容低版本的网页链接
                        webpage.userName = "YOUR_MINI_PROGRAM_ID";// 小程序的原始ID
                        webpage.path = getWxGoodsDetailsParams();            //小程序页面的路径
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = shareContentMessage.getTitle();                    // 小程序消息title
                        msg.description = shareContentMessage.getDescription();               // 小程序消息desc
                        // If the thumbnail cannot be set, the message is still sent without it.
                        try {
                            msg.setThumbImage(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;//会话
                        YCAppContext.getInstance().mWxApi.sendReq(req);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Estimates the scroll offset as if every row above had the first visible row's height:
     * (position + 1) * height - decorated bottom. For position 0, height 500 and bottom 420 it
     * gives 80; for position 1, height 300 and bottom 250 it gives 350, beyond the 96 px fade. It
     * needs at least one attached child.
     */
    private int getDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recy_content.getLayoutManager();
        View firstVisibItem = recy_content.getChildAt(0);
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int itemCount = layoutManager.getItemCount();
        int listHeight = recy_content.getHeight();
        int itemHeight = firstVisibItem.getHeight();
        //返回第一个可见条目的布局边界的基础
        int firstItemBottom = layoutManager.getDecoratedBottom(firstVisibItem);
        int distance = (firstItemPosition + 1) * itemHeight - firstItemBottom;
        return distance;
    }

    /**
     * Builds the mini-program page path with unencoded query values, e.g. goodsId 12 and
     * storehouseCode 3 give "/pages/home/goodsDetail/main?goodsId=12&storehouseCode=3&latitude=…".
     * ifSecondKill is always 0. getHeaderInfo must be non-null here, unlike in initView where it
     * is checked.
     */
    public String getWxGoodsDetailsParams() {
        int issecondkill = 0;
        String path = "/pages/home/goodsDetail/main" + "?"
                + "goodsId=" + goodsId
                + "&storehouseCode=" + storehouseCode
                + "&latitude=" + SharedPreferencesHelper.getInstance().getString("latitude")
                + "&longitude=" + SharedPreferencesHelper.getInstance().getString("longitude")
                + "&recommendMemberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId()
                + "&ifSecondKill=" + issecondkill;
        return path;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a screen that got detail or recommendations has an adapter to call detoryTime on.
        if (goodsDetailAdapter != null) {
            goodsDetailAdapter.detoryTime();
        }
    }

    /***
     * 图片的缩放方法
     *
     * @param bitmap     ：源图片资源
     * @param needRecycler :是否需要回收
     */
    public Bitmap createBitmapThumbnail(Bitmap bitmap, boolean needRecycler) {
        // Scales to exactly 120x150 whatever the aspect ratio: 600x600 gives scaleWidth 0.2 and
        // scaleHeight 0.25, so the result is stretched. With needRecycler the source is recycled
        // after copying and must not be used again.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 设置想要的大小
        int newWidth = 120;
        int newHeight = 150;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitMap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        if (needRecycler) bitmap.recycle();
        return newBitMap;
    }
}
