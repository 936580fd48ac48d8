/*
 * Shows the goods of a pay order grouped by shipment, one item_product_self row per group, each
 * holding a nested list of that group's goods. The type given to the constructor picks the source.
 * Type 1 reads getSelfGoods and shows the own-warehouse icon and an estimated pick time. Type 2
 * reads getThirdPartyGoods and shows the delivery city instead. For each row, onBindViewHolder
 * creates a ProductPayList3Adapter over that group's goods and passes type on to it.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.V3.GetPayOrderMessage;

public class ProductPay3Adapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Overwritten on each bind, so it refers only to the adapter of the last row bound.
     */
    private ProductPayList3Adapter productPayList3Adapter;
    private GetPayOrderMessage getPayOrderMessage;
    private OnItemClickListener mOnItemClickListener;
    /**
     * getItemCount counts self goods for 1 and third-party goods for any other value.
     * onBindViewHolder fills rows only for 1 and 2.
     */
    private int type = 1;

    public ProductPay3Adapter(Context context, GetPayOrderMessage getPayOrderMessage,int type) {
        this.context = context;
        this.getPayOrderMessage = getPayOrderMessage;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_self, parent, false);
        return new SearchProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final SearchProductHolder searchProductHolder = (SearchProductHolder) holder;
        // Vertical scrolling is turned off, so the nested list lays out all its goods and the
        // outer list does the scrolling. A fresh manager is built on each bind because a layout
        // manager already attached to one RecyclerView cannot be set on another.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        if (type == 1) {
            searchProductHolder.iv_self_support.setImageResource(R.mipmap.order_selfsupport);
            searchProductHolder.tv_self_support.setText("自营仓发货");
            // The estimated pick time is placed between fixed words exactly as the bean returns
            // it.
            searchProductHolder.tv_send_time.setText("预计"+getPayOrderMessage.getSelfGoods().get(position).getEstimatePickTime()+"送达");

            searchProductHolder.recy__product_list.setLayoutManager(linearLayoutManager);
            productPayList3Adapter = new ProductPayList3Adapter(context, getPayOrderMessage.getSelfGoods().get(position).getGoods(),type);
            searchProductHolder.recy__product_list.setAdapter(productPayList3Adapter);

        } else if (type==2){
            // Only the type 2 branch touches tv_send_time. It hides that view and names the
            // delivery city in place of the warehouse text.
            searchProductHolder.tv_send_time.setVisibility(View.GONE);
            searchProductHolder.iv_self_support.setImageResource(R.mipmap.order_express);
            searchProductHolder.tv_self_support.setText(getPayOrderMessage.getThirdPartyGoods().get(position).getDeliveryCityName() + "发货");
            searchProductHolder.recy__product_list.setLayoutManager(linearLayoutManager);
            productPayList3Adapter = new ProductPayList3Adapter(context, getPayOrderMessage.getThirdPartyGoods().get(position).getGoods(),type);
            searchProductHolder.recy__product_list.setAdapter(productPayList3Adapter);
        }
    }

    @Override
    public int getItemCount() {
        if (type==1){
            return getPayOrderMessage.getSelfGoods().size();
        } else {
            return getPayOrderMessage.getThirdPartyGoods().size();
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class SearchProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_self_support)
        ImageView iv_self_support;
        @BindView(R.id.tv_self_support)
        TextView tv_self_support;
        @BindView(R.id.tv_send_time)
        TextView tv_send_time;
        @BindView(R.id.recy__product_list)
        RecyclerView recy__product_list;

        public SearchProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
