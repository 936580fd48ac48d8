/*
 * Fills a grid of classify cells, one per banner record, with the record's name in a TextView and
 * its photo loaded by Glide. Each bind puts a new click listener on the cell's container. That
 * listener captures the bind's position and forwards it, with the clicked view, to the
 * OnItemClickListener held in the field.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.HomeBannerBean;

import java.util.List;

/**
 * 首页分类
 * Shows classify banners as name and icon cells in the home grid. Cell clicks go to the
 * OnItemClickListener with the position from bind time.
 */
public class HomeClassifyAdapter extends RecyclerView.Adapter {

    private OnItemClickListener mOnItemClickListener;
    private List<HomeBannerBean.Records> homeClassiifyBeans;
    private Context context;

    public HomeClassifyAdapter(Context context, List<HomeBannerBean.Records> homeClassiifyBeans) {
        this.context = context;
        this.homeClassiifyBeans = homeClassiifyBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_classify.setText(homeClassiifyBeans.get(position).getBannerName());
        // Glide ties the request to the ImageView, so a new load into a recycled cell replaces the
        // earlier one.
        Glide.with(context).load(homeClassiifyBeans.get(position).getPhoto()).into(viewHolder.iv_classify);
        // A new listener replaces the old one on every bind, so the position passed is always the
        // one from the current bind.
        viewHolder.ll_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must have been called before any cell is clicked.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's own list; the grid reflects changes to that list only after the
        // caller notifies the adapter.
        return homeClassiifyBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_classify)
        TextView tv_classify;
        @BindView(R.id.iv_classify)
        ImageView iv_classify;
        @BindView(R.id.ll_classify)
        LinearLayout ll_classify;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Can be called after the adapter is attached, since each click reads the field at click time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
