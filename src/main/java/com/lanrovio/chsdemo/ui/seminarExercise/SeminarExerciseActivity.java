/*
 * Shows a banner image and a paged two-column grid of products for the banner id and storehouse
 * passed in the intent. initData requests page one through the presenter, and pull-to-refresh or
 * load-more changes the page counter `from` before requesting again. Success, error and end
 * callbacks then grow or replace the list, adjust `from` and close the refresh indicators.
 * Add-to-cart clicks go through the same presenter and bump a badge count seeded from shared
 * preferences. EventBus events for the cart or home screen close this activity.
 */
package com.lanrovio.chsdemo.ui.seminarExercise;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.SeminarExeriseCommendProductAdapter;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.SeminarExerciseCommendRequest;
import com.lanrovio.chsdemo.bean.response.SeminarExeriseListBean;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsdemo.ui.seminarExercise.di.DaggerSeminarExerciseComponent;
import com.lanrovio.chsdemo.ui.seminarExercise.di.SeminarExerciseModule;
import com.lanrovio.chsdemo.utils.GlideRoundTransform;
import com.lanrovio.chsdemo.utils.ScreenUtil;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SeminarExerciseActivity extends YCBaseActivity<SeminarExerciseContract.IVIew, SeminarExercisePresentImpl> implements SeminarExerciseContract.IVIew{
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;
    @BindView(R.id.iv_head)
    ImageView iv_head;

    /**
     * 1-based index of the page last requested; it also tells the callbacks whether a response
     * replaces the list (1) or extends it.
     */
    private int from = 1;
    /**
     * Page size sent with each request; a response shorter than this marks the last page.
     */
    private int pageSize = 10;

    private String bannerId;
    private  int storehouseId;
    private SeminarExeriseCommendProductAdapter homeCommendProductAdapter;
    /**
     * Backs the adapter, and item click positions index into it, so it must hold the same list the
     * adapter shows.
     */
    private List<SeminarExeriseListBean.BannergoodsLsit.Records> mHomeCommendList = new ArrayList<>();
    @Override
    protected void setupActivityComponent() {
        // Injects mPresenter through the component before initView and initData use it.
        DaggerSeminarExerciseComponent
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .seminarExerciseModule(new SeminarExerciseModule())
                .build()
                .inject(this);
    }
    /**
     * Local cart badge count, incremented after each successful add.
     */
    private int shopCartCount = 0;

    @Override
    protected void initView() {
        // Registration lets event() receive the cart and home broadcasts.
        EventBus.getDefault().register(this);

        tv_back.setText("专题活动");
        bannerId = getIntent().getStringExtra("bannerId");
        storehouseId = getIntent().getIntExtra("storehouseId",0);
        // The stored count is a string; it is parsed only when non-empty, so an absent value
        // leaves the badge at 0.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("shopcarcount"))) {
            shopCartCount = Integer.parseInt(SharedPreferencesHelper.getInstance().getString("shopcarcount"));
        }
        tv_goodcarnum.setText(""+shopCartCount);


        // Two columns, and the grid's own vertical scrolling is turned off.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2){

            //禁止RecyclerView 滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_commend.setLayoutManager(gridLayoutManager2);
        sm_content.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                ((SeminarExercisePresentImpl) mPresenter).setShowLoading(false);
                // Advance to the next page before requesting; the error handlers step back if that
                // request fails.
                from++;
                getHomeCommendProductList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page one, so the success callback replaces the
                // list.
                from = 1;
                ((SeminarExercisePresentImpl) mPresenter).setShowLoading(false);
                getHomeCommendProductList();
            }
        });
    }

    @Override
    protected void initData() {
        getHomeCommendProductList();
    }


    /**
     * 获取产品列表
     */
    public void getHomeCommendProductList() {
        // Page index and size travel as strings; bannerId and storehouseId come from the intent
        // read in initView.
        SeminarExerciseCommendRequest seminarExerciseCommendRequest = new SeminarExerciseCommendRequest();
        seminarExerciseCommendRequest.setPageIndex(from + "");
        seminarExerciseCommendRequest.setPageSize(pageSize + "");
        seminarExerciseCommendRequest.setBannerId(bannerId);
        seminarExerciseCommendRequest.setStorehouseCode(storehouseId);
        // The loading flag must be set before the request, because the presenter reads it when it
        // builds the observer.
        mPresenter.setShowLoading(true);
        mPresenter.getCommendProductList(seminarExerciseCommendRequest);
    }

    @OnClick({R.id.ll_back, R.id.fr_shopcar})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.fr_shopcar: {
                // Asks another screen to show the cart; event() also finishes this activity when
                // it receives this same event.
                EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
                finish();

            }
            break;


        }
    }
    @Override
    public void getCommendProductListSuccess(SeminarExeriseListBean seminarExeriseListBean) {
        Glide.with(this).load(seminarExeriseListBean.getBannerPhoto()).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().into(new SimpleTarget<Bitmap>(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();
                // Scales the banner to screen width while keeping its aspect ratio: a 750x300
                // image on a 1080-pixel-wide screen gets 1080*300/750 = 432 pixels of height.
                int height = ScreenUtil.getScreenWidth(SeminarExerciseActivity.this) * imageHeight / imageWidth;
                ViewGroup.LayoutParams para = iv_head.getLayoutParams();
                para.height = height;
                para.width = ScreenUtil.getScreenWidth(SeminarExerciseActivity.this);
                iv_head.setLayoutParams(para);
                // Loads the same URL a second time, with center-crop and rounded transforms, into
                // the resized view, falling back to a default image on error.
                Glide.with(SeminarExerciseActivity.this).load(seminarExeriseListBean.getBannerPhoto())
                        .transform(new CenterCrop(SeminarExerciseActivity.this), new GlideRoundTransform(SeminarExerciseActivity.this))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().crossFade()
                        .error(R.mipmap.photo_default_home_advet)
                        .into(iv_head);
            }
        });
        // Load-more stays on only while full pages come back: with pageSize 10, a page of 7
        // records turns it off.
        if (seminarExeriseListBean.getBannergoodsLsit().getRecords().size()<pageSize) {
            sm_content.setEnableLoadmore(false);
        } else {
            sm_content.setEnableLoadmore(true);
        }

        // Page one replaces the list with the response's own list and drops the adapter, so a new
        // adapter is built around the new list.
        if (from == 1) {
            mHomeCommendList.clear();
            mHomeCommendList = seminarExeriseListBean.getBannergoodsLsit().getRecords();
            homeCommendProductAdapter = null;
        } else {
            // Later pages append to the list the current adapter already holds, so
            // notifyDataSetChanged below is enough.
            mHomeCommendList.addAll( seminarExeriseListBean.getBannergoodsLsit().getRecords());
        }
        if (homeCommendProductAdapter == null) {
            homeCommendProductAdapter = new SeminarExeriseCommendProductAdapter(this, mHomeCommendList);
            recy_commend.setAdapter(homeCommendProductAdapter);

            homeCommendProductAdapter.setOnItemClickBuyListener(new SeminarExeriseCommendProductAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                    // The clicked position is looked up in mHomeCommendList to build the
                    // add-to-cart request.
                    addToShoppingCartRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                    addToShoppingCartRequest.setStorehouseCode(mHomeCommendList.get(position).getStorehouseCode());
                    mPresenter.addToShoppingCart(addToShoppingCartRequest);

                }
            });



            homeCommendProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    Bundle bundle = new Bundle();
                    // Goods id and storehouse code are passed to the detail screen as strings.
                    bundle.putString("goodsId", mHomeCommendList.get(position).getGoodsId() + "");
                    bundle.putString("storehouseCode", mHomeCommendList.get(position).getStorehouseCode() + "");
                    SeminarExerciseActivity.this.startActivity(GoodsDetail1Activity.class, bundle);
                }
            });



            LogUtil.e("设置adapter");
        } else {
            homeCommendProductAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void httpError(YCException exception) {
        ToastUtil.show(exception.getMsg());
        // A failed load-more rolls the page back, so the next attempt asks for the same page
        // again. For example, a failure while loading page 3 leaves from at 2, and the next
        // load-more requests 3 again.
        if (from > 1) {
            sm_content.finishLoadmore();
            from--;
        }
    }

    @Override
    public void dataError(YCException exception) {
        ToastUtil.show(exception.getMsg());
        if (from > 1) {
            sm_content.finishLoadmore();
            from--;
        }
    }

    @Override
    public void noData(int event) {

    }

    @Override
    public void requestEnd() {
        // Which indicator to close depends on the current page: page one closes the refresh
        // indicator, later pages close load-more.
        if (from == 1) {
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadmore();
        }
    }
    @Subscribe
    public void event(EventBean e) {
        // Both the cart and the home events close this screen.
        if (e.getEvent() == EventConstant.GOTOSHOPCART) {
         finish();
        }else if (e.getEvent() == EventConstant.GOTOHOME) {
            finish();
        }
    }
    @Override
    public void addToShoppingCartSuccess(boolean success) {
        // Only a true result updates the badge, notifies other screens through
        // REFRESH_SHOPPINGCART and shows the toast.
        if (success) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
            ++shopCartCount;
            tv_goodcarnum.setText(""+shopCartCount);
            ToastUtil.show("添加购物车成功");
        }
    }


    @Override
    protected int bindLayout() {
        return R.layout.ac_seminarexercise;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }
}
