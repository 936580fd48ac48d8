/*
 * Renders each product record of a banner goods list as a row with photo, name, prices,
 * cover-picture labels and a cart icon. onBindViewHolder first picks the price layout from the
 * app-wide header info held by YCAppContext, then draws labels, then applies sale state, and last
 * wires the click handlers. Row taps go to the OnItemClickListener and cart taps to the
 * OnItemClickBuyListener. Each is set through its own setter and must be set before a tap. Holders
 * are reused, so several steps reset visibility, badges and price styling, using a colour and size
 * saved when the holder was built.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.response.SeminarExeriseListBean;
import com.lanrovio.chsdemo.utils.MoneyUtils;
import com.lanrovio.chsdemo.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class SeminarExeriseCommendProductAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SeminarExeriseListBean.BannergoodsLsit.Records> homeClassiifyBeans;
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickBuyListener mOnItemClickBuyListener;

    /**
     * Keeps the caller's list by reference, so getItemCount and every bind read its current
     * contents.
     */
    public SeminarExeriseCommendProductAdapter(Context context, List<SeminarExeriseListBean.BannergoodsLsit.Records> homeClassiifyBeans) {
        this.context = context;
        this.homeClassiifyBeans = homeClassiifyBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_commend,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder=(ViewHolder) holder;
        viewHolder.tv_product_name.setText(homeClassiifyBeans.get(position).getGoodsName());
        // Hidden before the cover-picture loop so that a reused holder does not keep it visible.
        viewHolder.ll_product_type.setVisibility(View.GONE);
        viewHolder.tv_product_refrence_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
        // Strike-through is OR-ed into the current paint flags, which keeps any flags already set
        // on the paint.
        viewHolder.tv_product_refrence_price.getPaint().setFlags(viewHolder.tv_product_refrence_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // With no header info there is no level to test, so the else branch at the end shows the
        // sale price next to a struck reference price.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            // Level 1 shows only the bold sale price and hides the suggest view.
            if (YCAppContext.getInstance().getHeaderInfo().getLevel() == 1) {
                viewHolder.tv_suggest_price.setVisibility(View.GONE);
                viewHolder.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
                viewHolder.tv_price.getPaint().setFakeBoldText(true);
            } else {
                // The commission arrives as a string and is parsed as a double. "3.50" takes this
                // branch and shows the earn text built from the raw string, while "0" or a
                // negative value takes the else branch.
                if (Double.parseDouble(homeClassiifyBeans.get(position).getCommissionAmount()) > 0) {
                    viewHolder.tv_suggest_price.setVisibility(View.VISIBLE);
                    viewHolder.tv_suggest_price.setText("/ 赚" + homeClassiifyBeans.get(position).getCommissionAmount());
                    viewHolder.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));

                    viewHolder.tv_price.setTextColor(context.getResources().getColor(R.color.color_333));
                    // getDimensionPixelOffset already returns pixels, so the size is passed in PX
                    // units to avoid scaling it twice.
                    viewHolder.tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.textsize_26));
                    viewHolder.tv_price.getPaint().setFakeBoldText(false);

                    viewHolder.tv_suggest_price.setTextColor(context.getResources().getColor(R.color.color_eb4639));
                    viewHolder.tv_suggest_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.textsize_28));
                    viewHolder.tv_suggest_price.getPaint().setFakeBoldText(true);
                } else {
                    viewHolder.tv_suggest_price.setVisibility(View.GONE);
                    viewHolder.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
                    viewHolder.tv_price.getPaint().setFakeBoldText(true);
                    // Restores the colour and size captured in the holder constructor, undoing
                    // commission styling that a reused holder may still carry.
                    viewHolder.tv_price.setTextColor(viewHolder.defaultPriceColors);
                    viewHolder.tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultPriceSize);
                }
            }
        } else {
            viewHolder.tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
            // Without header info, the suggest view shows the reference price struck through, in
            // place of commission text.
            viewHolder.tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
            viewHolder.tv_suggest_price.getPaint().setFlags(viewHolder.tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_price.getPaint().setFakeBoldText(true);
            viewHolder.tv_suggest_price.getPaint().setFakeBoldText(false);
        }
        // If Glide cannot load the photo, it shows the default_photo_330 image.
        Glide.with(context).load(homeClassiifyBeans.get(position).getPhoto()).error(R.mipmap.default_photo_330).into(viewHolder.iv_product);
        // A null list hides both label views. An empty list still shows the label strip, with
        // nothing in it, and no right label.
        if (homeClassiifyBeans.get(position).getCoverPictureLsts() != null) {
            viewHolder.iv_right_label.setVisibility(View.GONE);
            // Walks every cover picture. Type 3 loads into the corner image and type 4 becomes a
            // coloured tag in front of the name. If several entries share a type, the last one is
            // what stays shown.
            for (int i = 0; i < homeClassiifyBeans.get(position).getCoverPictureLsts().size(); i++) {
                if (homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPictureType() == 3) {
                    viewHolder.iv_right_label.setVisibility(View.VISIBLE);
                    Glide.with(context).load(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPhoto()).into(viewHolder.iv_right_label);
                } else if (homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPictureType() == 4) {
                    viewHolder.ll_product_type.setVisibility(View.GONE);
                    viewHolder.tv_product_type.setText(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getCoverPictureName());
                    // mutate() gives this row its own drawable state, so setColor does not
                    // recolour the shared shape resource used elsewhere.
                    GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_soild_eb6439_16r).mutate();
                    // Color.rgb packs the three 0–255 components into an opaque colour int; for
                    // example 235, 70, 57 gives 0xFFEB4639.
                    int labelColor = Color.rgb(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorR(), homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorG(), homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorB());
                    drawable.setColor(labelColor);
                    List<String> tags = new ArrayList<>();
                    tags.add(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getCoverPictureName());
                    // The tag uses the label name and the recoloured drawable, and it replaces the
                    // plain name set at the top of the bind.
                    viewHolder.tv_product_name.setContentAndTag(homeClassiifyBeans.get(position).getGoodsName(), tags, drawable);
                }
            }
            viewHolder.recy_label.setVisibility(View.VISIBLE);
            viewHolder.recy_label.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // A new layout manager and HomeLabelAdapter over the same cover-picture list are built
            // on every bind.
            viewHolder.recy_label.setAdapter(new HomeLabelAdapter(context, homeClassiifyBeans.get(position).getCoverPictureLsts()));
        } else {
            viewHolder.recy_label.setVisibility(View.GONE);
            viewHolder.iv_right_label.setVisibility(View.GONE);
        }
        // Resets sale state first, so a reused holder shows the normal cart icon unless one of the
        // flags below applies.
        viewHolder.iv_saleable.setVisibility(View.GONE);
        viewHolder.iv_shopcart.setImageResource(R.mipmap.car_green);
        if (homeClassiifyBeans.get(position).isSaleable() == false) {
            viewHolder.iv_saleable.setVisibility(View.VISIBLE);
            viewHolder.iv_saleable.setImageResource(R.mipmap.saleable);
            viewHolder.iv_shopcart.setImageResource(R.mipmap.car_green_empty);
        }
        // Checked after saleable, so when both hold, the sell-out badge replaces the stopped-sale
        // one.
        if (homeClassiifyBeans.get(position).isIfSellOut() == true) {
            viewHolder.iv_saleable.setVisibility(View.VISIBLE);
            viewHolder.iv_saleable.setImageResource(R.mipmap.ifsell);
            viewHolder.iv_shopcart.setImageResource(R.mipmap.car_green_empty);
            viewHolder.iv_shopcart.setClickable(false);
        }
        viewHolder.ll_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        viewHolder.iv_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the record at the captured position and shows a toast instead of
                // calling the buy listener when the item is not saleable or is sold out.
                if (homeClassiifyBeans.get(position).isSaleable() == false) {
                    ToastUtil.show("该物品已停售");
                    return;
                }
                if (homeClassiifyBeans.get(position).isIfSellOut()==true){
                    ToastUtil.show("该物品售罄");
                    return;
                }
                mOnItemClickBuyListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list.
        return homeClassiifyBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_commend)
        LinearLayout ll_commend;
        @BindView(R.id.iv_product)
        ImageView iv_product;
        @BindView(R.id.tv_product_name)
        TagTextView tv_product_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_suggest_price)
        TextView tv_suggest_price;
        @BindView(R.id.iv_shopcart)
        ImageView iv_shopcart;
        @BindView(R.id.tv_sales)
        TextView tv_sales;
        @BindView(R.id.iv_saleable)
        ImageView iv_saleable;
        @BindView(R.id.tv_product_type)
        TextView tv_product_type;
        @BindView(R.id.recy_label)
        RecyclerView recy_label;
        @BindView(R.id.iv_right_label)
        ImageView iv_right_label;
        @BindView(R.id.ll_product_type)
        LinearLayout ll_product_type;
        @BindView(R.id.tv_product_refrence_price)
        TextView tv_product_refrence_price;
        /**
         * The text colour and size of tv_price as inflated, kept so that rows without commission
         * can restore them.
         */
        ColorStateList defaultPriceColors;
        float defaultPriceSize;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must come after ButterKnife.bind, because tv_price is null until binding fills
            // it.
            defaultPriceColors = tv_price.getTextColors();
            defaultPriceSize = tv_price.getTextSize();
        }
    }

    /**
     * 需要外部访问，所以需要设置set方法，方便调用
     *
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }

    /**
     * Receives cart taps that pass the saleable and sell-out checks, with the clicked view and the
     * bound position.
     */
    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position);
    }
}
