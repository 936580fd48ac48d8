/*
 * Shows one image per entry of imagePathList in item_photo holders, whose iv_photo ButterKnife
 * binds. Each bind asks Glide to load the path at that position and shows default_photo_120 if the
 * load fails. The list is stored by reference rather than copied, so changes to it appear once the
 * adapter is notified.
 */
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
 * 退款凭证图片
 * Shows the photos picked for a refund. The list holds local file paths, and the activity builds
 * a new adapter each time a photo is added.
 */
public class PhotoAdapter extends RecyclerView.Adapter {

    private List<String> imagePathList;
    private Context mContext;

    public PhotoAdapter(List<String> imagePathList, Context context) {
        this.imagePathList = imagePathList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Glide.with(mContext).load(imagePathList.get(position)).error(R.mipmap.default_photo_120).into(((PhotoHolder) holder).iv_photo);
    }

    @Override
    public int getItemCount() {
        // Unlike the null-checked counts elsewhere, this reads the size directly, so imagePathList
        // must be non-null before RecyclerView first asks for the count.
        return imagePathList.size();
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
