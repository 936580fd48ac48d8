/*
 * Lists suggestion rows built from SearchRealTimeBean entries, each showing getGoodsName() in
 * tv_goods_name of item_search_realtime. Binding also sets a click listener on the ll_search
 * container that hands the view and position to the listener from setOnItemClickListener. The
 * caller resolves the bean from the list it passed in. The row count equals realTimeList.size().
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
import com.lanrovio.chsdemo.bean.response.SearchRealTimeBean;

import java.util.List;

/**
 * 实时搜索联想
 * The goods names suggested while the keyword is typed, one per row. The activity builds a new
 * adapter for every response.
 */
public class SearchRealTimeAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Held by reference and never copied or null-checked, so an empty list gives no rows and a
     * null one throws when RecyclerView asks for the count.
     */
    private List<SearchRealTimeBean> realTimeList;
    private OnItemClickListener mOnItemClickListener;

    public SearchRealTimeAdapter(Context context, List<SearchRealTimeBean> realTimeList) {
        this.mContext = context;
        this.realTimeList = realTimeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RealTimeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_realtime, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RealTimeHolder realTimeHolder = (RealTimeHolder) holder;
        realTimeHolder.tv_goods_name.setText(realTimeList.get(position).getGoodsName());
        // Each bind installs a fresh listener, so a recycled row reports its newest position.
        realTimeHolder.ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a row is tapped; it gets the bind-time position.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return realTimeList.size();
    }

    class RealTimeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_search)
        LinearLayout ll_search;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;

        public RealTimeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 添加点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // A listener set after rows are bound still takes effect, because each click reads this
        // field instead of a copy taken at bind time.
        mOnItemClickListener = listener;
    }
}
