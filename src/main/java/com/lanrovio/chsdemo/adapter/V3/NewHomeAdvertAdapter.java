/*
 * Shows home-page banners in a RecyclerView, one item_home_advert row per Banners entry. Each row
 * has a banner image and, when the entry has a goods list, a horizontal nested list of those
 * goods. onBindViewHolder builds a NewHomePhotoCommendAdapter for the nested list and forwards its
 * buy and item taps to this adapter's listeners, adding the outer row position. The banner image
 * is loaded twice: first as a bitmap at original size to size the view from its aspect ratio, then
 * again into the view with CenterCrop and GlideRoundTransform. Three setters supply the listeners,
 * and each must be called before its tap can happen.
 */
package com.lanrovio.chsdemo.adapter.V3;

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
import com.lanrovio.chsdemo.bean.response.V3.NewHomeBannerBean;
import com.lanrovio.chsdemo.utils.GlideRoundTransform;
import com.lanrovio.chsdemo.utils.ScreenUtil;

import java.util.List;

public class NewHomeAdvertAdapter extends RecyclerView.Adapter {

    private OnItemClickListener mOnItemClickListener;
    private OnItemClickBuyListener mOnItemClickBuyListener;
    private OnItemAdvertClickListener mOnItemAdvertClickListener;
    /**
     * Banner rows held by reference; their count is the row count.
     */
    private List<NewHomeBannerBean.Banners> homeProductList;
    private Context context;

    public NewHomeAdvertAdapter(Context context, List<NewHomeBannerBean.Banners> homeProductList) {
        this.context = context;
        this.homeProductList = homeProductList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_advert, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        // Reset first because holders are reused; only a row whose goods list is non-null turns
        // the triangle back on.
        viewHolder.iv_triangle.setVisibility(View.GONE);
        // An empty but non-null goods list still shows the nested list and triangle; only null
        // hides them.
        if (homeProductList.get(position).getBannerGoodsInfoList() != null) {
            viewHolder.iv_triangle.setVisibility(View.VISIBLE);
            viewHolder.recy_advert_product.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are made on every bind, so a reused holder never
            // shows the previous banner's goods.
            viewHolder.recy_advert_product.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            NewHomePhotoCommendAdapter homeSeckillAdapter = new NewHomePhotoCommendAdapter(context, homeProductList.get(position).getBannerGoodsInfoList());
            viewHolder.recy_advert_product.setAdapter(homeSeckillAdapter);
            //设置购买
            homeSeckillAdapter.setOnItemClickBuyListener(new NewHomePhotoCommendAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    // Forwards the outer banner position along with the goods position inside it;
                    // for example, a tap on the third goods in banner 1 arrives as (1, view, 2).
                    mOnItemClickBuyListener.onItemBuyClick(position, view, postion);
                }
            });
            //设置跳转
            homeSeckillAdapter.setOnItemClickListener(new com.lanrovio.baselib.lisenter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    mOnItemClickListener.onItemClick(position, view, postion);
                }
            });
        } else {
            // iv_triangle is already GONE from the reset above, so only the nested list needs
            // hiding here.
            viewHolder.recy_advert_product.setVisibility(View.GONE);
        }

        // The photo stored on the holder lets the bitmap callback tell whether this holder has
        // since been bound to another banner.
        final Object photo = homeProductList.get(position).getPhoto();
        viewHolder.boundPhoto = photo;
        // Cancels any load still pending on this image view from an earlier bind.
        Glide.clear(viewHolder.iv_advert);
        // This first load decodes at SIZE_ORIGINAL only to learn the image's real width and
        // height; the bitmap itself is not displayed.
        Glide.with(context).load(homeProductList.get(position).getPhoto())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                        // The result is stale when the holder was rebound to another photo before
                        // this bitmap arrived; resizing would then apply the wrong aspect ratio.
                        // The check compares references, not contents.
                        if (viewHolder.boundPhoto != photo) {
                            return;
                        }
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();
                        // Height keeps the image's aspect ratio at full screen width, in integer
                        // math. For example, a screen 1080 wide and an image 750×300 give
                        // 1080*300/750 = 432, and the view height becomes 432 - 60 = 372.
                        int height = ScreenUtil.getScreenWidth(context) * imageHeight / imageWidth;
                        ViewGroup.LayoutParams para = viewHolder.iv_advert.getLayoutParams();
                        para.height = height - 60;
                        para.width = ScreenUtil.getScreenWidth(context);
                        viewHolder.iv_advert.setLayoutParams(para);
                        // The second load shows the same photo with CenterCrop then
                        // GlideRoundTransform, falling back to photo_default_home_advet on error.
                        // Both loads use DiskCacheStrategy.ALL, so this one can be served from the
                        // disk cache.
                        Glide.with(context).load(photo)
                                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .crossFade()
                                .error(R.mipmap.photo_default_home_advet)
                                .into(viewHolder.iv_advert);

                    }
                });
        viewHolder.iv_advert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the outer position captured at bind time; setOnItemAdvertClickListener
                // must have been called before a tap.
                mOnItemAdvertClickListener.onItemAdvertClick(v, position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_advert)
        ImageView iv_advert;
        @BindView(R.id.iv_triangle)
        ImageView iv_triangle;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.recy_advert_product)
        RecyclerView recy_advert_product;
        /**
         * The photo last bound to this holder; every bind writes it, and the bitmap callback reads
         * it.
         */
        Object boundPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return homeProductList.size();
    }

    public void setOnItemClickBuyListener(OnItemClickBuyListener onItemClickBuyListener) {
        this.mOnItemClickBuyListener = onItemClickBuyListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemAdvertClickListener(OnItemAdvertClickListener onItemAdvertClickListener) {
        this.mOnItemAdvertClickListener = onItemAdvertClickListener;
    }

    /**
     * Receives the banner position, the tapped view and the goods position within that banner.
     */
    public interface OnItemClickBuyListener {

        void onItemBuyClick(int positions, View view, int postion);
    }

    public interface OnItemClickListener {

        void onItemClick(int positions, View view, int postion);
    }

    public interface OnItemAdvertClickListener {

        void onItemAdvertClick(View view, int postion);
    }


}
