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

import java.util.List;

/**
 * 订单列表商品图片
 * The horizontal strip of goods photos inside an order row. It has no click handling of its own:
 * the order adapters treat a tap on the strip as a tap on the order.
 */
public class OrderListPhotoAdapter extends RecyclerView.Adapter {

    private List<String> photoList;
    private Context mContext;

    public OrderListPhotoAdapter(List<String> photoList, Context context) {
        this.photoList = photoList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderlist_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Glide.with(mContext).load(photoList.get(position)).error(R.mipmap.default_photo_120).into(((PhotoHolder) holder).iv_photo);
    }

    @Override
    public int getItemCount() {
        // An order without photos shows an empty strip.
        return photoList == null ? 0 : photoList.size();
    }

    class PhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        ImageView iv_photo;

        public PhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
