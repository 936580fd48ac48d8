/*
 * Lists self-pickup community heads for checkout and keeps one of them marked as selected. The
 * constructor picks the first head whose isIfCanSend is true as the initial selection.
 * onBindViewHolder draws the name, community, distance and selection mark, and greys out heads
 * that cannot send. A tap stores the tapped position in selectPosition, redraws every row through
 * notifyDataSetChanged, and then reports the position to the listener set by
 * setOnItemClickListener.
 */
package com.lanrovio.chsdemo.adapter.V3;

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
import com.lanrovio.chsdemo.bean.response.V3.GetPayAddressBean;

import java.util.List;

public class PayHeadListAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<GetPayAddressBean.SelfCommunityHeadList> selfCommunityHeadLists;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of the selected row. It stays 0 when no head can send or the list is empty.
     */
    private int selectPosition = 0;

    /**
     * selfCommunityHeadLists must not be null, because both the constructor and getItemCount call
     * size on it.
     */
    public PayHeadListAdapter(Context context, List<GetPayAddressBean.SelfCommunityHeadList> selfCommunityHeadLists) {
        this.context = context;
        this.selfCommunityHeadLists = selfCommunityHeadLists;
        // The loop breaks on the first match, so with heads [false, true, true] selectPosition
        // becomes 1.
        for (int i=0;i<selfCommunityHeadLists.size();i++){
            if (selfCommunityHeadLists.get(i).isIfCanSend()){
                selectPosition = i;
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_head, parent, false);
        return new PayHeadListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final PayHeadListHolder payHeadListHolder = (PayHeadListHolder)holder;

        payHeadListHolder.tv_headName.setText(selfCommunityHeadLists.get(position).getCommunityHeadName());
        payHeadListHolder.tv_headAddress.setText(selfCommunityHeadLists.get(position).getCommunityName());
        // getDistance must be a numeric string, because Double.parseDouble throws otherwise. The
        // value is rounded to two places, so "1.236" gives "距离:1.24km".
        payHeadListHolder.tv_contance.setText("距离:" + String.format("%.2f", Double.parseDouble(selfCommunityHeadLists.get(position).getDistance())) + "km");

        if (position == selectPosition) {
            payHeadListHolder.iv_select.setSelected(true);
        } else {
            payHeadListHolder.iv_select.setSelected(false);
        }

        // This runs after the selection step, so a head that cannot send never shows as selected,
        // even at selectPosition. Its row is also disabled, so touches on it do not reach the
        // click listener.
        if (!selfCommunityHeadLists.get(position).isIfCanSend()){
            payHeadListHolder.rl_all.setEnabled(false);
            payHeadListHolder.rl_all.setBackgroundResource(R.drawable.shape_soild_f5f5f5_8r_pay_head);
            payHeadListHolder.iv_select.setSelected(false);
        } else {
            payHeadListHolder.rl_all.setEnabled(true);
            payHeadListHolder.rl_all.setBackgroundResource(R.drawable.shape_soild_fb560a_8r_pay_head);
        }

        payHeadListHolder.rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payHeadListHolder.iv_select.isSelected()) {
                    selectPosition = position;
                } else {
                    selectPosition = position;
                }
                // notifyDataSetChanged rebinds every row, which moves the mark from the old row to
                // the new one. The listener must already be set, because it is called without a
                // null check.
                notifyDataSetChanged();
                mOnItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return selfCommunityHeadLists.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class PayHeadListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_all)
        RelativeLayout rl_all;
        @BindView(R.id.tv_headName)
        TextView tv_headName;
        @BindView(R.id.tv_headAddress)
        TextView tv_headAddress;
        @BindView(R.id.tv_contance)
        TextView tv_contance;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        public PayHeadListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
