/*
 * Shows middle-category tabs in a RecyclerView, one row per middleTypeInfosVoList entry, with the
 * row at selectPosition in main_color and the rest in color_666. The selection is a list index
 * kept apart from the data: changeData swaps the list and setCheckPosition moves the highlight,
 * and each calls notifyDataSetChanged so the visible rows are rebound. Row clicks are passed, with
 * the bound position, to the OnItemClickListener if one is set; the adapter itself does not change
 * the selection on click.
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

import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.ClassIfyTabListBean;

import java.util.List;

public class ClassifyTabAdapter extends RecyclerView.Adapter {
    private List<ClassIfyTabListBean.middleTypeInfosVoList> dataList;
    public Context mContext;
    private int selectPosition;

    public ClassifyTabAdapter(List<ClassIfyTabListBean.middleTypeInfosVoList> dataList, Context mContext, int selectPosition) {
        this.selectPosition = selectPosition;
        this.dataList = dataList;
        this.mContext = mContext;
    }

    /**
     * selectPosition is left as it is, so after a swap the highlight stays on the same index of
     * the new list, e.g. index 2 stays lit even if the entry there differs.
     */
    public void changeData(List<ClassIfyTabListBean.middleTypeInfosVoList> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_tab, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).tv_tab.setText(dataList.get(position).getMiddleTypeShortName());
        if (selectPosition == position) {
            ((ViewHolder) holder).tv_tab.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            ((ViewHolder) holder).tv_tab.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
        ((ViewHolder) holder).ll_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that arrive before a listener is set are ignored rather than failing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });

    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Passing an index outside the list, such as -1, leaves no row highlighted, because no bound
     * position equals it.
     */
    public void setCheckPosition(int id) {
        selectPosition = id;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final View root;
        public final TextView tv_tab;
        public final LinearLayout ll_tab;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tv_tab = itemView.findViewById(R.id.tv_tab);
            this.ll_tab = itemView.findViewById(R.id.ll_tab);
            this.root = itemView;
        }
    }
}
