/*
 * Lists nearby community head records in a RecyclerView with the same item_village_history row as
 * the history list. Here the check mark is hidden, and tv_alert shows a distance line instead.
 * Each bind fills the name, community name and address, then formats the record's distance string.
 * Row taps go to the OnItemClickListener, which must be set before rows can be tapped.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.OtherUtils;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.HeadRecords;

import java.util.List;

public class VillageListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Kept by reference as given and only read.
     */
    private List<HeadRecords> list;
    private OnItemClickListener mChannelItemClickListener;

    public VillageListAdapter(Context mContext, List<HeadRecords> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VillageHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_village_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VillageHistoryHolder villageHistoryHolder = (VillageHistoryHolder) holder;
        // Visibility is forced on every bind, so this list never shows the check mark and always
        // shows the alert line, whatever the layout defaults are.
        villageHistoryHolder.iv_select.setVisibility(View.GONE);
        villageHistoryHolder.tv_alert.setVisibility(View.VISIBLE);
        villageHistoryHolder.tv_headName.setText(list.get(position).getCommunityHeadName());
        villageHistoryHolder.tv_headAddress.setText(list.get(position).getCommunityName());
        villageHistoryHolder.tv_position_detail.setText(list.get(position).getCommunityHeadAddress());
        // With a null or empty distance, tv_alert's text is cleared.
        if (!TextUtils.isEmpty(list.get(position).getDistance())) {
            // The unit is chosen from the two-decimal form. When OtherUtils.getTwoDecimal yields
            // "0", the text is built from getTwoDecimalM with an m suffix. Otherwise the
            // two-decimal value is shown with a km suffix. Both branches write the same prefix
            // first.
            if (OtherUtils.getTwoDecimal(list.get(position).getDistance()).equals("0")) {
                villageHistoryHolder.tv_alert.setText("距您" + OtherUtils.getTwoDecimalM(list.get(position).getDistance()) + "m");
            } else {
                villageHistoryHolder.tv_alert.setText("距您" + OtherUtils.getTwoDecimal(list.get(position).getDistance()) + "km");

            }
        } else {
            villageHistoryHolder.tv_alert.setText("");
        }
        // Replaced on each bind, so a reused holder reports its current row.
        villageHistoryHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                mChannelItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the same views as VillageHistoryAdapter's holder and is filled by ButterKnife.bind in
     * the constructor.
     */
    class VillageHistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_headName)
        TextView tv_headName;
        @BindView(R.id.tv_headAddress)
        TextView tv_headAddress;
        @BindView(R.id.tv_position_detail)
        TextView tv_position_detail;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.tv_alert)
        TextView tv_alert;
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;

        public VillageHistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 添加点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any listener set earlier.
        mChannelItemClickListener = listener;
    }
}
