/*
 * Binds each record's photo into a full-width advert image in two passes. Glide first loads the
 * original bitmap only to read its size. Then the view is resized to that ratio, and Glide loads
 * the same URL again, with centre crop and rounded corners, into the ImageView. Both requests use
 * the ALL disk cache strategy, so the second request can reuse cached data. Taps go to the
 * listener set through setOnItemClickListener.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.HomeBannerBean;
import com.lanrovio.chsdemo.utils.GlideRoundTransform;
import com.lanrovio.chsdemo.utils.ScreenUtil;

import java.util.List;

/**
 * 首页图集广告
 * Each record is one row holding only its advert image, at full screen width.
 */
public class HomeAdvertPhotoAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HomeBannerBean.Records> homeAdvertList;

    public HomeAdvertPhotoAdapter(Context context, List<HomeBannerBean.Records> list) {
        this.context = context;
        this.homeAdvertList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_advert_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Records which position this holder shows now, so a bitmap that arrives after the holder
        // has been rebound can be told apart.
        viewHolder.boundPosition = position;

        //广告图
        Glide.with(context).load(homeAdvertList.get(position).getPhoto()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            // The bitmap arrives at its original size (SIZE_ORIGINAL), so its width and height
            // give the image's true aspect ratio.
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The holder was rebound to another position before this load finished; resizing
                // it now would apply the wrong image's ratio.
                if (viewHolder.boundPosition != position) {
                    return;
                }
                // The height keeps the image's aspect ratio at full screen width, e.g. a 1080 px
                // screen and a 750x300 image give 1080*300/750 = 432.
                int height = ScreenUtil.getScreenWidth(context) * resource.getHeight() / resource.getWidth();
                // Both dimensions are set explicitly, overriding whatever the item layout
                // declares.
                ViewGroup.LayoutParams para = viewHolder.iv_advert.getLayoutParams();
                para.height = height;
                para.width = ScreenUtil.getScreenWidth(context);
                viewHolder.iv_advert.setLayoutParams(para);

                //圆角加载图片
                Glide.with(context).load(homeAdvertList.get(position).getPhoto()).transform(new CenterCrop(context), new GlideRoundTransform(context)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().error(R.mipmap.photo_default_home_advet).into(viewHolder.iv_advert);
            }
        });

        // Each bind replaces the listener, so a recycled holder reports the position it was last
        // bound to.
        viewHolder.iv_advert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row has no goods strip, so the row position is passed as both positions.
                // setOnItemClickListener must be called before an advert can be tapped.
                mOnItemClickListener.onItemClick(position, v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor; the adapter keeps that reference, so the
        // caller must notify it after changing the list.
        return homeAdvertList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_advert)
        ImageView iv_advert;

        /**
         * Updated on each bind and compared with the position captured by a pending image load.
         */
        int boundPosition = RecyclerView.NO_POSITION;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * item点击监听（外部监听）
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * In this adapter both positions are the row index, because onClick passes position twice.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view, int subPosition);
    }
}
