package com.lanrovio.chsdemo.adapter.V3;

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
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.V3.RefundSelectProductListBean;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

/**
 * Goods of one order on the after-sale screen, each with a tick. A tap on a row flips its tick and
 * the goods' select flag together. Every row starts unticked unless its bean says otherwise.
 */
public class RefundOrder3Adapter extends RecyclerView.Adapter {

    private Context context;
    private List<RefundSelectProductListBean> productList;

    public RefundOrder3Adapter(Context context, List<RefundSelectProductListBean> productList) {
        this.context = context;
        this.productList = productList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RefundHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_order3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final RefundHolder refundHolder = (RefundHolder) holder;
        RefundSelectProductListBean product = productList.get(position);
        Glide.with(context).load(product.getPhoto()).error(R.mipmap.default_photo_120).into(refundHolder.iv_product_head);
        refundHolder.tv_product_title.setText(product.getGoodsName());
        refundHolder.tv_price.setText("￥" + MoneyUtils.setMoney(product.getSalePrice()));
        // The whole sold quantity is what gets returned, so it is shown as is, e.g. "x3".
        refundHolder.tv_count.setText("x" + product.getSaleNumber());
        refundHolder.iv_select.setSelected(product.isSelect());
        refundHolder.ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selected state and the goods' select flag are flipped together.
                boolean select = !productList.get(position).isSelect();
                productList.get(position).setSelect(select);
                refundHolder.iv_select.setSelected(select);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    /**
     * All goods of the order with their current select flags; the caller keeps the ticked ones.
     */
    public List<RefundSelectProductListBean> getSelectList() {
        return productList;
    }

    class RefundHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_product)
        LinearLayout ll_product;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.iv_product_head)
        ImageView iv_product_head;
        @BindView(R.id.tv_product_title)
        TextView tv_product_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_count)
        TextView tv_count;

        public RefundHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
