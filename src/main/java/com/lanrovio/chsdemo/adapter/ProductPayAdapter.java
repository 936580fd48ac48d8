/*
 * Lists ShoppingCartBean items, one row from item_product_pay each, showing photo, name, sale
 * price and quantity. A delivery time appears only on the first row. A tap on a row is passed with
 * its position to the listener set by setOnItemClickListener, which must be set before any tap.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.ShoppingCartBean;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

public class ProductPayAdapter extends RecyclerView.Adapter {


    private Context context;
    /**
     * Held by reference, not copied. getItemCount reads its size, so it must not be null.
     */
    private List<ShoppingCartBean> productList;
    private OnItemClickListener mOnItemClickListener;

    public ProductPayAdapter(Context context, List<ShoppingCartBean> list) {
        this.context = context;
        this.productList = list;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final SearchProductHolder searchProductHolder = (SearchProductHolder) holder;
        Glide.with(context).load(productList.get(position).getPhoto()).error(R.mipmap.default_photo_120).into(searchProductHolder.iv_product_head);
        searchProductHolder.tv_product_title.setText(productList.get(position).getGoodsName());
        // Only a non-empty pick time touches the time view. Row 0 shows the time after a fixed
        // label, and later rows hide it. With an empty pick time the view keeps its layout default
        // or whatever a recycled row last set.
        if (!TextUtils.isEmpty(productList.get(position).getPickTime())){
            if (position==0){
                searchProductHolder.tv_product_send_time.setText("送达时间:"+productList.get(position).getPickTime());
                searchProductHolder.tv_product_send_time.setVisibility(View.VISIBLE);
            }else {
                searchProductHolder.tv_product_send_time.setVisibility(View.GONE);
            }
        }
        // The price is formatted by MoneyUtils.setMoney after the yuan sign. The count is the
        // goods number after "x", so 3 shows "x3".
        searchProductHolder.tv_price.setText("￥"+MoneyUtils.setMoney(productList.get(position).getSalePrice()));
        searchProductHolder.tv_count.setText("x"+productList.get(position).getGoodsNum());
        // position is the index at bind time. mOnItemClickListener is called without a null check,
        // so a tap before setOnItemClickListener fails.
        searchProductHolder.ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Row views, filled by ButterKnife.bind through
     * ProductPayAdapter$SearchProductHolder_ViewBinding.
     */
    class SearchProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_head)
        ImageView iv_product_head;
        @BindView(R.id.tv_product_title)
        TextView tv_product_title;
        @BindView(R.id.tv_product_send_time)
        TextView tv_product_send_time;
        @BindView(R.id.ll_product)
        LinearLayout ll_product;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_count)
        TextView tv_count;

        public SearchProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
