/*
 * Supplies the goods detail screen's list with three fixed rows. Row 0 shows a banner, prices,
 * labels, buyer avatars and a sale countdown. Row 1 shows detail text and photos, and row 2 shows
 * a grid of recommended products. The three setters store data and call notifyDataSetChanged.
 * onBindViewHolder renders whatever has been set so far and leaves a row's content alone while its
 * data is null. A single countdown timer is kept across binds, and detoryTime stops it. Listeners
 * given through the setters receive clicks forwarded from inner rows and adapters.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.CountDownTimerUtilsDetail;
import com.lanrovio.baselib.utils.MyLoader;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.response.GoodsDetailBuyList;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.bean.response.V3.GoodDetail3Bean;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailAdapter extends RecyclerView.Adapter {

    /**
     * View type codes. getItemViewType maps positions 0, 1 and 2 to 1, 2 and 3, and
     * onCreateViewHolder branches on them.
     */
    public static final int ONE_ITEM = 1;
    public static final int TWO_ITEM = 2;
    public static final int THREE_ITEM = 3;
    private GoodDetail3Bean goodsDetailBean;
    private List<HomeCommedProductList> homeCommedProductList;
    private Context mContext;
    /**
     * Copy of the detail bean's photo list, rebuilt by setGoodsDetail and handed to the banner in
     * setBanner.
     */
    private ArrayList<String> imagePath;
    private GoodsDetailBuyList goodsDetailBuyList;
    /**
     * The one countdown shared across binds of row 0. It is replaced each time row 0 binds while
     * the sale is still open.
     */
    private CountDownTimerUtilsDetail mCountDownTimerUtil;
    /**
     * Receives item clicks forwarded from the recommended products grid in row 2.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives buy-button clicks forwarded from the same recommended grid.
     */
    private OnItemClickBuyListener mOnItemClickBuyListener;
    /**
     * Receives clicks on row 0's rl_service_dialog area, together with the outer row position.
     */
    private OnItemClickShareListener onItemClickShareListener;

    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemClickShareListener {
        void onItemClick(View view, int position);
    }

    public GoodsDetailAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies every photo path into a new imagePath list so the banner shows the current photos,
     * then redraws all three rows.
     */
    public void setGoodsDetail(GoodDetail3Bean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
        imagePath = new ArrayList<>();
        for (int i = 0; i < goodsDetailBean.getPhotoList().size(); i++) {
            imagePath.add(goodsDetailBean.getPhotoList().get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Buyer records for row 0. The first record supplies the buyer count and, when it has a photo
     * path, turns on the avatar grid.
     */
    public void setBuyHistoryList(GoodsDetailBuyList goodsDetailBuyList) {
        this.goodsDetailBuyList = goodsDetailBuyList;
        notifyDataSetChanged();
    }

    /**
     * Recommended products for row 2. Row 2 stays empty until this has been called.
     */
    public void setCOmmendList(List<HomeCommedProductList> homeCommedProductList) {
        this.homeCommedProductList = homeCommedProductList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ONE_ITEM) {
            View v = mInflater.inflate(R.layout.item_goodsdetail_oneview, parent, false);
            holder = new OneViewHolder(v);
        } else if (viewType == TWO_ITEM) {
            View v = mInflater.inflate(R.layout.item_goodsdetail_twoview, parent, false);
            holder = new TwoViewHolder(v);
        } else {
            View v = mInflater.inflate(R.layout.item_goodsdetail_threeview, parent, false);
            holder = new ThreeViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OneViewHolder) {
            OneViewHolder oneViewHolder = (OneViewHolder) holder;
            // The banner is made square and as wide as the display. For example, on a screen 1080
            // pixels wide it becomes 1080 by 1080.
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            wm.getDefaultDisplay().getHeight();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = width;
            layoutParams.height = width;
            oneViewHolder.banner.setLayoutParams(layoutParams);
            // Until setGoodsDetail has run, row 0 gets only its square banner size and no content.
            if (goodsDetailBean != null) {
                setBanner(oneViewHolder.banner);
                oneViewHolder.tv_goods_name.setText(goodsDetailBean.getGoodsName());
                oneViewHolder.tv_goods_label.setText(goodsDetailBean.getGoodsDescription());//商品标签
                // The reference price is drawn struck through. ORing STRIKE_THRU_TEXT_FLAG into
                // the current flags keeps the paint's other flags.
                oneViewHolder.tv_goods_suggestprice.setText("¥" + MoneyUtils.setMoney(goodsDetailBean.getReferencePrice()));
                //中划线
                oneViewHolder.tv_goods_suggestprice.getPaint().setFlags(oneViewHolder.tv_goods_suggestprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                oneViewHolder.tv_goods_suggestprice.getPaint().setFakeBoldText(false);
                // Hidden by default. The label loop below shows it again only if some label has
                // picture type 4.
                oneViewHolder.tv_product_type.setVisibility(View.GONE);
                //如果登录了，则是销售价金额，没有登陆显示零售价及销售价（包含原价花）
                if (YCAppContext.getInstance().getHeaderInfo() != null) {
                    //如果是会员
                    if (YCAppContext.getInstance().getHeaderInfo().getLevel() == 1) {
                        // Users at level 1 see the plain sale price and no commission line.
                        oneViewHolder.tv_goods_price.setText("¥" + MoneyUtils.setMoney(goodsDetailBean.getSalePrice()));
                        oneViewHolder.tv_goods_price.getPaint().setFakeBoldText(false);
                        oneViewHolder.tv_commission_count.setVisibility(View.GONE);
                    } else {
                        // For other logged-in levels, the commission amount string is parsed as a
                        // double, and only a positive value is shown. For example, "12.5" shows "/
                        // 赚12.5" after the sale price, in color_eb4639 at the textsize_32 size.
                        if (Double.parseDouble(goodsDetailBean.getCommissionAmount()) > 0) {
                            oneViewHolder.tv_commission_count.setText("/ 赚" + goodsDetailBean.getCommissionAmount());
                            oneViewHolder.tv_commission_count.setVisibility(View.VISIBLE);
                            //显示销售价
                            oneViewHolder.tv_goods_price.setText("¥" + MoneyUtils.setMoney(goodsDetailBean.getSalePrice()));
                            oneViewHolder.tv_goods_price.setTextColor(mContext.getResources().getColor(R.color.color_333));
                            oneViewHolder.tv_goods_price.getPaint().setFakeBoldText(false);
                            oneViewHolder.tv_commission_count.setTextColor(mContext.getResources().getColor(R.color.color_eb4639));
                            // getDimensionPixelOffset already returns pixels, so the size is
                            // applied with COMPLEX_UNIT_PX to avoid scaling it a second time.
                            oneViewHolder.tv_commission_count.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.textsize_32));
                        } else {
                            oneViewHolder.tv_commission_count.setVisibility(View.GONE);
                            oneViewHolder.tv_goods_price.setText("¥" + MoneyUtils.setMoney(goodsDetailBean.getSalePrice()));
                            oneViewHolder.tv_goods_price.getPaint().setFakeBoldText(false);
                            oneViewHolder.tv_commission_count.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Logged-out users see the sale price in fake bold next to the struck-through
                    // reference price, and the commission stays hidden.
                    oneViewHolder.tv_commission_count.setVisibility(View.GONE);
                    oneViewHolder.tv_goods_price.setText("¥" + MoneyUtils.setMoney(goodsDetailBean.getSalePrice()));
                    oneViewHolder.tv_goods_suggestprice.setText("¥" + MoneyUtils.setMoney(goodsDetailBean.getReferencePrice()));
                    //中划线
                    oneViewHolder.tv_goods_suggestprice.getPaint().setFlags(oneViewHolder.tv_goods_suggestprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    oneViewHolder.tv_goods_price.getPaint().setFakeBoldText(true);
                    oneViewHolder.tv_goods_suggestprice.getPaint().setFakeBoldText(false);
                }
                // The sale count is wrapped in text; for example, 25 gives 已售25份.
                oneViewHolder.tv_goods_sales.setText("已售" + goodsDetailBean.getSaleNumber() + "份");
                //如果是快递发货
                if (goodsDetailBean.getExpressType() == 1) {
                    // Express type 1 shows the estimated delivery line. Any other type hides both
                    // the container and the text.
                    oneViewHolder.ll_send_time.setVisibility(View.VISIBLE);
                    oneViewHolder.tv_goods_sendtime.setVisibility(View.VISIBLE);
                    oneViewHolder.tv_goods_sendtime.setText("送达时间" + goodsDetailBean.getEstimatePickTime());
                } else {
                    oneViewHolder.tv_goods_sendtime.setVisibility(View.GONE);
                    oneViewHolder.ll_send_time.setVisibility(View.GONE);
                }
                oneViewHolder.tv_goods_specifications.setText(goodsDetailBean.getSpecification());
                //商品标签列表
                if (goodsDetailBean.getGoodsLabelList() != null) {
                    // Each label with picture type 4 overwrites tv_product_type's text and
                    // background, so when there are several, the last one wins. The drawable is
                    // mutated before it is recolored, so other drawables loaded from the same
                    // resource keep their color.
                    for (int i = 0; i < goodsDetailBean.getGoodsLabelList().size(); i++) {
                        //标签
                        if (goodsDetailBean.getGoodsLabelList().get(i).getPictureType() == 4) {
                            oneViewHolder.tv_product_type.setVisibility(View.VISIBLE);
                            oneViewHolder.tv_product_type.setText(goodsDetailBean.getGoodsLabelList().get(i).getCoverPictureName());
                            GradientDrawable drawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.shape_soild_eb6439_16r).mutate();
                            // The label color is built from the label's R, G and B values, each
                            // expected to be in 0 to 255 for Color.rgb.
                            int labelColor = Color.rgb(goodsDetailBean.getGoodsLabelList().get(i).getColorR(),
                                    goodsDetailBean.getGoodsLabelList().get(i).getColorG(),
                                    goodsDetailBean.getGoodsLabelList().get(i).getColorB());//修改颜色
                            drawable.setColor(labelColor);
                            oneViewHolder.tv_product_type.setBackgroundDrawable(drawable);
                        }
                    }
                    // The whole label list goes to the horizontal HomeLabelAdapter, not only the
                    // type 4 labels. An empty list leaves recy_label untouched.
                    if (goodsDetailBean.getGoodsLabelList().size() > 0) {
                        oneViewHolder.recy_label.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        oneViewHolder.recy_label.setAdapter(new HomeLabelAdapter(mContext, goodsDetailBean.getGoodsLabelList()));
                    }
                }
                if (goodsDetailBuyList != null) {
                    // The buyer count is taken from the first buyer record only.
                    oneViewHolder.tv_buy_count.setText(goodsDetailBuyList.getRecords().get(0).getBuyerCount());
                    // Shows five avatars per row. Vertical scrolling is turned off so the nested
                    // grid does not scroll inside the outer list.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5) {
                        @Override
                        public boolean canScrollVertically() {
                            // 直接禁止垂直滑动
                            return false;
                        }
                    };
                    // The avatar grid is set up only when the first record has a photo path. The
                    // whole buy list is then passed to GoodsDetailBuyPhotoAdapter.
                    if (goodsDetailBuyList.getRecords().get(0).getPhotoPath() != null) {
                        //如果购买记录存在购买人头像
                        oneViewHolder.recy_buy_photos.setLayoutManager(gridLayoutManager);
                        GoodsDetailBuyPhotoAdapter goodsDetailBuyPhotoAdapter = new GoodsDetailBuyPhotoAdapter(mContext, goodsDetailBuyList);
                        oneViewHolder.recy_buy_photos.setAdapter(goodsDetailBuyPhotoAdapter);
                    }
                }
                // The countdown frame is shown only for a saleable item whose end time is still
                // ahead of now; in every other case it is hidden.
                if (goodsDetailBean.isSaleable()) {
                    //活动未结束时显示抢购倒计时
                    if (CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), goodsDetailBean.getEndTime()) > 0) {
                        oneViewHolder.fr_rush_time.setVisibility(View.VISIBLE);
                        // The day count comes from dateDiff between now and the end time, both
                        // read with the pattern yyyy-MM-dd HH:mm:ss.
                        oneViewHolder.tv_end_day.setText("距结束仅剩" + CalendarUtils.dateDiff(CalendarUtils.getNowTime(), goodsDetailBean.getEndTime(), "yyyy-MM-dd HH:mm:ss") + "天");
                        // Any timer from an earlier bind is cancelled first. Without this,
                        // rebinding row 0 after a setter's notifyDataSetChanged would leave two
                        // timers driving the same TextViews.
                        detoryTime();
                        //开启定时器
                        mCountDownTimerUtil = new CountDownTimerUtilsDetail(oneViewHolder.tv_hour,//传入控件控制时间显示
                                oneViewHolder.tv_min,
                                oneViewHolder.tv_sec,
                                CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), goodsDetailBean.getEndTime()),
                                1000,
                                3);
                        // The new timer starts from the time left until the end and is given
                        // tv_hour, tv_min and tv_sec to update.
                        mCountDownTimerUtil.start();
                    } else {
                        oneViewHolder.fr_rush_time.setVisibility(View.GONE);
                    }
                } else {

                    oneViewHolder.fr_rush_time.setVisibility(View.GONE);
                }
                // The share listener receives this row's position, which for row 0 is 0.
                oneViewHolder.rl_service_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickShareListener.onItemClick(v, position);
                    }
                });
            }
        } else if (holder instanceof TwoViewHolder) {
            TwoViewHolder twoViewHolder = (TwoViewHolder) holder;
            if (goodsDetailBean != null) {
                // Detail photos go into a vertical list with its own scrolling turned off, so the
                // outer list does the scrolling. ll_textphoto is made visible only in this branch.
                if (goodsDetailBean.getDetailPhotoList() != null) {
                    twoViewHolder.ll_textphoto.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            // 直接禁止垂直滑动
                            return false;
                        }
                    };
                    twoViewHolder.recy_photo.setLayoutManager(linearLayoutManager);
                    ProductPhotosAdapter productPhotosAdapter = new ProductPhotosAdapter(goodsDetailBean.getDetailPhotoList(), mContext);
                    twoViewHolder.recy_photo.setAdapter(productPhotosAdapter);
                }
            }
            if (goodsDetailBean != null) {
                // The detail text is set only when it is non-empty; otherwise the layout's own
                // text stays.
                if (!TextUtils.isEmpty(goodsDetailBean.getDetail())) {
                    twoViewHolder.tv_details_text.setText(goodsDetailBean.getDetail());
                }
            }
        } else {
            // Each bind of row 2 builds a new two-column HomeCommendProductAdapter, with vertical
            // scrolling off, and relays its clicks.
            if (homeCommedProductList != null) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        // 直接禁止垂直滑动
                        return false;
                    }
                };
                ((ThreeViewHolder) holder).recy_commend.setLayoutManager(gridLayoutManager);
                HomeCommendProductAdapter homeCommendProductAdapter = new HomeCommendProductAdapter(mContext, homeCommedProductList);
                ((ThreeViewHolder) holder).recy_commend.setAdapter(homeCommendProductAdapter);
                // The position passed on is the product's index in the recommended grid, not this
                // adapter's row number.
                homeCommendProductAdapter.setOnItemClickBuyListener(new HomeCommendProductAdapter.OnItemClickBuyListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        mOnItemClickBuyListener.onItemClick(view, position);
                    }
                });
                homeCommendProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows, even before any data has been set. Rows without data just show their
        // layouts as inflated.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 1 returns TWO_ITEM, and onCreateViewHolder inflates
        // item_goodsdetail_twoview for it.
        if (position == 0) {
            return ONE_ITEM;
        } else if (position == 1) {
            return TWO_ITEM;
        } else {
            return THREE_ITEM;
        }
    }

    class OneViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recy_label)
        RecyclerView recy_label;

        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;//商品名称
        @BindView(R.id.tv_goods_label)
        TextView tv_goods_label;//商品标签
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        @BindView(R.id.tv_goods_suggestprice)
        TextView tv_goods_suggestprice;
        @BindView(R.id.tv_goods_sales)
        TextView tv_goods_sales;
        @BindView(R.id.tv_goods_sendtime)
        TextView tv_goods_sendtime;//快递时间
        @BindView(R.id.tv_goods_specifications)
        TextView tv_goods_specifications;//商品焦点
        @BindView(R.id.tv_head_message)
        TextView tv_head_message;//用户头像和用户昵称和下单日期
        @BindView(R.id.tv_buy_count)
        TextView tv_buy_count;//购买人数
        @BindView(R.id.recy_buy_photos)
        RecyclerView recy_buy_photos;//购买人头像
        @BindView(R.id.tv_hour)
        TextView tv_hour;//抢购倒计时
        @BindView(R.id.tv_min)
        TextView tv_min;
        @BindView(R.id.tv_sec)
        TextView tv_sec;
        @BindView(R.id.ll_rush_time)
        LinearLayout ll_rush_time;//限时抢购的倒计时

        @BindView(R.id.ll_share)
        LinearLayout ll_share;
        @BindView(R.id.tv_commission_count)
        TextView tv_commission_count;//赚多少钱
        @BindView(R.id.rl_service_dialog)
        RelativeLayout rl_service_dialog;//分享item
        @BindView(R.id.tv_product_type)
        TextView tv_product_type;//商品类型
        @BindView(R.id.rl_rush_time)
        RelativeLayout rl_rush_time;//抢购
        @BindView(R.id.tv_end_day)
        TextView tv_end_day;//活动结束距离天数
        @BindView(R.id.fr_rush_time)
        FrameLayout fr_rush_time;
        @BindView(R.id.ll_send_time)
        LinearLayout ll_send_time;//物流最佳送达时间

        public OneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for row 1: the detail text, the detail photo list and the container that is shown
     * when detail photos exist.
     */
    class TwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_details_text)
        TextView tv_details_text;
        @BindView(R.id.recy_photo)
        RecyclerView recy_photo;
        @BindView(R.id.ll_textphoto)
        LinearLayout ll_textphoto;

        public TwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for row 2, which holds only the recommended products grid.
     */
    class ThreeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recy_commend)
        RecyclerView recy_commend;

        public ThreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Configures the row 0 banner with imagePath, a MyLoader image loader and autoplay every 3000
     * ms. It reads imagePath, so setGoodsDetail must have filled it before this runs.
     */
    private void setBanner(Banner banner) {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader(mContext, 2));
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片集合
        banner.setImages(imagePath);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Cancels and drops the shared countdown. A repeat call does nothing once no timer exists, and
     * the host can call it when the screen closes to stop the updates.
     */
    public void detoryTime() {
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
            mCountDownTimerUtil = null;
        }
    }


    /**
     * The click callbacks read these listener fields at the moment of a click, so a listener set
     * after binding still receives clicks.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }

    public void setOnItemClickShareListener(OnItemClickShareListener onItemClickShareListener) {
        this.onItemClickShareListener = onItemClickShareListener;
    }
}
