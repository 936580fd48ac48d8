/*
 * Lists tabs in a RecyclerView, one item_home_tab_more row per entry. The tab whose big type code
 * equals the code passed to the constructor is drawn in main_color. Every other row gets back the
 * text colors saved in its holder, so a recycled row never keeps the highlight. Taps on a row go
 * to the listener set by setOnMyChannelItemClickListener, together with the bound position.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.TabListBean;

import java.util.List;

public class HomeTabAdapter extends RecyclerView.Adapter {
    private Context   mContext;
    private List<TabListBean> tabListBeans;
    /**
     * Set only in the constructor, and no method here changes it, so moving the highlight needs a
     * new adapter.
     */
    private String    selectBigTypeCode;
    private OnMyChannelItemClickListener mChannelItemClickListener;

    public HomeTabAdapter(Context mContext, List<TabListBean> tabListBeans,String selectBigTypeCode) {
        this.mContext = mContext;
        this.tabListBeans = tabListBeans;
        this.selectBigTypeCode=selectBigTypeCode;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeTabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tab_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeTabHolder homeTabHolder = (HomeTabHolder) holder;
        homeTabHolder.tv_tab.setText(tabListBeans.get(position).getBigTypeShortName());
        // equals is called on the bean's code, so a null selectBigTypeCode highlights no row.
        if (tabListBeans.get(position).getBigTypeCode().equals(selectBigTypeCode)) {
            homeTabHolder.tv_tab.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            homeTabHolder.tv_tab.setTextColor(homeTabHolder.defaultTextColors);
        }
        homeTabHolder.ll_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener without checking it, so it must be set before any tab is
                // tapped.
                mChannelItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabListBeans.size();
    }

    class HomeTabHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab)
        TextView   tv_tab;
        @BindView(R.id.ll_tab)
        LinearLayout ll_tab;
        ColorStateList defaultTextColors;
        public HomeTabHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Saved right after binding so that onBindViewHolder can undo the highlight on
            // recycled rows.
            defaultTextColors = tv_tab.getTextColors();
        }
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.mChannelItemClickListener = listener;
    }

    public interface OnMyChannelItemClickListener {
        void onItemClick(View view, int position);
    }
}
