/*
 * Builds the home page list, where each row shows a banner image sized to the banner's aspect
 * ratio and, when the record has goods, a horizontal product strip under it. onBindViewHolder
 * first sets up the strip with a new HomePhotoCommendAdapter and wraps its callbacks so they also
 * carry the row position. It then loads the banner in two Glide passes: a raw bitmap to measure
 * the image and size the ImageView, then a centre-cropped, rounded load into the view. Banner
 * taps, product taps and buy taps each go to a separate listener set by the caller.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
 * 首页列表数据
 *
 */

public class HomeAdvertAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<HomeBannerBean.Records> homeProductList;

    public HomeAdvertAdapter(Context context, List<HomeBannerBean.Records> list) {
        this.context = context;
        this.homeProductList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_advert, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        //商品列表
        if (homeProductList.get(position).getBannerGoodsInfoList() != null) {

            // A null goods list hides the strip, but an empty list still shows it with no items. A
            // new layout manager and adapter are created on every bind, so a recycled holder never
            // keeps the previous row's goods.
            viewHolder.recy_advert_product.setVisibility(View.VISIBLE);
            viewHolder.recy_advert_product.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            HomePhotoCommendAdapter homeSeckillAdapter = new HomePhotoCommendAdapter(context, homeProductList.get(position).getBannerGoodsInfoList());
            viewHolder.recy_advert_product.setAdapter(homeSeckillAdapter);

            homeSeckillAdapter.setOnItemClickBuyListener(new HomePhotoCommendAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int subPosition) {
                    // Adds the outer row position to the strip's sub-position, so the buy listener
                    // knows which banner and which product were tapped.
                    mOnItemClickBuyListener.onItemBuyClick(position, view, subPosition);
                }
            });

            homeSeckillAdapter.setOnItemClickListener(new com.lanrovio.baselib.lisenter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int subPosition) {
                    mOnItemClickListener.onItemClick(position, view, subPosition);
                }
            });
        } else {
            viewHolder.recy_advert_product.setVisibility(View.GONE);
        }

        //广告栏
        if (viewHolder.advertTarget != null) {
            Glide.clear(viewHolder.advertTarget);
        }
        // Also cancels any rounded load still headed for the ImageView from an earlier bind.
        Glide.clear(viewHolder.iv_advert);
        // SIZE_ORIGINAL asks for the full-size bitmap, so the width and height read below are the
        // image's own and give its aspect ratio.
        viewHolder.advertTarget = Glide.with(context).load(homeProductList.get(position).getPhoto()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();
                // Integer maths scales the image to screen width: a 750x400 image on a 1080-pixel
                // screen gives 1080*400/750 = 576.
                int height = ScreenUtil.getScreenWidth(context) * imageHeight / imageWidth;
                ViewGroup.LayoutParams para = viewHolder.iv_advert.getLayoutParams();
                // The view is made 60 pixels shorter than the scaled height (516 in the example
                // above), while its width is set to the full screen.
                para.height = height - 60;
                para.width = ScreenUtil.getScreenWidth(context);
                viewHolder.iv_advert.setLayoutParams(para);

                //圆角加载图片
                Glide.with(context).load(homeProductList.get(position).getPhoto()).transform(new CenterCrop(context), new GlideRoundTransform(context)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().crossFade().error(R.mipmap.photo_default_home_advet).into(viewHolder.iv_advert);
            }
        });

        //广告栏点击事件
        viewHolder.iv_advert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Banner taps report the tapped view and the position captured at bind time to the
                // advert listener.
                mOnItemAdvertClickListener.onItemAdvertClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeProductList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_advert)
        ImageView iv_advert;

        @BindView(R.id.recy_advert_product)
        RecyclerView recy_advert_product;

        @BindView(R.id.iv_triangle)
        ImageView iv_triangle;

        /**
         * Kept on the holder so that the next bind can cancel this row's pending measuring
         * request.
         */
        SimpleTarget<Bitmap> advertTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * item 立即购买监听
     */
    private OnItemClickBuyListener mOnItemClickBuyListener;

    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemBuyClickListener) {
        this.mOnItemClickBuyListener = mOnItemBuyClickListener;
    }

    /**
     * Receives the banner row position, the tapped view and the product's index within that row's
     * strip.
     */
    public interface OnItemClickBuyListener {
        void onItemBuyClick(int position, View view, int subPosition);
    }


    /**
     * item点击监听（外部监听）
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Takes the same arguments as the buy listener, but is fired by the strip's item click
     * callback.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view, int subPosition);
    }

    /**
     * 首页广告栏Item点击监听器
     */
    private OnItemAdvertClickListener mOnItemAdvertClickListener;

    public void setOnItemAdvertClickListener(OnItemAdvertClickListener mOnItemAdvertClickListener) {
        this.mOnItemAdvertClickListener = mOnItemAdvertClickListener;
    }


    public interface OnItemAdvertClickListener {
        void onItemAdvertClick(View view, int position);
    }


}
