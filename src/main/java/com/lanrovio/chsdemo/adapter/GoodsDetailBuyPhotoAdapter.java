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
import com.lanrovio.chsdemo.bean.response.GoodsDetailBuyList;

import java.util.List;

/**
 * 商品详情购买人头像
 * The buyers' avatars in the goods detail header. Like the buyer count, they come from the first
 * buy record only; GoodsDetailAdapter sets this adapter only when that record has photo paths.
 */
public class GoodsDetailBuyPhotoAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> photoPath;

    public GoodsDetailBuyPhotoAdapter(Context context, GoodsDetailBuyList goodsDetailBuyList) {
        this.mContext = context;
        this.photoPath = goodsDetailBuyList.getRecords().get(0).getPhotoPath();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodsdetail_buy_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A missing or broken avatar falls back to the default head portrait.
        Glide.with(mContext).load(photoPath.get(position)).error(R.mipmap.ic_headportrait).into(((PhotoHolder) holder).iv_header);
    }

    @Override
    public int getItemCount() {
        return photoPath.size();
    }

    class PhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header)
        ImageView iv_header;

        public PhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
