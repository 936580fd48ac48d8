package com.lanrovio.baselib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner图片加载器（Glide）
 * <p>
 * The type picks the picture shown while loading or when loading fails: 1 the home advert
 * picture (home banners), anything else the product photo picture (goods detail banners).
 */
public class MyLoader extends ImageLoader {

    private Context mContext;
    private int type;

    public MyLoader(Context context) {
        this(context, 0);
    }

    public MyLoader(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        int defaultRes = type == 1 ? R.mipmap.photo_default_home_advet : R.mipmap.default_photo_330;
        Glide.with(mContext)
                .load(path)
                .placeholder(defaultRes)
                .error(defaultRes)
                .centerCrop()
                .into(imageView);
    }
}
