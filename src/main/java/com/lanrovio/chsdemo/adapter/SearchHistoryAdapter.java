/*
 * Shows one keyword string per row in item_search_history, setting tv_history's text and a click
 * listener on the ll_history container. A tap passes the view and the captured position to the
 * listener stored by setOnItemClickListener, and the caller can map that back to a keyword through
 * the shared list. The row count is historyList.size(), read afresh each time RecyclerView asks.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsdemo.R;

import java.util.List;

/**
 * 搜索历史
 * One keyword per row. The caller's list is kept by reference, so clearing it and notifying the
 * adapter empties the rows.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * This is the same list object the caller passed, so a keyword added to it shows only after
     * the adapter is notified. A null list throws on the first count.
     */
    private List<String> historyList;
    private OnItemClickListener mOnItemClickListener;

    public SearchHistoryAdapter(Context context, List<String> historyList) {
        this.mContext = context;
        this.historyList = historyList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HistoryHolder historyHolder = (HistoryHolder) holder;
        historyHolder.tv_history.setText(historyList.get(position));
        historyHolder.ll_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a row is tapped; it gets the bind-time position.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    class HistoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_history)
        LinearLayout ll_history;
        @BindView(R.id.tv_history)
        TextView tv_history;

        public HistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 添加点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Clicks read this field when they fire, so replacing the listener affects rows already
        // bound as well.
        mOnItemClickListener = listener;
    }
}
