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
 * 商品详情图片
 * The goods detail photos, one under another at full width. The image view adjusts its bounds,
 * so each photo keeps its own aspect ratio.
 */
public class ProductPhotosAdapter extends RecyclerView.Adapter {

    private List<String> photoList;
    private Context mContext;

    public ProductPhotosAdapter(List<String> photoList, Context context) {
        this.photoList = photoList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_photos, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Glide.with(mContext).load(photoList.get(position)).error(R.mipmap.default_photo_330).into(((PhotoHolder) holder).iv_photo);
    }

    @Override
    public int getItemCount() {
        // A goods item without detail photos shows no rows.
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
