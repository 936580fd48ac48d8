/*
 * Lists followers in a RecyclerView: each Records entry becomes an item_mine_follower row with
 * avatar, member name, time and first-order status. onCreateViewHolder inflates the row into an
 * InfoHolder whose views ButterKnife fills. onBindViewHolder copies one entry into those views.
 * The list is held by reference, so the caller's changes appear once the adapter is notified of
 * them.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.V3.GetMyFollowerListBean;

import java.util.List;

public class MineFollowerListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Row data, which must not be null; its size is the row count.
     */
    private List<GetMyFollowerListBean.Records> getMyFollowerList;

    public MineFollowerListAdapter(Context mContext, List<GetMyFollowerListBean.Records> getMyFollowerList) {

        this.mContext = mContext;
        this.getMyFollowerList=getMyFollowerList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new InfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_follower, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        InfoHolder infoHolder = (InfoHolder) holder;

        // The avatar loads asynchronously through Glide; if loading fails, ic_headportrait is
        // shown instead.
        Glide.with(mContext).load(getMyFollowerList.get(position).getPhotoPath())
                .error(R.mipmap.ic_headportrait)
                .into(infoHolder.iv_header);
        infoHolder.tv_referee_username.setText(getMyFollowerList.get(position).getMemberName());
        infoHolder.tv_referee_time.setText(getMyFollowerList.get(position).getTime());
        // Both branches set the text, so a reused holder never keeps the previous follower's
        // status: 已下单 when the first order is finished, 未下单 otherwise.
        if(getMyFollowerList.get(position).isIfFinshFirstOrder()){
            infoHolder.tv_is_placeOrder.setText("已下单");
        }else {
            infoHolder.tv_is_placeOrder.setText("未下单");
        }
    }

    @Override
    public int getItemCount() {
        return getMyFollowerList.size();
    }

    /**
     * Fields are package-visible so the InfoHolder_ViewBinding class can assign them.
     */
    class InfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView iv_header;
        @BindView(R.id.tv_referee_username)
        TextView tv_referee_username;
        @BindView(R.id.tv_referee_time)
        TextView tv_referee_time;
        @BindView(R.id.tv_is_placeOrder)
        TextView tv_is_placeOrder;

        public InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
