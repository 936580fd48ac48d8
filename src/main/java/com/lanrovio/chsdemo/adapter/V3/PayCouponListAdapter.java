/*
 * Shows a list of pay coupons in a RecyclerView, one item_coupon row per PayCouponListBean.
 * onCreateViewHolder inflates the row and wraps it in a CouponListHolder, whose views ButterKnife
 * binds. onBindViewHolder then fills price, threshold, title, expiry and usable-time text from the
 * bean at that position. The tag passed to the constructor picks the row background and, when it
 * is 1, an expiry label. Taps on a row's coupon area are forwarded with the position to the
 * listener given through setOnItemClickListener.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.V3.PayCouponListBean;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

public class PayCouponListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference as passed in. It may be null, which getItemCount reports as zero items.
     */
    private List<PayCouponListBean> couponListBeans;
    private OnItemClickListener mOnItemClickListener;
    private int tag;

    public PayCouponListAdapter(Context context, List<PayCouponListBean> couponListBeans, int tag) {
        this.context = context;
        this.couponListBeans = couponListBeans;
        this.tag = tag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
        return new CouponListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final CouponListHolder couponListHolder = (CouponListHolder) holder;

        // Only tag 1 uses red_back_have and may show the expiry label. Every other tag uses
        // red_back_nohave and does not touch the label.
        if (tag==1){
            couponListHolder.ll_left.setBackground(context.getResources().getDrawable(R.mipmap.red_back_have));
            // The label shows only when the day gap from now to getExpDate is 0 to 3 inclusive.
            // For example, 3 shows "3天后过期", 0 shows "限今日使用", and -1 or 4 hide it.
            // CalendarUtils.getDistanceDays is called afresh for each test, with the current time
            // read again each time.
            if (CalendarUtils.getDistanceDays(CalendarUtils.getNowTime(),couponListBeans.get(position).getExpDate())<=3
            &&CalendarUtils.getDistanceDays(CalendarUtils.getNowTime(),couponListBeans.get(position).getExpDate())>=0){
                couponListHolder.rl_redpacket_label.setVisibility(View.VISIBLE);

                if (CalendarUtils.getDistanceDays(CalendarUtils.getNowTime(),couponListBeans.get(position).getExpDate())>0){
                    couponListHolder.tv_redpacket_label.setText(CalendarUtils.getDistanceDays(CalendarUtils.getNowTime(),couponListBeans.get(position).getExpDate())+"天后过期");
                } else {
                    couponListHolder.tv_redpacket_label.setText("限今日使用");
                }
            } else {
                couponListHolder.rl_redpacket_label.setVisibility(View.GONE);
            }
        } else {
            couponListHolder.ll_left.setBackground(context.getResources().getDrawable(R.mipmap.red_back_nohave));
        }

        // isIfAllGoods picks a fixed all-products text. Otherwise the bean's useLimit is shown
        // after a prefix.
        if (couponListBeans.get(position).isIfAllGoods()){
            couponListHolder.tv_can_product.setText("全部商品可用(除秒杀外)");
        } else {
            couponListHolder.tv_can_product.setText("使用限制:"+couponListBeans.get(position).getUseLimit());
        }
        // Amounts go through MoneyUtils.setMoney before the currency sign or the threshold words
        // are added.
        couponListHolder.tv_coupon_price.setText("￥"+ MoneyUtils.setMoney(couponListBeans.get(position).getAmount()));
        couponListHolder.tv_coupon_condition.setText("满"+MoneyUtils.setMoney(couponListBeans.get(position).getConsumeCondition())+"元可用");
        couponListHolder.tv_coupon_title.setText(couponListBeans.get(position).getRedpaperName());
        couponListHolder.tv_coupon_vaildtime.setText("有效期至"+couponListBeans.get(position).getExpDate());
        // The start and end limit times are joined with a hyphen exactly as the bean returns them,
        // without parsing.
        couponListHolder.tv_time.setText(couponListBeans.get(position).getLimitStartTime()+"-"+couponListBeans.get(position).getLimitEndTime()+"可用");

        // A new listener is set on each bind, so the captured position matches the row currently
        // shown. setOnItemClickListener must be called before the first tap, because onClick calls
        // the listener without a null check.
        couponListHolder.ll_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return couponListBeans == null ? 0 : couponListBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Non-static inner holder. Its fields are filled by the matching _ViewBinding class when the
     * constructor calls ButterKnife.bind.
     */
    class CouponListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_left)
        LinearLayout ll_left;
        @BindView(R.id.ll_coupon)
        LinearLayout ll_coupon;
        @BindView(R.id.tv_coupon_price)
        TextView tv_coupon_price;
        @BindView(R.id.tv_coupon_condition)
        TextView tv_coupon_condition;
        @BindView(R.id.tv_coupon_title)
        TextView tv_coupon_title;
        @BindView(R.id.tv_coupon_vaildtime)
        TextView tv_coupon_vaildtime;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_use)
        TextView tv_use;
        @BindView(R.id.tv_can_product)
        TextView tv_can_product;
        @BindView(R.id.rl_redpacket_label)
        RelativeLayout rl_redpacket_label;
        @BindView(R.id.tv_redpacket_label)
        TextView tv_redpacket_label;

        public CouponListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
