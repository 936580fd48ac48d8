/*
 * Lists community head records in a RecyclerView, one item_village_history row each, showing the
 * head's name, community name and address. Row taps are reported through the shared
 * OnItemClickListener. A row shows its check mark only when its community head ID equals that of
 * the head record held by YCAppContext, so rows matching the app's stored record stand out. The
 * click listener must be set before any row is tapped.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.response.HeadRecords;

import java.util.List;

public class VillageHistoryAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Kept by reference. The adapter only reads it.
     */
    private List<HeadRecords> list;
    private OnItemClickListener mChannelItemClickListener;

    public VillageHistoryAdapter(Context mContext,List<HeadRecords> list){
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
        VillageHistoryHolder villageHistoryHolder = (VillageHistoryHolder)holder;
        // Texts are set on every bind because holders are reused across rows.
        villageHistoryHolder.tv_headName.setText(list.get(position).getCommunityHeadName());
        villageHistoryHolder.tv_headAddress.setText(list.get(position).getCommunityName());
        villageHistoryHolder.tv_position_detail.setText(list.get(position).getCommunityHeadAddress());
        // The stored head record and its ID must be non-null whenever a row binds, since equals is
        // called on that ID. A null ID in the list entry simply compares as not equal. Both
        // branches set visibility, so a reused holder never keeps a previous row's check mark.
        if (YCAppContext.getInstance().getHeadRecords().getCommunityHeadId().equals(list.get(position).getCommunityHeadId())){
            ((VillageHistoryHolder) holder).iv_select.setVisibility(View.VISIBLE);
        }
        else {
            ((VillageHistoryHolder) holder).iv_select.setVisibility(View.GONE);
        }
        ((VillageHistoryHolder) holder).rl_item.setOnClickListener(new View.OnClickListener() {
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
     * tv_alert is bound but never set by this adapter, so it keeps whatever the layout gives it.
     */
    class VillageHistoryHolder extends RecyclerView.ViewHolder{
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
