/*
 * Lists the products a coupon applies to, one row per CouponProductListBean.Records entry, showing
 * the title, the price via MoneyUtils.setMoney and a photo loaded with Glide. When the entry has
 * labels, the first activity label's picture is fetched as a bitmap and sized to its pixel
 * dimensions in the corner slot. Goods labels fill a horizontal nested RecyclerView through
 * CouponProductLabelAdapter. Unsaleable entries get the saleable marker image.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.adapter.V3.CouponProductLabelAdapter;
import com.lanrovio.chsdemo.bean.response.CouponProductListBean;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

public class CouponProductAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<CouponProductListBean.Records> couponProductListBeans;

    public CouponProductAdapter(Context context, List<CouponProductListBean.Records> couponProductListBeans) {
        this.context = context;
        this.couponProductListBeans = couponProductListBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponProductHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CouponProductHolder couponProductHolder = (CouponProductHolder) holder;
        couponProductHolder.tv_title.setText(couponProductListBeans.get(position).getGoodsName());
        couponProductHolder.tv_price.setText("￥"+ MoneyUtils.setMoney(couponProductListBeans.get(position).getSalePrice()));


        // Glide.with(context) ties the load to the context's lifecycle, and into(iv_product)
        // replaces any load still pending on this recycled view.
        Glide.with(context).load(couponProductListBeans.get(position).getPhoto()).into(couponProductHolder.iv_product);

        //处理标签及是否可售卖
        couponProductHolder.iv_shopcart.setVisibility(View.GONE);
        // Labels are optional: with none, both the nested label list and the corner label are
        // hidden, so a recycled row shows nothing left over.
        if (couponProductListBeans.get(position).getLabels() != null) {
            if ( couponProductListBeans.get(position).getLabels().getAcvitity()!=null
                    && couponProductListBeans.get(position).getLabels().getAcvitity().size() > 0) {
                couponProductHolder.iv_right_label.setVisibility(View.VISIBLE);
                final String labelPhoto = couponProductListBeans.get(position).getLabels().getAcvitity().get(0).getPhoto();
                // Clearing the old image and tagging the view with the expected photo value happen
                // before the asynchronous load, so a recycled row neither shows the previous
                // item's label nor accepts it later.
                couponProductHolder.iv_right_label.setImageDrawable(null);
                couponProductHolder.iv_right_label.setTag(labelPhoto);
                // Only a non-empty photo is loaded; an empty one leaves the slot visible but blank
                // after the clear above.
                if (!TextUtils.isEmpty(couponProductListBeans.get(position).getLabels().getAcvitity().get(0).getPhoto()) && couponProductListBeans.get(position).getLabels().getAcvitity().get(0).getPhoto()!=null) {
                    Glide.with(context).load(couponProductListBeans.get(position).getLabels().getAcvitity().get(0).getPhoto())
                            .asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap loadedImage, GlideAnimation<? super Bitmap> anim) {
                            // If the view was rebound to another item while the bitmap loaded, its
                            // tag now holds a different value and the stale bitmap is dropped.
                            if (!labelPhoto.equals(couponProductHolder.iv_right_label.getTag())) {
                                return;
                            }
                            int w = loadedImage.getWidth();
                            int h = loadedImage.getHeight();
                            // The cast requires iv_right_label's parent to be a RelativeLayout;
                            // the view is then sized to the bitmap itself, e.g. a 120x40 image
                            // gives a 120x40 pixel view.
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) couponProductHolder.iv_right_label.getLayoutParams();
                            params.width = w;
                            params.height = h;
                            couponProductHolder.iv_right_label.setLayoutParams(params);
                            couponProductHolder.iv_right_label.setImageBitmap(loadedImage);
                        }
                    });
                }
            } else {
                couponProductHolder.iv_right_label.setVisibility(View.GONE);
            }
            if (couponProductListBeans.get(position).getLabels().getGoods()!=null && couponProductListBeans.get(position).getLabels().getGoods().size()>0){
                // Each bind builds a fresh horizontal layout manager and label adapter for this
                // row's goods labels, since the nested list is reused by whichever item the holder
                // shows.
                couponProductHolder.recy_label.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false));
                couponProductHolder.recy_label.setAdapter(new CouponProductLabelAdapter(context, couponProductListBeans.get(position).getLabels().getGoods()));
                couponProductHolder.recy_label.setVisibility(View.VISIBLE);
            } else {
                couponProductHolder.recy_label.setVisibility(View.GONE);
            }
        } else {
            couponProductHolder.recy_label.setVisibility(View.GONE);
            couponProductHolder.iv_right_label.setVisibility(View.GONE);
        }
        // The sale-state marker appears only for unsaleable items; saleable rows hide it, so
        // recycling cannot carry the marker across to them.
        if(!couponProductListBeans.get(position).isSaleable()){
            couponProductHolder.iv_saleable.setVisibility(View.VISIBLE);
            couponProductHolder.iv_saleable.setImageResource(R.mipmap.saleable);
            couponProductHolder.iv_shopcart.setImageResource(R.mipmap.car_green_empty);
        } else {
            couponProductHolder.iv_saleable.setVisibility(View.GONE);
        }
        couponProductHolder.ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return couponProductListBeans == null ? 0 : couponProductListBeans.size();
    }

    class CouponProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product)
        ImageView iv_product;
        @BindView(R.id.ll_product)
        LinearLayout ll_product;
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.iv_shopcart)
        ImageView iv_shopcart;
        @BindView(R.id.recy_label)
        RecyclerView recy_label;
        @BindView(R.id.iv_right_label)
        ImageView iv_right_label;
        @BindView(R.id.iv_saleable)
        ImageView iv_saleable;


        public CouponProductHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs CouponProductHolder_ViewBinding, which fills all eight fields
            // above or fails if one is missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
