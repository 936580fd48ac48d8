/*
 * Shows the tabs of the goods detail screen as a row of labels with one marked as selected.
 * onBindViewHolder sets each label from productList and styles it by comparing its position with
 * selectPosition: the selected tab gets its underline, darker colour and fake bold text, while the
 * others get a hidden underline, lighter colour and normal weight. A tap only forwards the
 * position to the listener given to setOnItemClickListener. The caller moves the highlight by
 * calling setCheckPosition, which rebinds every row.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsdemo.R;

import java.util.List;

/**
 * 商品详情界面tab
 *
 */

public class GoodsDetailTabAdapter  extends RecyclerView.Adapter {

    private Context mContext;

    private List<String> productList;

    /**
     * Starts at 0, so the first tab shows as selected until setCheckPosition is called; -1 leaves
     * every tab unselected.
     */
    private int selectPosition;//当前选中的

    public GoodsDetailTabAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.productList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder=(ViewHolder) holder;
        viewHolder.tv_tab.setText(productList.get(position));
        viewHolder.rl_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound. The listener field is
                // read at click time, so it can be set after the adapter is attached.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        // Every branch sets the underline, colour and bold together, because a recycled holder may
        // still carry the style of a previously selected row.
        if (selectPosition != -1) {
            if (selectPosition == position) {//选中状态
                ((ViewHolder) holder).view_line.setVisibility(View.VISIBLE);
                viewHolder.tv_tab.setTextColor(mContext.getResources().getColor(R.color.color_333));
                viewHolder.tv_tab.getPaint().setFakeBoldText(true);
            } else {//未选中状态
                ((ViewHolder) holder).view_line.setVisibility(View.GONE);
                viewHolder.tv_tab.setTextColor(mContext.getResources().getColor(R.color.color_999));
                viewHolder.tv_tab.getPaint().setFakeBoldText(false);
            }
        } else {
            ((ViewHolder) holder).view_line.setVisibility(View.GONE);
            viewHolder.tv_tab.setTextColor(mContext.getResources().getColor(R.color.color_999));
            viewHolder.tv_tab.getPaint().setFakeBoldText(false);
        }
    }


    public void setCheckPosition(int position) {
        this.selectPosition = position;
        Log.e("点击了",""+position);
        // Rebinding all rows is what clears the old highlight; for example, moving from 2 to 4
        // restyles row 2 as unselected and row 4 as selected.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tab)
        TextView tv_tab;

        @BindView(R.id.view_line)
        View view_line;

        @BindView(R.id.rl_tab)
        RelativeLayout rl_tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * item点击监听
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


}
