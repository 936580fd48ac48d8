/*
 * Shows search-result products as rows, each with a photo, name, pick time, price and cart icon.
 * The adapter reads the Records list it was given, keeping the reference rather than a copy, and
 * inflates the same item layout for every row. The holder's view fields are filled by ButterKnife.
 * Taps on the cart icon and on the row body both go to the one listener passed to
 * setOnItemClickListener, with the row position, so the caller tells them apart by the view
 * argument.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.Records;

import java.util.List;

public class SearchProductAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<Records> productList;
    private OnItemClickListener mOnItemClickListener;
    public SearchProductAdapter(Context context,List<Records> productList) {
        this.context = context;
        this.productList = productList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_product,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchProductHolder productHolder = (SearchProductHolder) holder;
        // If Glide cannot load the photo, it shows the default_photo_200 image.
        Glide.with(context).load(productList.get(position).getPhoto()).error(R.mipmap.default_photo_200).into(productHolder.iv_product_head);
        productHolder.tv_product_title.setText(productList.get(position).getGoodsName());
        productHolder.tv_product_send_time.setText("送达时间:" + productList.get(position).getPickTime());
        // The price is the currency sign plus getSalePrice() as returned, with no money
        // formatting, unlike the other adapter's MoneyUtils.setMoney.
        productHolder.tv_product_price.setText("￥" + productList.get(position).getSalePrice());
        productHolder.iv_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener has to be set before the first tap. The position is the one
                // captured when this row was bound.
                mOnItemClickListener.onItemClick(view,position);
            }
        });
        productHolder.ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list, so items added to it appear once the adapter is
        // notified.
        return productList.size();
    }
    class SearchProductHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_product_head)
        ImageView iv_product_head;
        @BindView(R.id.tv_product_title)
        TextView tv_product_title;
        @BindView(R.id.tv_product_send_time)
        TextView tv_product_send_time;
        @BindView(R.id.tv_product_price)
        TextView tv_product_price;
        @BindView(R.id.iv_car)
        ImageView iv_car;
        @BindView(R.id.ll_product)
        LinearLayout ll_product;
        public SearchProductHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so those fields are null until this call
            // returns.
            ButterKnife.bind(this,itemView);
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

}
