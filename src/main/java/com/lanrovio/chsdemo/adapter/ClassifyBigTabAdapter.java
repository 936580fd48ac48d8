/*
 * Fills a RecyclerView with big-category tabs, one row per ClassIfyTabListBean, showing its short
 * name and coloring the row whose big type code equals the code given at construction. Each
 * HomeTabHolder records its text's original colors when it is created, and binding uses them for
 * every non-selected row. Clicks on a row's ll_tab go to the listener set through
 * setOnMyChannelItemClickListener, along with the adapter position.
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
import com.lanrovio.chsdemo.bean.response.ClassIfyTabListBean;

import java.util.List;

public class ClassifyBigTabAdapter extends RecyclerView.Adapter {
    private List<ClassIfyTabListBean> tabListBeans;

    private Context mContext;
    private OnMyChannelItemClickListener mChannelItemClickListener;
    /**
     * Set at construction, and no method here changes it, so the highlighted tab only changes with
     * a new adapter.
     */
    private String selectBigTypeCode;

    public ClassifyBigTabAdapter(Context mContext, List<ClassIfyTabListBean> tabListBeans, String selectBigTypeCode) {
        this.mContext = mContext;
        this.tabListBeans = tabListBeans;
        this.selectBigTypeCode = selectBigTypeCode;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeTabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tab_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HomeTabHolder homeTabHolder = (HomeTabHolder) holder;

        homeTabHolder.tv_tab.setText(tabListBeans.get(position).getBigTypeShortName());
        // Matching is by code, not position: with codes A, B, C and selectBigTypeCode B, only the
        // second row gets main_color.
        if(tabListBeans.get(position).getBigTypeCode().equals(selectBigTypeCode)){
            homeTabHolder.tv_tab.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            // A recycled holder may still carry main_color from an earlier selected row, so the
            // unselected branch has to reset the color explicitly.
            homeTabHolder.tv_tab.setTextColor(homeTabHolder.defaultTextColors);
        }

        homeTabHolder.ll_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChannelItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return tabListBeans.size();
    }


    /**
     * 点击某一项的接口监听
     */
    public interface OnMyChannelItemClickListener {

        void onItemClick(View v, int position);

    }

    /**
     * 向外公开的方法
     *
     * @param mChannelItemClickListener
     */

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener mChannelItemClickListener) {
        this.mChannelItemClickListener = mChannelItemClickListener;

    }

    class HomeTabHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tab)
        TextView tv_tab;
        @BindView(R.id.ll_tab)
        LinearLayout ll_tab;
        ColorStateList defaultTextColors;

        public HomeTabHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This is read before any binding changes the color, so it keeps the layout's own text
            // colors for later restoration.
            defaultTextColors = tv_tab.getTextColors();
        }
    }
}
