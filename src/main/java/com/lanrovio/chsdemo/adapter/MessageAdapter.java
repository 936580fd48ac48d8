/*
 * Supplies RecyclerView rows from the item_message layout, with ButterKnife binding ll_message and
 * tv_message in each holder. getItemCount reports zero, so RecyclerView creates no holders and
 * onBindViewHolder never runs. If a count is returned later, each bind attaches a click listener
 * to the row container. That listener forwards the view and its position to whatever listener
 * setOnItemClickListener stored.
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

/**
 * 消息列表
 * MessageFragment builds this adapter with no messages: no message request or bean exists yet, so
 * the list is always empty and the fragment's empty state is what shows.
 */
public class MessageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Null until setOnItemClickListener is called, so a bound row tapped before then throws a
     * NullPointerException.
     */
    private OnItemClickListener mOnItemClickListener;

    public MessageAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((MessageHolder) holder).ll_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class MessageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.tv_message)
        TextView tv_message;

        public MessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 添加点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
