package com.lanrovio.chsdemo.adapter.V3.city;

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
import com.lanrovio.chsdemo.bean.Counttry.city.MeiTuanBean;

import java.util.List;

/**
 * City list of the city picker: one row per city name. The list is expected already sorted by
 * the index bar helper, so the suspension header above each letter group lines up with it.
 * Clicks and long clicks go to the OnItemClickListener with the RecyclerView, the row, the city
 * and its position.
 */
public class CityAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MeiTuanBean> cityList;
    private OnItemClickListener<MeiTuanBean> mOnItemClickListener;

    public CityAdapter(Context context, List<MeiTuanBean> cityList) {
        this.context = context;
        // Kept by reference, so a re-sorted or refilled list shows after a notify call.
        this.cityList = cityList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        CityHolder cityHolder = (CityHolder) holder;
        cityHolder.tv_city.setText(cityList.get(position).getCity());
        // The row's parent at click time is the RecyclerView itself. setOnItemClickListener must
        // have been called before any row is clicked.
        cityHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick((ViewGroup) v.getParent(), v, cityList.get(position), position);
            }
        });
        // The listener's answer tells whether the long click was consumed.
        cityHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mOnItemClickListener.onItemLongClick((ViewGroup) v.getParent(), v, cityList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cityList == null ? 0 : cityList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<MeiTuanBean> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class CityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city)
        TextView tv_city;

        public CityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
