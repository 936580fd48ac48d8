/*
 * Shows the goods of one order in a RecyclerView, one item_order row per entry. Each row shows the
 * name, sale price text, quantity, status and photo of one entry.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.OrderDetailBean;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {

    /**
     * May be null. getItemCount then reports zero rows, so onBindViewHolder is never called for
     * it.
     */
    private List<OrderDetailBean.GoodsList> mGoods;
    private Context mContext;

    public OrderAdapter(Context context, List<OrderDetailBean.GoodsList> goods) {
        this.mGoods = goods;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderHolder orderHolder = (OrderHolder) holder;
        OrderDetailBean.GoodsList goods = mGoods.get(position);
        // A trailing space is added after the goods name.
        orderHolder.mTvDesp.setText(goods.getGoodsName() + " ");
        // The bean supplies the price already as a string, and it is shown unchanged after the
        // currency sign.
        orderHolder.mTvOrgprice.setText("¥" + goods.getStrSalePrice());

        // The disprice view holds the quantity: a sale number of 3 shows "x3".
        orderHolder.mTvDisprice.setText("x" + goods.getSaleNum());
        // An out-of-stock flag of exactly "1" replaces the return type name with the shortage
        // text. Any other value shows getReturnTypeName.
        if (goods.getIfOutOfStock().equals("1")) {
            orderHolder.tv_status.setText("缺货");
        } else {
            orderHolder.tv_status.setText(goods.getReturnTypeName());
        }
        // Glide loads the photo into mIvOrder and falls back to default_photo_120 if the load
        // fails.
        Glide.with(mContext).load(goods.getPhoto()).error(R.mipmap.default_photo_120).into(orderHolder.mIvOrder);
    }

    @Override
    public int getItemCount() {
        // Treats a null goods list as empty.
        return mGoods == null ? 0 : mGoods.size();
    }

    class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sendtime)
        TextView tv_sendtime;
        @BindView(R.id.iv_order)
        ImageView mIvOrder;
        @BindView(R.id.tv_desp)
        TextView mTvDesp;
        @BindView(R.id.tv_orgprice)
        TextView mTvOrgprice;
        @BindView(R.id.tv_disprice)
        TextView mTvDisprice;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public OrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
