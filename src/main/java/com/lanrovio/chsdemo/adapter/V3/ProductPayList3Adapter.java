/*
 * Shows a list of Goods as rows in a RecyclerView, one item_product_pay3 row per list entry.
 * onCreateViewHolder inflates the row, and SearchProductHolder binds its views through
 * ButterKnife. onBindViewHolder then fills the photo, title, price, quantity, specification, label
 * strip and overlay image from the Goods at that position. The adapter reads the caller's list
 * directly, so the list's size and contents at bind time decide what is shown.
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

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.adapter.HomeLabelAdapter;
import com.lanrovio.chsdemo.bean.response.V3.Goods;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

public class ProductPayList3Adapter extends RecyclerView.Adapter {

    private Context context;
    private List<Goods> productList;
    private OnItemClickListener mOnItemClickListener;
    private int type=1;

    public ProductPayList3Adapter(Context context, List<Goods> productList, int type) {
        this.context = context;
        this.productList = productList;
        this.type=type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView, which would
        // fail if the view already had a parent.
        return new SearchProductHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_pay3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SearchProductHolder searchProductHolder = (SearchProductHolder) holder;

        // Glide loads the photo into the head image and shows default_photo_120 if the load fails.
        Glide.with(context).load(productList.get(position).getPhoto()).error(R.mipmap.default_photo_120).into(searchProductHolder.iv_product_head);
        searchProductHolder.tv_product_title.setText(productList.get(position).getGoodsName());
        searchProductHolder.tv_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getPrice()));
        // The quantity is prefixed with an x, so a num of 3 shows as x3.
        searchProductHolder.tv_count.setText("x"+productList.get(position).getNum());
        searchProductHolder.tv_spection.setText("规格:"+productList.get(position).getSpecification());

        // The label row is only given an adapter when the goods have at least one label. A null or
        // empty list clears it.
        if (productList.get(position).getLabels()!= null && productList.get(position).getLabels().size() > 0){
            // A new horizontal layout manager and a new HomeLabelAdapter are set on each bind, so
            // a recycled row does not keep the labels of the goods it showed before.
            searchProductHolder.recy_label.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            searchProductHolder.recy_label.setAdapter(new HomeLabelAdapter(context,productList.get(position).getLabels()));
        } else {
            searchProductHolder.recy_label.setAdapter(null);
        }


        // The overlay image stays hidden only when the goods both support sending and are valid.
        // Valid goods that cannot be sent, or sendable goods that are not valid, show it.
        if (productList.get(position).isIfSupportSend() && productList.get(position).isIfValid()){
            searchProductHolder.iv_shopping_lose.setVisibility(View.GONE);
        }else {
            //卖光了
            searchProductHolder.iv_shopping_lose.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, so a list the caller changes needs a notify call
        // before the RecyclerView shows the change.
        return productList.size();
    }

    class SearchProductHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_product_head)
        ImageView iv_product_head;
        @BindView(R.id.tv_product_type)
        TextView tv_product_type;
        @BindView(R.id.tv_product_title)
        TextView tv_product_title;
        @BindView(R.id.tv_spection)
        TextView tv_spection;
        @BindView(R.id.recy_label)
        RecyclerView recy_label;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.iv_shopping_lose)
        ImageView iv_shopping_lose;
        @BindView(R.id.iv_right_label)
        ImageView iv_right_label;

        public SearchProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
