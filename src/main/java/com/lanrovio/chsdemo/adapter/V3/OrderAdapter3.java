package com.lanrovio.chsdemo.adapter.V3;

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
import com.lanrovio.chsdemo.bean.response.V3.OrderDetailBean3;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

/**
 * Read-only list of the goods in one order on the order detail screen: photo, name, description,
 * unit price and quantity. Rows have no click handling; the order's buttons live on the screen.
 */
public class OrderAdapter3 extends RecyclerView.Adapter {

    private List<OrderDetailBean3.OrderGoodsDetailVoList> mGoods;
    private Context mContext;

    public OrderAdapter3(Context context, List<OrderDetailBean3.OrderGoodsDetailVoList> goods) {
        this.mGoods = goods;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderHolder orderHolder = (OrderHolder) holder;
        OrderDetailBean3.OrderGoodsDetailVoList goods = mGoods.get(position);
        orderHolder.mTvDesp.setText(goods.getGoodsName());
        orderHolder.tv_description.setText(goods.getGoodsDescription());
        orderHolder.mTvOrgprice.setText("￥" + MoneyUtils.setMoney(goods.getSalePrice()));
        // mTvDisprice holds the quantity, e.g. a saleNumber of "3" shows as "x3".
        orderHolder.mTvDisprice.setText("x" + goods.getSaleNumber());
        Glide.with(mContext).load(goods.getPhoto()).error(R.mipmap.default_photo_120).into(orderHolder.mIvOrder);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mGoods == null ? 0 : mGoods.size();
    }

    class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order)
        ImageView mIvOrder;
        @BindView(R.id.tv_desp)
        TextView mTvDesp;
        @BindView(R.id.tv_description)
        TextView tv_description;
        @BindView(R.id.tv_orgprice)
        TextView mTvOrgprice;
        @BindView(R.id.tv_disprice)
        TextView mTvDisprice;

        public OrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
