/*
 * Shows seckill goods in a RecyclerView, one item_home_seckill row per list entry.
 * onBindViewHolder picks the price styling from the app-wide header info. With no header info or
 * at level 1, the reference price is shown struck through. At other levels a commission text is
 * shown when the commission is above zero. Each ViewHolder records its layout's starting colors,
 * sizes, visibility and drawables, so binding can put a recycled row back to that state. Row taps
 * and cart taps go to the two listeners given through the setters, which must be set before a row
 * is tapped.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.lanrovio.chsdemo.bean.response.HomeSeckillBean;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

public class HomeSeckillAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself is kept, and it is read again on every bind and every count.
     */
    private        List<HomeSeckillBean.CurrentSecondKillGoodsVoList> homeClassiifyBeans;
    private        Context                                            context;
    private        OnItemClickListener                                mOnItemClickListener;
    private        OnItemClickBuyListener                             mOnItemClickBuyListener;

    public HomeSeckillAdapter(Context context, List<HomeSeckillBean.CurrentSecondKillGoodsVoList> homeClassiifyBeans) {
        this.context = context;
        this.homeClassiifyBeans = homeClassiifyBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row to parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_seckill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LogUtil.e("首页"+homeClassiifyBeans.get(position).getGoodsName());
        viewHolder.tv_product_name.setText(homeClassiifyBeans.get(position).getGoodsName());
        // MoneyUtils.setMoney formats the sale price, and the currency sign is put in front of it.
        viewHolder.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));

        // getHeaderInfo is called again in each check. When it returns null, the last else branch
        // styles the row.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            // Level 1 strikes through the reference price and bolds the sale price. It sets no
            // colors or sizes.
            if (YCAppContext.getInstance().getHeaderInfo().getLevel() == 1) {
                viewHolder.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
                viewHolder.tv_suggest_price.getPaint().setStrikeThruText(true);
                viewHolder.tv_price.getPaint().setFakeBoldText(true);
                viewHolder.tv_suggest_price.getPaint().setFakeBoldText(false);

            } else {
                // The commission comes as a string and is parsed as a double. "3.50" gives 3.5 > 0
                // and takes the commission branch, while "0" or "-1" takes the reference-price
                // branch. A non-numeric string makes parseDouble throw NumberFormatException.
                if (Double.parseDouble(homeClassiifyBeans.get(position).getCommissionAmount()) > 0) {
                    //大于0
                    viewHolder.tv_suggest_price.setText("赚"+homeClassiifyBeans.get(position).getCommissionAmount());
                    viewHolder.tv_suggest_price.getPaint().setStrikeThruText(false);
                    viewHolder.tv_price.setTextColor(context.getResources().getColor(R.color.color_333));
                    // getDimensionPixelOffset returns whole pixels, so COMPLEX_UNIT_PX keeps the
                    // size from being scaled a second time.
                    viewHolder.tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.textsize_24));
                    viewHolder.tv_price.getPaint().setFakeBoldText(false);
                    viewHolder.tv_suggest_price.setTextColor(context.getResources().getColor(R.color.color_eb4639));
                    viewHolder.tv_suggest_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.textsize_26));
                    viewHolder.tv_suggest_price.getPaint().setFakeBoldText(true);
                } else {
                    //小于等于0
                    viewHolder.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
                    // Only the strike-through flag is turned on; the other paint flags stay.
                    viewHolder.tv_suggest_price.getPaint().setStrikeThruText(true);
                    viewHolder.tv_price.getPaint().setFakeBoldText(true);
                    viewHolder.tv_suggest_price.getPaint().setFakeBoldText(false);
                    // Restores the colors and sizes saved when the holder was built. This undoes
                    // commission styling that a recycled row may still carry.
                    viewHolder.tv_price.setTextColor(viewHolder.defaultPriceColors);
                    viewHolder.tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultPriceSize);
                    viewHolder.tv_suggest_price.setTextColor(viewHolder.defaultSuggestColors);
                    viewHolder.tv_suggest_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultSuggestSize);
                }
            }
        } else {
            viewHolder.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
            viewHolder.tv_suggest_price.getPaint().setStrikeThruText(true);
            viewHolder.tv_price.getPaint().setFakeBoldText(true);
            viewHolder.tv_suggest_price.getPaint().setFakeBoldText(false);
        }


        // Glide loads the photo into iv_product and shows default_photo_180 if the load fails.
        Glide.with(context).load(homeClassiifyBeans.get(position).getPhoto()).error(R.mipmap.default_photo_180).into(viewHolder.iv_product);

        // Only unsaleable items set iv_isbuy and the empty cart icon. Saleable items get back the
        // layout's own state of both views.
        if (!homeClassiifyBeans.get(position).isSaleable()) {
            viewHolder.iv_isbuy.setVisibility(View.VISIBLE);
            viewHolder.iv_isbuy.setImageResource(R.mipmap.saleable);
            viewHolder.iv_shopcart.setImageResource(R.mipmap.car_green_empty);
        } else {
            viewHolder.iv_isbuy.setVisibility(viewHolder.defaultIsbuyVisibility);
            viewHolder.iv_isbuy.setImageDrawable(viewHolder.defaultIsbuyDrawable);
            viewHolder.iv_shopcart.setImageDrawable(viewHolder.defaultShopcartDrawable);
        }
        viewHolder.ll_seckill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position that was captured when this row was bound.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        viewHolder.iv_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unsaleable items show a toast and never reach the buy listener.
                if (!homeClassiifyBeans.get(position).isSaleable()) {
                    ToastUtil.show("该物品已停售");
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
     * Holds the bound views plus the state each one had right after inflation, which
     * onBindViewHolder uses for resets.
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
        ColorStateList defaultPriceColors;
        float defaultPriceSize;
        ColorStateList defaultSuggestColors;
        float defaultSuggestSize;
        int defaultIsbuyVisibility;
        Drawable defaultIsbuyDrawable;
        Drawable defaultShopcartDrawable;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind must run first, because it fills the view fields that the reads
            // below use.
            ButterKnife.bind(this, itemView);
            defaultPriceColors = tv_price.getTextColors();
            defaultPriceSize = tv_price.getTextSize();
            defaultSuggestColors = tv_suggest_price.getTextColors();
            defaultSuggestSize = tv_suggest_price.getTextSize();
            defaultIsbuyVisibility = iv_isbuy.getVisibility();
            defaultIsbuyDrawable = iv_isbuy.getDrawable();
            defaultShopcartDrawable = iv_shopcart.getDrawable();
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Sets the listener for the cart icon, which is called only for saleable items.
     */
    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }

    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position);
    }
}
