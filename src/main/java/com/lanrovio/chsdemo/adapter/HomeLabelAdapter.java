package com.lanrovio.chsdemo.adapter;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 商品标签
 * Horizontal row of label images under a product. Only labels with picture type 2 belong in this
 * row: type 1 is the corner image, type 3 the right label and type 4 the name tag, which the
 * callers draw themselves.
 */
public class HomeLabelAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Records.GoodsLabelsList> labelList = new ArrayList<>();

    /**
     * Some callers pass a product's whole label list, others only its type-2 labels, so the
     * type-2 labels are picked out here into a list of this adapter's own.
     */
    public HomeLabelAdapter(Context context, List<Records.GoodsLabelsList> goodsLabelsLists) {
        this.context = context;
        for (int i = 0; i < goodsLabelsLists.size(); i++) {
            if (goodsLabelsLists.get(i).getPictureType() == 2) {
                labelList.add(goodsLabelsLists.get(i));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelHolder labelHolder = (LabelHolder) holder;
        Glide.with(context).load(labelList.get(position).getPhoto()).into(labelHolder.iv_label);
    }

    @Override
    public int getItemCount() {
        return labelList.size();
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
