/*
 * Shows a list of Baidu map POIs in a RecyclerView, one inflated row per entry with the place's
 * name and street address. Each bind sets a new click listener on the row, and that listener
 * passes the tapped view and the position captured at bind time to the listener stored by
 * setOnItemClickListener. The POI list is shared with the caller, so the caller's positions and
 * the adapter's rows index the same entries.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsdemo.R;

import java.util.List;

/**
 * Places found around the chosen point on the address picker: one row per POI with its name and
 * street address. Row clicks go to the OnItemClickListener with the bound position.
 */
public class HomeSelectAddress3Adapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference, so changes the caller makes to this list appear only after a notify call.
     */
    private List<PoiInfo> poiInfos;
    private OnItemClickListener mOnItemClickListener;

    public HomeSelectAddress3Adapter(Context context, List<PoiInfo> poiInfos) {
        this.context = context;
        this.poiInfos = poiInfos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets the parent's layout params while RecyclerView adds
        // it to the hierarchy itself.
        return new AddressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_select_address3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AddressHolder addressHolder = (AddressHolder) holder;
        addressHolder.tv_address_name.setText(poiInfos.get(position).getName());
        addressHolder.tv_address_detail.setText(poiInfos.get(position).address);
        // The position is fixed when the row is bound, so after the list changes a tap reports the
        // right index only once the row has been rebound.
        addressHolder.ll_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must have been called before any row is clicked.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads from a null list.
        return poiInfos == null ? 0 : poiInfos.size();
    }

    /**
     * Read on each tap rather than at bind time, so a listener set after rows are shown still gets
     * their clicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class AddressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_address)
        LinearLayout ll_address;
        @BindView(R.id.tv_address_name)
        TextView tv_address_name;
        @BindView(R.id.tv_address_detail)
        TextView tv_address_detail;

        public AddressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
