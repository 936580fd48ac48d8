/*
 * Shows shopping-cart products in a RecyclerView, one item_shoppingcart_product row per
 * ShoppingCartBean, and hands select, minus and add taps back to the caller through three listener
 * interfaces. The constructor marks every product selected. After that, each select tap flips the
 * row's checkbox and the bean's select flag together. Minus and add only report the tapped
 * position, so the caller must change the bean and refresh the adapter for the count to change.
 * All three listeners must be set before rows can be tapped, because the click handlers call them
 * without a null check.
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
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.ShoppingCartBean;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

public class ShoppingCartAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The caller's list is stored as given, so select flags set here are seen by the caller, and
     * the caller's own changes show on the next bind.
     */
    private List<ShoppingCartBean> productList;
    private ShoppingCartAdapter.OnItemAddClickListener mOnItemAddClickListener;
    private ShoppingCartAdapter.OnItemMinusClickListener mOnItemMinusClickListener;
    private ShoppingCartAdapter.OnItemSelectClickListener onItemSelectClickListener;

    public ShoppingCartAdapter(Context context, List<ShoppingCartBean> productList) {
        this.context = context;
        this.productList = productList;
        // Every product starts selected. An empty list leaves nothing to mark.
        for (int i = 0; i < productList.size(); i++) {
            productList.get(i).setSelect(true);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShoppingProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoppingcart_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ShoppingProductHolder.
        final ShoppingProductHolder shoppingHolder = (ShoppingProductHolder) holder;
        // Glide loads the photo into the row image asynchronously and shows the default_photo_200
        // mipmap if loading fails.
        Glide.with(context).load(productList.get(position).getPhoto())
                .error(R.mipmap.default_photo_200)
                .into(shoppingHolder.iv_product_head);
        shoppingHolder.tv_product_title.setText(productList.get(position).getGoodsName());
        shoppingHolder.tv_product_send_time.setText("送达时间:" + productList.get(position).getPickTime());
        // The sale price is parsed and turned back into text before formatting. For example, "12"
        // becomes 12.0 and then "12.0" before MoneyUtils.setMoney sees it. A non-numeric price
        // makes parseDouble throw NumberFormatException.
        shoppingHolder.tv_product_price.setText("￥" +MoneyUtils.setMoney(Double.parseDouble(productList.get(position).getSalePrice())+""));
        // Appending "" turns the count into text before it is shown.
        shoppingHolder.tv_count.setText(productList.get(position).getGoodsNum() + "");

        // The checkbox is restored from the bean on every bind, because a reused holder may still
        // show another row's state.
        if (productList.get(position).isSelect()) {
            shoppingHolder.iv_select.setSelected(true);
        } else {
            shoppingHolder.iv_select.setSelected(false);
        }
        // Listeners are replaced on each bind, so a reused holder reports the position it now
        // shows, not an earlier one.
        shoppingHolder.ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's current state decides the toggle, and the bean gets the same new
                // value, so view and bean stay in step. For example, a selected row becomes
                // unselected in both.
                if (shoppingHolder.iv_select.isSelected()) {
                    shoppingHolder.iv_select.setSelected(false);
                    productList.get(position).setSelect(false);
                } else {
                    shoppingHolder.iv_select.setSelected(true);
                    productList.get(position).setSelect(true);

                }
                // The listener is called after the bean has changed, so it can read the new select
                // flag.
                onItemSelectClickListener.onItemSelectClick(view, position);
            }
        });

        shoppingHolder.ll_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reports the tap. The count in tv_count changes only once the caller updates
                // the bean and rebinds.
                mOnItemMinusClickListener.onItemMinusClick(view, position);
            }
        });

        shoppingHolder.ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemAddClickListener.onItemAddClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, using the matching
     * _ViewBinding class.
     */
    class ShoppingProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_select)
        LinearLayout ll_select;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.iv_product_head)
        ImageView iv_product_head;
        @BindView(R.id.tv_product_title)
        TextView tv_product_title;
        @BindView(R.id.tv_product_send_time)
        TextView tv_product_send_time;
        @BindView(R.id.tv_product_price)
        TextView tv_product_price;
        @BindView(R.id.ll_product)
        LinearLayout ll_product;
        @BindView(R.id.iv_minus)
        ImageView iv_minus;
        @BindView(R.id.iv_add)
        ImageView iv_add;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.ll_minus)
        LinearLayout ll_minus;
        @BindView(R.id.ll_add)
        LinearLayout ll_add;

        public ShoppingProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public void setOnItemAddClickListener(ShoppingCartAdapter.OnItemAddClickListener mOnItemClickListener) {
        this.mOnItemAddClickListener = mOnItemClickListener;
    }

    public void setOnItemMinusClickListener(ShoppingCartAdapter.OnItemMinusClickListener mOnItemClickListener) {
        this.mOnItemMinusClickListener = mOnItemClickListener;
    }

    public void setOnItemSelectClickListener(ShoppingCartAdapter.OnItemSelectClickListener mOnItemClickListener) {
        this.onItemSelectClickListener = mOnItemClickListener;
    }


    /**
     * Each callback receives the tapped view and the position captured when the row was bound.
     */
    public interface OnItemMinusClickListener {
        void onItemMinusClick(View view, int position);
    }

    public interface OnItemAddClickListener {
        void onItemAddClick(View view, int position);
    }

    public interface OnItemSelectClickListener {
        void onItemSelectClick(View view, int position);
    }

}
