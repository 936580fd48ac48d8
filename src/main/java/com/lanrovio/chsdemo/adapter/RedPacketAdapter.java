/*
 * Shows a list of RedPacketList.Redpapers, each row inflated from item_red_packet with the name,
 * an optional minimum-spend line and the amount. Binding reads the item at the given position
 * directly, and no click handling is attached to the rows.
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

import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.RedPacketList;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

public class RedPacketAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference. It must be non-null because getItemCount reads its size.
     */
    private List<RedPacketList.Redpapers> mGoods;
    private Context mContext;

    public RedPacketAdapter(Context context, List<RedPacketList.Redpapers> goods) {
        this.mGoods = goods;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RedPacketHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_packet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RedPacketHolder) holder).tv_redpacket_title.setText(mGoods.get(position).getRedpaperName());
        // The condition string is parsed as a double, so null or non-numeric text throws. A value
        // above zero, such as "50", shows the formatted condition between fixed prefix and suffix
        // text. Zero or less hides the line.
        if (Double.parseDouble(mGoods.get(position).getConsumeCondition()) > 0) {
            ((RedPacketHolder) holder).tv_redpacket_content.setVisibility(View.VISIBLE);
            ((RedPacketHolder) holder).tv_redpacket_content.setText("满" + MoneyUtils.setMoney(mGoods.get(position).getConsumeCondition()) + "元可用");
        } else {
            ((RedPacketHolder) holder).tv_redpacket_content.setVisibility(View.GONE);
        }
        ((RedPacketHolder) holder).tv_redpacket_price.setText("￥ "+MoneyUtils.setMoney(mGoods.get(position).getAmount()));
    }

    @Override
    public int getItemCount() {
        return mGoods.size();
    }

    class RedPacketHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_redpacket_title)
        TextView tv_redpacket_title;
        @BindView(R.id.tv_redpacket_content)
        TextView tv_redpacket_content;
        @BindView(R.id.tv_redpacket_price)
        TextView tv_redpacket_price;
        /**
         * ButterKnife.bind fills the three fields through
         * RedPacketAdapter$RedPacketHolder_ViewBinding.
         */
        public RedPacketHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
