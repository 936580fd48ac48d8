/*
 * Fills a list of product cards, each with a name, a sale price, a second price line, a photo and
 * cart and status icons, from a list of banner goods records. onBindViewHolder picks the second
 * line using the global header info: either a struck-through reference price, or a commission
 * label for non-level-1 users whose commission is positive. Each bind first restores the icon
 * state the holder captured from its layout, then marks goods that are unsaleable or out of stock.
 * Card taps go to the item listener; cart taps reach the buy listener only for saleable goods that
 * are in stock.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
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
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

public class NewHomePhotoCommendAdapter extends RecyclerView.Adapter {
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickBuyListener mOnItemClickBuyListener;
    private List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> homeClassiifyBeans;
    private Context context;

    /**
     * Keeps the caller's list itself rather than a copy. It must not be null, since getItemCount
     * reads its size directly.
     */
    public NewHomePhotoCommendAdapter(Context context, List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> homeClassiifyBeans) {
        this.context = context;
        this.homeClassiifyBeans = homeClassiifyBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new NewHomePhotoCommendAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_seckill,parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.tv_product_name.setText(homeClassiifyBeans.get(position).getGoodsName());
        holder1.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
        // Three cases choose the second price line. With no header info, or at level 1, it shows
        // the reference price struck through and bolds the sale price. Any other level checks the
        // commission first.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            if (YCAppContext.getInstance().getHeaderInfo().getLevel() == 1) {
                holder1.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
                holder1.tv_suggest_price.getPaint().setFlags(holder1.tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder1.tv_price.getPaint().setFakeBoldText(true);
                holder1.tv_suggest_price.getPaint().setFakeBoldText(false);
            } else {
                // The commission is a string parsed as a double, so it must be numeric; a null or
                // non-numeric value throws here. For "3.5" the line reads 赚3.5 in the red size-26
                // style with the strike flag cleared. For "0" or "-1" it falls back to the
                // struck-through reference price.
                if (Double.parseDouble(homeClassiifyBeans.get(position).getCommissionAmount()) > 0) {
                    holder1.tv_suggest_price.setText("赚" + homeClassiifyBeans.get(position).getCommissionAmount());
                    holder1.tv_suggest_price.getPaint().setFlags(holder1.tv_suggest_price.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder1.tv_suggest_price.setTextColor(context.getResources().getColor(R.color.color_eb4639));
                    holder1.tv_suggest_price.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            context.getResources().getDimensionPixelOffset(R.dimen.textsize_26));
                    holder1.tv_suggest_price.getPaint().setFakeBoldText(true);
                    holder1.tv_price.setTextColor(context.getResources().getColor(R.color.color_333));
                    holder1.tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            context.getResources().getDimensionPixelOffset(R.dimen.textsize_24));
                    holder1.tv_price.getPaint().setFakeBoldText(false);
                } else {
                    holder1.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
                    holder1.tv_suggest_price.getPaint().setFlags(holder1.tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder1.tv_price.getPaint().setFakeBoldText(true);
                    holder1.tv_suggest_price.getPaint().setFakeBoldText(false);
                }
            }
        } else {
            holder1.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
            holder1.tv_suggest_price.getPaint().setFlags(holder1.tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder1.tv_price.getPaint().setFakeBoldText(true);
            holder1.tv_suggest_price.getPaint().setFakeBoldText(false);
        }

        // Glide loads the record's photo into the product image and shows the default photo if the
        // load fails.
        Glide.with(context).load(homeClassiifyBeans.get(position).getPhoto()).error(R.mipmap.default_photo_180).into(holder1.iv_product);
        // Holders are recycled, so the icon state captured when the holder was created is put back
        // before the checks below. Without this, a sold-out badge from an earlier row would stay
        // on this one.
        holder1.iv_isbuy.setVisibility(holder1.defaultIsbuyVisibility);
        holder1.iv_isbuy.setImageDrawable(holder1.defaultIsbuy);
        holder1.iv_shopcart.setImageDrawable(holder1.defaultShopcart);
        if (!homeClassiifyBeans.get(position).isSaleable()) {
            holder1.iv_isbuy.setVisibility(View.VISIBLE);
            holder1.iv_isbuy.setImageResource(R.mipmap.saleable);
            holder1.iv_shopcart.setImageResource(R.mipmap.car_green_empty);
        }
        // This check runs after the saleability check, so an item that is both unsaleable and out
        // of stock ends up with the ifsell badge.
        if (homeClassiifyBeans.get(position).getGoodsNum() < 1) {
            holder1.iv_isbuy.setVisibility(View.VISIBLE);
            holder1.iv_isbuy.setImageResource(R.mipmap.ifsell);
            holder1.iv_shopcart.setImageResource(R.mipmap.car_green_empty);
            holder1.iv_shopcart.setClickable(false);
        }
        // The item listener must be set before a card is tapped, because it is called without a
        // null check. It receives the position captured at bind time.
        holder1.ll_seckill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("当前goodsID" + homeClassiifyBeans.get(position).getGoodsId());
                mOnItemClickListener.onItemClick(v, position);

            }
        });
        // A cart tap repeats both checks, testing saleability first, so an unsaleable or
        // zero-stock item shows a toast and never reaches the buy listener.
        holder1.iv_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!homeClassiifyBeans.get(position).isSaleable()) {
                    ToastUtil.show("该物品已停售");
                    return;
                }
                if (homeClassiifyBeans.get(position).getGoodsNum() < 1) {
                    ToastUtil.show("该物品售罄");
                    return;
                }
                mOnItemClickBuyListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return homeClassiifyBeans.size();
    }

    /**
     * Holds the card's views plus the cart drawable, badge drawable and badge visibility read
     * right after binding. onBindViewHolder uses these as the reset state.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_seckill)
        LinearLayout ll_seckill;
        @BindView(R.id.iv_product)
        ImageView iv_product;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_suggest_price)
        TextView tv_suggest_price;
        @BindView(R.id.iv_shopcart)
        ImageView iv_shopcart;
        @BindView(R.id.iv_isbuy)
        ImageView iv_isbuy;
        private Drawable defaultShopcart;
        private Drawable defaultIsbuy;
        private int defaultIsbuyVisibility;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These reads happen before any bind changes the views, so they record the layout's
            // own defaults.
            defaultShopcart = iv_shopcart.getDrawable();
            defaultIsbuy = iv_isbuy.getDrawable();
            defaultIsbuyVisibility = iv_isbuy.getVisibility();
        }

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }

    /**
     * Callback for cart taps, given the tapped view and the position the row was bound at.
     */
    public interface OnItemClickBuyListener {
        void onItemClick(View v, int position);
    }



}
