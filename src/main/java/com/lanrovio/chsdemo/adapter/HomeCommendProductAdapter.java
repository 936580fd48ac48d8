/*
 * Shows recommended products in a RecyclerView, one item_home_commend row per entry, and passes
 * taps on a row or its cart icon to listeners set from outside. onCreateViewHolder inflates a row,
 * and ViewHolder binds its views through ButterKnife. onBindViewHolder then fills the name, photo,
 * prices, sales count, cover labels and sale-state icons from the entry at that position and from
 * the header info held by YCAppContext. Both listeners are read only when a tap happens, so they
 * must be set before the first tap. The constructor keeps the list by reference, so later changes
 * to it show up in getItemCount and in binding.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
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
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.utils.MoneyUtils;
import com.lanrovio.chsdemo.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeCommendProductAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing list that getItemCount and every bind read directly.
     */
    private List<HomeCommedProductList> homeClassiifyBeans;
    /**
     * Receives taps on the whole row with the bind-time position.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives cart-icon taps, but only for products that are saleable and not sold out.
     */
    private OnItemClickBuyListener mOnItemClickBuyListener;

    public HomeCommendProductAdapter(Context context, List<HomeCommedProductList> homeClassiifyBeans) {
        this.context = context;
        this.homeClassiifyBeans = homeClassiifyBeans;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself, while passing parent still
        // applies the layout params from the XML root.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_commend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Plain name first; a cover entry of type 4 further down re-renders it as name plus tag.
        viewHolder.tv_product_name.setText(homeClassiifyBeans.get(position).getGoodsName());
        // If the photo fails to load, the default placeholder image is shown instead.
        Glide.with(context).load(homeClassiifyBeans.get(position).getPhoto()).error(R.mipmap.default_photo_330).into(viewHolder.iv_product);
        viewHolder.tv_sales.setText("已售"+homeClassiifyBeans.get(position).getSaleNumber());
        // Strike-through is added to the paint's existing flags on this view.
        viewHolder.tv_product_refrence_price.getPaint().setFlags(viewHolder.tv_product_refrence_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tv_product_refrence_price.setText("￥"+MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
        viewHolder.ll_product_type.setVisibility(View.GONE);
        // The price layout follows the header info. With none, the sale price sits beside a
        // struck-through reference price. At level 1 only the sale price shows. At any other level
        // the commission decides.
        if (YCAppContext.getInstance().getHeaderInfo()!=null){
            if (YCAppContext.getInstance().getHeaderInfo().getLevel()==1){
                viewHolder.tv_suggest_price.setVisibility(View.GONE);
                viewHolder.tv_price.setText("￥"+MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
                viewHolder.tv_price.getPaint().setFakeBoldText(true);
            }else {
              // The commission arrives as a string and is parsed here. Null throws
              // NullPointerException and non-numeric text throws NumberFormatException. Example:
              // "2.50" parses to 2.5, which is above 0, so the row shows the commission beside a
              // smaller, non-bold price.
              if(Double.parseDouble(homeClassiifyBeans.get(position).getCommissionAmount())>0){
                  viewHolder.tv_suggest_price.setText("/ 赚"+homeClassiifyBeans.get(position).getCommissionAmount());
                  viewHolder.tv_suggest_price.setTextColor(context.getResources().getColor(R.color.color_eb4639));
                  // Dimension resources are read as pixels, so COMPLEX_UNIT_PX keeps them from
                  // being scaled a second time.
                  viewHolder.tv_suggest_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.textsize_28));
                  viewHolder.tv_price.setTextColor(context.getResources().getColor(R.color.color_333));
                  viewHolder.tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.textsize_26));
                  viewHolder.tv_price.getPaint().setFakeBoldText(false);
                  viewHolder.tv_price.setText("￥"+MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
                  viewHolder.tv_suggest_price.getPaint().setFakeBoldText(true);
              }else {
                  // A zero or negative commission falls back to the bold sale price on its own.
                  viewHolder.tv_suggest_price.setVisibility(View.GONE);
                  viewHolder.tv_price.setText("￥"+MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
                  viewHolder.tv_price.getPaint().setFakeBoldText(true);

              }
            }
        }else {
            viewHolder.tv_price.setText("￥"+MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
            viewHolder.tv_suggest_price.setText("￥"+MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
            // In this branch tv_suggest_price holds the reference price, so it gets the same
            // strike-through as tv_product_refrence_price.
            viewHolder.tv_suggest_price.getPaint().setFlags(viewHolder.tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_price.getPaint().setFakeBoldText(true);
            viewHolder.tv_suggest_price.getPaint().setFakeBoldText(false);
        }
        // Cover pictures fill the label row and drive two extras: an entry of type 3 sets the
        // corner image, and an entry of type 4 becomes a coloured tag drawn with the product name.
        if (homeClassiifyBeans.get(position).getCoverPictureLsts()!=null){
            // Hidden first, so the corner image appears only when a type 3 entry is found below.
            viewHolder.iv_right_label.setVisibility(View.GONE);
            for (int i = 0; i < homeClassiifyBeans.get(position).getCoverPictureLsts().size(); i++) {
                if (homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPictureType()==3){
                    viewHolder.iv_right_label.setVisibility(View.VISIBLE);
                    Glide.with(context).load(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPhoto()).into(viewHolder.iv_right_label);
                }else if (homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getPictureType()==4){
                    viewHolder.ll_product_type.setVisibility(View.GONE);
                    viewHolder.tv_product_type.setText(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getCoverPictureName());
                    // mutate() gives this drawable its own state, so setting the colour does not
                    // change other drawables loaded from the same resource.
                    GradientDrawable gradientDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_soild_eb6439_16r).mutate();
                    // Opaque colour from the entry's red, green and blue parts; for example 255,
                    // 0, 0 gives 0xFFFF0000.
                    int labelColor = Color.rgb(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorR()
                            , homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorG(), homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getColorB());
                    gradientDrawable.setColor(labelColor);
                    // One-element tag list holding the entry's cover picture name.
                    List<String> tags=new ArrayList<>();
                    tags.add(homeClassiifyBeans.get(position).getCoverPictureLsts().get(i).getCoverPictureName());
                    viewHolder.tv_product_name.setContentAndTag(homeClassiifyBeans.get(position).getGoodsName(),tags,gradientDrawable);
                }
            }
            viewHolder.recy_label.setVisibility(View.VISIBLE);
            viewHolder.recy_label.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // A new label adapter over the full cover list is created on every bind.
            viewHolder.recy_label.setAdapter(new HomeLabelAdapter(context,homeClassiifyBeans.get(position).getCoverPictureLsts()));
        }else {
            // Without cover pictures, both label views are hidden.
            viewHolder.recy_label.setVisibility(View.GONE);
            viewHolder.iv_right_label.setVisibility(View.GONE);
        }
        // Reset to the normal cart icon before the checks, because a holder may be bound more than
        // once.
        viewHolder.iv_saleable.setVisibility(View.GONE);
        viewHolder.iv_shopcart.setImageResource(R.mipmap.car_green);
        if (!homeClassiifyBeans.get(position).isSaleable()){
            viewHolder.iv_saleable.setVisibility(View.VISIBLE);
            viewHolder.iv_saleable.setImageResource(R.mipmap.saleable);
            viewHolder.iv_shopcart.setImageResource(R.mipmap.car_green_empty);
        }
        // Checked after saleable, so a product that is both not saleable and sold out ends up
        // showing the sold-out image.
        if(homeClassiifyBeans.get(position).isIfSellOut()){
            viewHolder.iv_saleable.setVisibility(View.VISIBLE);
            viewHolder.iv_saleable.setImageResource(R.mipmap.ifsell);
            viewHolder.iv_shopcart.setImageResource(R.mipmap.car_green_empty);
            viewHolder.iv_shopcart.setClickable(false);
        }
        viewHolder.ll_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, not read again when the row is
                // tapped.
                mOnItemClickListener.onItemClick(v,position);
            }
        });
        viewHolder.iv_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a product that is not saleable, or is sold out, shows a toast and
                // returns before the buy listener is called.
                if (!homeClassiifyBeans.get(position).isSaleable()){
                    ToastUtil.show("该物品已停售");
                    return;
                }
                if(homeClassiifyBeans.get(position).isIfSellOut()){
                    ToastUtil.show("该物品售罄");
                    return;
                }
                mOnItemClickBuyListener.onItemClick(v,position);
            }
        });
    }


    // Each position gets its own view type, so holders are never shared between items
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Reads the backing list's size on each call; an empty list shows no rows.
        return homeClassiifyBeans.size();
    }
    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills each annotated field from
     * itemView by ID.
     */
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
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }
    /**
     * Callback for cart-icon taps, given the tapped view and the bind-time position.
     */
    public interface OnItemClickBuyListener {
        public void onItemClick(View view, int position);
    }
}
