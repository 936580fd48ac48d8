/*
 * Binds a list of Records to product rows on the home screen. Each row shows a picture, label
 * images, the price and the number sold, plus a countdown that runs either to the end of
 * purchasing or to its start. onCreateViewHolder inflates a row and onBindViewHolder fills it,
 * then calls startTimer, which keeps one CountDownTimerUtils per countdown TextView and also
 * records it in the shared YCAppContext.mCountDownTimerUtilsList. setTimerDistory cancels
 * everything in that shared list. Row taps and buy taps go to the two listeners set through the
 * setters, and both are called without a null check.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.CountDownTimerUtils;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.response.Records;

import java.util.ArrayList;
import java.util.List;

public class HomeInnerInfoAdapter extends RecyclerView.Adapter {

    /**
     * Context used for Glide loads and for the label list's layout manager and adapter.
     */
    private Context mContext;
    /**
     * Kept by reference: getItemCount and every bind read the caller's list directly, so changes
     * to it show up at the next notify.
     */
    private List<Records> listBeans;

    private OnItemClickListener mOnItemClickListener;
    private OnItemClickBuyListener mOnItemClickBuyListener;

    public HomeInnerInfoAdapter(Context context, List<Records> listBean) {
        this.mContext = context;
        this.listBeans = listBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false gives the row RecyclerView layout params
        // without adding it; RecyclerView attaches the row itself.
        return new InfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final InfoHolder infoHolder = (InfoHolder) holder;
        // A recycled holder still carries the previous item's label image and label adapter. Both
        // are cleared before this item decides whether to set them, so an item without labels
        // shows none.
        infoHolder.iv_lable.setImageDrawable(null);
        infoHolder.recy_label.setAdapter(null);
        //筛选标签
        if (listBeans.get(position).getGoodsLabelList() != null) {

            // Labels with picture type 2 are collected for the horizontal label list, while a type
            // 1 label is loaded into iv_lable; other types are skipped. With several type 1
            // labels, each load targets the same view, so a later one replaces an earlier one.
            List<Records.GoodsLabelsList> goodsLabelsLists = new ArrayList<>();

            for (int i = 0; i < listBeans.get(position).getGoodsLabelList().size(); i++) {
                if (listBeans.get(position).getGoodsLabelList().get(i).getPictureType() == 2) {
                    goodsLabelsLists.add(listBeans.get(position).getGoodsLabelList().get(i));
                } else if (listBeans.get(position).getGoodsLabelList().get(i).getPictureType() == 1) {
                    Glide.with(mContext).load(listBeans.get(position).getGoodsLabelList().get(i).
                            getPhoto()).into(infoHolder.iv_lable);
                }
            }

            // The label list is filled only when at least one type 2 label exists; otherwise it
            // keeps the null adapter set during the reset above.
            if (goodsLabelsLists.size() > 0) {
                infoHolder.recy_label.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                infoHolder.recy_label.setAdapter(new HomeLabelAdapter(mContext, goodsLabelsLists));
            }
        }


        // Logging only: these two lines compute the time difference again and do not affect the
        // row.
        LogUtil.e("当前时间" + CalendarUtils.getNowTime());
        LogUtil.e("计算到的时间差" + CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), listBeans.get(position).getPurchaseEndTime()));
        Glide.with(mContext).load(listBeans.get(position).getPhotoOblate()).into(infoHolder.iv_product_back);

        //通过是否可售设置倒计时下单
        if (listBeans.get(position).isSaleable()) {
            // A saleable item gets the green button, which is wired to the buy listener, and a
            // flag 1 countdown to getPurchaseEndTime. The time left is CalendarUtils' difference
            // between now and that end time.
            infoHolder.tv_buy.setBackgroundResource(R.drawable.shape_soild_green_30r);
            infoHolder.tv_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when the row was bound.
                    mOnItemClickBuyListener.onItemClick(v, position);
                }
            });
            infoHolder.ll_rush.setBackgroundResource(R.drawable.shape_product_rush_red);
            infoHolder.tv_buy.setText("加入购物车");
            startTimer(infoHolder.tv_rush_time, CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), listBeans.get(position).getPurchaseEndTime()), 1);// 开始计时
        } else {
            // An item not yet on sale counts down with flag 2 to getPurchaseStartTime. Its click
            // listener is removed so that a row recycled from a saleable item cannot still trigger
            // a purchase.
            infoHolder.ll_rush.setBackgroundResource(R.drawable.shape_product_rush_green);
            infoHolder.tv_buy.setBackgroundResource(R.drawable.shape_soild_gray_30r);
            infoHolder.tv_buy.setText("即将开团");
            infoHolder.tv_buy.setOnClickListener(null);
            //保存的开始距离开始时间
            startTimer(infoHolder.tv_rush_time, CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), listBeans.get(position).getPurchaseStartTime()), 2);
        }


        infoHolder.tv_product_title.setText(listBeans.get(position).getGoodsName());
        infoHolder.tv_product_send_time.setText("送达时间:" + listBeans.get(position).getPickTime());
        // The price is the raw getSalePrice value after the yuan sign, with no MoneyUtils
        // formatting.
        infoHolder.tv_product_price.setText("￥" + listBeans.get(position).getSalePrice());
        infoHolder.tv_product_sell_count.setText("已售" + listBeans.get(position).getSaleNumber() + "份");

        // mOnItemClickListener is read at click time, so a listener set after binding still takes
        // effect.
        infoHolder.ll_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count comes straight from the list passed to the constructor.
        return listBeans.size();
    }

    /**
     * 开启计时器
     */
    public void startTimer(TextView textView, long millisInFuture, int flag) {
        // The running timer for a TextView is stored as a tag under the tv_rush_time id. When a
        // recycled row is bound again, its old countdown is found and cancelled before a new one
        // starts; without this, two timers would write to the same view. The old timer is also
        // removed from the shared list so that list does not keep it.
        Object oldTimer = textView.getTag(R.id.tv_rush_time);
        if (oldTimer instanceof CountDownTimerUtils) {
            ((CountDownTimerUtils) oldTimer).cancel();
            YCAppContext.mCountDownTimerUtilsList.remove(oldTimer);
        }
        // Ticks every 1000 ms. The flag goes straight to CountDownTimerUtils: 1 from the saleable
        // branch and 2 from the not-yet-open branch.
        CountDownTimerUtils mCountDownTimerUtil = new CountDownTimerUtils(textView, millisInFuture, 1000L, flag);
        mCountDownTimerUtil.start();
        textView.setTag(R.id.tv_rush_time, mCountDownTimerUtil);
        // Each call adds the new timer, replacing any earlier one started on the same view.
        YCAppContext.mCountDownTimerUtilsList.add(mCountDownTimerUtil);
    }

    /**
     * 关闭计时器
     */
    public void setTimerDistory() {
        // Cancels every timer in the static shared list, including any that other code added
        // there, and then empties it. The TextView tags still point to the cancelled timers, so a
        // later startTimer on the same view cancels that timer again and tries to remove it from
        // the already empty list, with no further effect.
        if (YCAppContext.mCountDownTimerUtilsList != null) {
            for (int i = 0; i < YCAppContext.mCountDownTimerUtilsList.size(); i++) {
                YCAppContext.mCountDownTimerUtilsList.get(i).cancel();
            }
            YCAppContext.mCountDownTimerUtilsList.clear();
        }
    }

    class InfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_goods)
        LinearLayout ll_goods;
        @BindView(R.id.iv_product_back)
        ImageView iv_product_back;
        @BindView(R.id.iv_lable)
        ImageView iv_lable;
        @BindView(R.id.ll_rush)
        LinearLayout ll_rush;
        @BindView(R.id.tv_rush_time)
        TextView tv_rush_time;
        @BindView(R.id.tv_product_title)
        TextView tv_product_title;
        @BindView(R.id.tv_product_send_time)
        TextView tv_product_send_time;
        @BindView(R.id.tv_product_price)
        TextView tv_product_price;
        @BindView(R.id.tv_product_sell_count)
        TextView tv_product_sell_count;
        @BindView(R.id.tv_buy)
        TextView tv_buy;
        @BindView(R.id.recy_label)
        RecyclerView recy_label;


        public InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Callback for the buy button, kept apart from the row tap; it receives the clicked view and
     * the position captured when the row was bound.
     */
    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }
}
