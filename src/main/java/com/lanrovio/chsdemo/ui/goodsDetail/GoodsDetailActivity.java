/*
 * Shows one product's detail screen. initData asks the injected presenter for the goods by id and
 * the head's storehouse code, and the presenter answers through the IVIew callbacks.
 * getGoodsDetailMessagesSuccess fills a square photo banner, cover labels, texts and the
 * detail-photo list, and it sets the countdown and the isBuy flag from saleable and stock. A click
 * on the buy area either sends an add-to-cart request, whose success posts a refresh event over
 * EventBus, or shows a toast when isBuy is false. A single CountDownTimerUtils drives the
 * countdown text, and onDestroy cancels it.
 */
package com.lanrovio.chsdemo.ui.goodsDetail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.CountDownTimerUtils;
import com.lanrovio.baselib.utils.MyLoader;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.HomeLabelAdapter;
import com.lanrovio.chsdemo.adapter.ProductPhotosAdapter;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.response.GoodsDetailBean;
import com.lanrovio.chsdemo.bean.response.Records;
import com.lanrovio.chsdemo.ui.goodsDetail.di.DaggerGoodsDetailComponent;
import com.lanrovio.chsdemo.ui.goodsDetail.di.GoodsDetailModule;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailActivity extends YCBaseActivity<GoodsDetailContract.IVIew, GoodsDetailPresentImpl> implements GoodsDetailContract.IVIew, OnBannerListener {
    @BindView(R.id.listview)
    RecyclerView recy;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.banner_product)
    Banner banner;
    @BindView(R.id.ll_timer)
    LinearLayout ll_timer;
    @BindView(R.id.tv_rush_time)
    TextView tv_rush_time;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.tv_goods_sendtime)
    TextView tv_goods_sendtime;
    @BindView(R.id.tv_sell_count)
    TextView tv_sell_count;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_seckill_price)
    TextView tv_seckill_price;
    @BindView(R.id.tv_collage_price)
    TextView tv_collage_price;
    @BindView(R.id.tv_market_price)
    TextView tv_market_price;
    @BindView(R.id.tv_goods_spec)
    TextView tv_goods_spec;
    @BindView(R.id.tv_alert)
    TextView tv_alert;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_buy)
    RelativeLayout ll_buy;
    @BindView(R.id.recy_label)
    RecyclerView recy_label;
    @BindView(R.id.iv_lable)
    ImageView iv_lable;
    @BindView(R.id.tv_background)
    TextView tv_background;
    /**
     * Read from the launching intent in initData and reused for the add-to-cart request.
     */
    private String goodsId;
    private String storehouseCode;
    /**
     * Set by the detail callback. onClickView reads it only when isBuy is false, and isBuy is set
     * false only in that same callback after this field is assigned, so it is non-null there.
     */
    private GoodsDetailBean goodsDetailBean;
    private ArrayList<String> imagePath;
    /**
     * Holds the one active countdown; startTimer and onDestroy cancel it before it is replaced or
     * dropped.
     */
    private CountDownTimerUtils mCountDownTimerUtil;
    /**
     * Decides whether a click on ll_buy adds to the cart or only shows a toast; the detail
     * callback sets it false for goods not yet on sale or sold out.
     */
    private boolean isBuy = true;


    @Override
    protected void setupActivityComponent() {

        // build() throws IllegalStateException if yCAppComponent is missing; inject then sets the
        // mPresenter that initData and onClickView call.
        DaggerGoodsDetailComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent()).goodsDetailModule(new GoodsDetailModule()).build().inject(this);

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_goods_detail;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        // The screen width in pixels sizes the banner below.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width and height both take the screen width, so the banner is square; for example, a
        // 1080 px wide screen gives a 1080 x 1080 banner.
        linearParams.width = width;
        linearParams.height = width;
        banner.setLayoutParams(linearParams);
        // 创建LinearLayoutManager 对象，线性布局，垂直方向的
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //重写该方法，直接return false就可以禁止‘recycleview’上下滑动
                return false;
            }
        };
        recy.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void initData() {
        // Requires the intent to carry a bundle under "data" holding a "goodsId" string; without
        // that bundle getBundleExtra returns null and this line throws NullPointerException.
        goodsId = getIntent().getBundleExtra("data").getString("goodsId");
        // The storehouse code comes from the head records held by the app context and is sent
        // along with the goods id.
        storehouseCode = YCAppContext.getInstance().getHeadRecords().getStorehouseCode();
        mPresenter.getGoodsDetailMessage(goodsId, storehouseCode);

    }

    @OnClick({R.id.tv_back, R.id.ll_share, R.id.ll_home, R.id.ll_buy, R.id.ll_shopcart, R.id.iv_share})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_buy:
                // With isBuy true, the click becomes an add-to-cart request for the current
                // community head and goods, and the presenter answers through
                // addToShoppingCartSuccess.
                if (isBuy) {
                    AddToShoppingCartRequest request = new AddToShoppingCartRequest();
                    request.setCommunityHeadId(YCAppContext.getInstance().getHeadRecords().getCommunityHeadId());
                    request.setGoodsId(goodsId);
                    mPresenter.addToShoppingCart(request);
                } else {
                    // A positive goodsNum here means the sale has not started, so the toast asks
                    // the user to wait; zero or less means sold out. parseInt throws
                    // NumberFormatException if goodsNum is not a plain integer.
                    if (Integer.parseInt(goodsDetailBean.getGoodsNum()) > 0) {
                        ToastUtil.show("请等待购买");
                    } else {
                        ToastUtil.show("已售罄");
                    }

                }
                break;
            case R.id.ll_home:
                finish();
                break;
            case R.id.ll_shopcart:
                // Subscribers on the default EventBus receive GOTOSHOPCART, and this activity then
                // closes.
                EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
                finish();
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    public void getGoodsDetailMessagesSuccess(GoodsDetailBean goodsDetail) {
        // Kept so a later buy click can read goodsNum.
        goodsDetailBean = goodsDetail;
        // A fresh list on each callback, so a repeated load replaces the banner images rather than
        // appending to them.
        imagePath = new ArrayList<>();
        for (int i = 0; i < goodsDetail.getPhotos().size(); i++) {
            imagePath.add(goodsDetail.getPhotos().get(i));
        }
        setBanner();
        // Cover pictures are optional. Type 2 entries become horizontal labels, each type 1 entry
        // loads into the same iv_lable so the last one stays shown, and other types are ignored.
        if (goodsDetail.getCoverPictureLsts() != null) {
            List<Records.GoodsLabelsList> labelsLists = new ArrayList<>();
            for (int i = 0; i < goodsDetail.getCoverPictureLsts().size(); i++) {
                if (goodsDetail.getCoverPictureLsts().get(i).getPictureType() == 2) {
                    labelsLists.add(goodsDetail.getCoverPictureLsts().get(i));
                } else if (goodsDetail.getCoverPictureLsts().get(i).getPictureType() == 1) {
                    Glide.with(GoodsDetailActivity.this).load(goodsDetail.getCoverPictureLsts().get(i).getPhoto()).into(iv_lable);
                }
            }
            // The label list gets its layout manager and adapter only when at least one type 2
            // entry exists.
            if (labelsLists.size() > 0) {
                recy_label.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                HomeLabelAdapter homeLabelAdapter = new HomeLabelAdapter(getApplicationContext(), labelsLists);
                recy_label.setAdapter(homeLabelAdapter);
            }

        }

        // There are three cases. With saleable=true: red bar, countdown to the end time, buying
        // allowed. With saleable=false and goodsNum "5": main-colour bar, countdown to the start
        // time, overlay shown, buying blocked. With saleable=false and goodsNum "0": overlay
        // shown, timer hidden, buying blocked. Because of short-circuiting, goodsNum is parsed
        // here only when the goods are not saleable.
        if (goodsDetail.isSaleable() || Integer.parseInt(goodsDetail.getGoodsNum()) > 0) {
            if (goodsDetail.isSaleable()) {//已开始
                ll_timer.setBackgroundColor(getResources().getColor(R.color.label_red));
                tv_status.setText("后团购结束");
                // The remaining time runs from now to the end time; startTimer replaces any
                // countdown already running.
                startTimer(tv_rush_time, CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), goodsDetail.getEndTime()), 3);
            } else {
                ll_timer.setBackgroundColor(getResources().getColor(R.color.main_color));
                tv_status.setText("团购开始");
                // Here now comes first and the start time second, the same order as the running
                // case above.
                startTimer(tv_rush_time, CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), goodsDetail.getStartTime()), 3);
                tv_background.setVisibility(View.VISIBLE);
                isBuy = false;
            }
        } else {
            isBuy = false;
            tv_background.setVisibility(View.VISIBLE);
            ll_timer.setVisibility(View.GONE);
        }
        tv_goods_title.setText(goodsDetail.getGoodsName());
        tv_goods_sendtime.setText("送达时间" + goodsDetail.getPickTime());
        tv_sell_count.setText("已售" + goodsDetail.getTotalSales() + "份");
        // The flash-sale label shows salePrice, and tv_collage_price shows referencePrice under
        // the market-price label.
        tv_seckill_price.setText("秒杀价￥" + goodsDetail.getSalePrice());
        tv_collage_price.setText("市场价" + goodsDetail.getReferencePrice());
        tv_goods_spec.setText(goodsDetail.getSpecification());
        // Detail photos fill the list that initView made non-scrolling.
        ProductPhotosAdapter productPhotosAdapter = new ProductPhotosAdapter(goodsDetail.getDetailPhotos(), this);
        recy.setAdapter(productPhotosAdapter);
    }

    /**
     * Cancels any previous countdown first so that only one timer writes into the view. The new
     * one ticks every 1000 ms and passes tag through to CountDownTimerUtils unchanged.
     */
    public void startTimer(TextView textView, long time, int tag) {
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
        }
        mCountDownTimerUtil = new CountDownTimerUtils(textView, time, 1000L, tag);

        mCountDownTimerUtil.start();

    }

    @Override
    public void addToShoppingCartSuccess(boolean success) {
        // Only a true result posts REFRESH_SHOPPINGCART to subscribers and shows the success
        // toast; false does nothing.
        if (success) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
            ToastUtil.show("添加购物车成功");
        }
    }

    @Override
    public void requestEnd() {

    }

    @Override
    public void noData(int type) {

    }

    @Override
    public void httpError(YCException e) {
        // Both error paths show the exception's message as a toast.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    /**
     * Must run after imagePath is filled. start() shows those images, advancing every 3000 ms
     * while autoplay is on, and routes clicks to OnBannerClick.
     */
    private void setBanner() {
        //设置banner样式
        this.banner.setBannerStyle(1);
        //设置图片加载器
        this.banner.setImageLoader(new MyLoader(getApplicationContext()));
        this.banner.setDelayTime(3000);
        this.banner.isAutoPlay(true);
        this.banner.setIndicatorGravity(6);
        this.banner.setImages(imagePath).setOnBannerListener(this).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates a view of a destroyed activity, then drops
        // the reference.
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
            mCountDownTimerUtil = null;
        }
    }
}
