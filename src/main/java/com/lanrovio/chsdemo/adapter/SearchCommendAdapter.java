/*
 * Lays out one chip per SearchCommendBean, putting its banner name into tv_commend of
 * item_search_commend. Binding sets the text and a click listener that passes the view and
 * position to the listener stored by setOnItemClickListener. The caller then looks up the bean at
 * that index in the list it passed in. The list is kept by reference, and the row count is its
 * current size.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.V3.SearchCommendBean;

import java.util.List;

/**
 * 搜索推荐
 * The recommended searches, shown as name chips in a three-column grid. What a tap opens is
 * decided by the listener from the banner's htmlUrl.
 */
public class SearchCommendAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Must be non-null, because getItemCount reads its size with no check and each bind reads the
     * entry at its position.
     */
    private List<SearchCommendBean> commendList;
    private OnItemClickListener mOnItemClickListener;

    public SearchCommendAdapter(Context context, List<SearchCommendBean> commendList) {
        this.mContext = context;
        this.commendList = commendList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_commend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CommendHolder commendHolder = (CommendHolder) holder;
        commendHolder.tv_commend.setText(commendList.get(position).getBannerName());
        // A new listener replaces the previous one on every bind, so a recycled holder reports the
        // position it was most recently bound to.
        commendHolder.tv_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a chip is tapped; it gets the bind-time position.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return commendList.size();
    }

    class CommendHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_commend)
        TextView tv_commend;

        public CommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 添加点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Each click reads this field when it fires, so replacing the listener also changes what
        // already-bound chips call.
        mOnItemClickListener = listener;
    }
}
