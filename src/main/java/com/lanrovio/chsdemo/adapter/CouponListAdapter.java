/*
 * Shows a list of coupons, each row built from a CouponListBean3.Records entry: price and spending
 * threshold formatted through MoneyUtils.setMoney, name, usage limit, expiry date and daily time
 * window. The tag given at construction picks the mode for all rows: 1 shows the use button, one
 * background and an expiry badge near the deadline, while any other value hides the button and
 * uses another background. Taps on the use button are reported, with the row position, to the
 * OnItemClickListener set through setOnItemClickListener.
 */
package com.lanrovio.chsdemo.adapter;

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
import com.lanrovio.chsdemo.bean.response.V3.CouponListBean3;
import com.lanrovio.chsdemo.bean.response.V3.PayCouponListBean;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CouponListBean3.Records> couponListBeans;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Display mode for every row: 1 is the usable mode, and all other values render the unusable
     * style.
     */
    private int tag;
    private List<PayCouponListBean> couponListBeansList;

    public CouponListAdapter(Context context, List<CouponListBean3.Records> couponListBeans, int tag) {
        this.context = context;
        this.couponListBeans = couponListBeans;
        this.tag = tag;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CouponListHolder couponListHolder = (CouponListHolder) holder;
        if (tag == 1) {//可以使用
            couponListHolder.ll_left.setBackground(context.getResources().getDrawable(R.mipmap.red_back_have));
            //这里判断是否即将过期
            if (CalendarUtils.getDistanceDays(CalendarUtils.getNowTime(), couponListBeans.get(position).getExpDate()) <= 3
                    &&CalendarUtils.getDistanceDays(CalendarUtils.getNowTime(), couponListBeans.get(position).getExpDate()) >= 0) {
                // The badge shows only when the day distance from CalendarUtils.getNowTime() to
                // getExpDate() is between 0 and 3 inclusive; a distance of 5, or a negative one,
                // hides it.
                couponListHolder.rl_redpacket_label.setVisibility(View.VISIBLE);
                // A distance of 2 shows the number 2 followed by the expiry suffix; a distance of
                // 0 falls to the else branch and shows the same-day text instead.
                if (CalendarUtils.getDistanceDays(CalendarUtils.getNowTime(), couponListBeans.get(position).getExpDate()) > 0) {
                    couponListHolder.tv_redpacket_label.setText(CalendarUtils.getDistanceDays(CalendarUtils.getNowTime(), couponListBeans.get(position).getExpDate()) + "天后过期");
                } else {
                    couponListHolder.tv_redpacket_label.setText("限今日使用");
                }
            } else {
                couponListHolder.rl_redpacket_label.setVisibility(View.GONE);
            }
            couponListHolder.tv_use.setVisibility(View.VISIBLE);
        } else {
            // Unusable coupons offer no use button, so no click can reach the listener from these
            // rows.
            couponListHolder.tv_use.setVisibility(View.GONE);
            couponListHolder.ll_left.setBackground(context.getResources().getDrawable(R.mipmap.red_back_nohave));
        }
        couponListHolder.tv_can_product.setText(couponListBeans.get(position).getUseLimit());
        // Amounts go through MoneyUtils.setMoney before the currency sign is prepended; the
        // threshold line wraps the formatted value in its own prefix and suffix text.
        couponListHolder.tv_coupon_price.setText("￥" + MoneyUtils.setMoney(couponListBeans.get(position).getAmount()));
        couponListHolder.tv_coupon_condition.setText("满" + MoneyUtils.setMoney(couponListBeans.get(position).getConsumeCondition()) + "元可用");
        couponListHolder.tv_coupon_title.setText(couponListBeans.get(position).getRedpaperName());
        couponListHolder.tv_coupon_vaildtime.setText("有效期至" + couponListBeans.get(position).getExpDate());
        // Start and end are joined with a hyphen, so values S and E give S-E followed by the
        // availability suffix.
        couponListHolder.tv_time.setText(couponListBeans.get(position).getLimitStartTime() + "-" + couponListBeans.get(position).getLimitEndTime() + "可用");
        couponListHolder.tv_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before data arrives.
        return couponListBeans == null ? 0 : couponListBeans.size();
    }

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
            // ButterKnife.bind runs the matching CouponListHolder_ViewBinding constructor, which
            // fills every @BindView field above.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
