package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.Records;

import java.util.List;

/**
 * Horizontal row of goods label images under a coupon product. The caller already hands over
 * only the goods labels (activity labels go to the corner image), so every entry is shown.
 */
public class CouponProductLabelAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Records.GoodsLabelsList> labelList;

    public CouponProductLabelAdapter(Context context, List<Records.GoodsLabelsList> labelList) {
        this.context = context;
        // Kept by reference, like the other adapters here.
        this.labelList = labelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_product_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelHolder labelHolder = (LabelHolder) holder;
        Glide.with(context).load(labelList.get(position).getPhoto()).into(labelHolder.iv_label);
    }

    @Override
    public int getItemCount() {
        return labelList == null ? 0 : labelList.size();
    }

    class LabelHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_label)
        ImageView iv_label;

        public LabelHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
