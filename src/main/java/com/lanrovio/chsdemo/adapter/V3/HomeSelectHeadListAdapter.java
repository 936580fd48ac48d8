/*
 * Shows community heads in a RecyclerView, one item_home_select_head row per CommunityHeads entry,
 * with the head's name, the community name and, when present, a distance. onCreateViewHolder
 * inflates the row into a PhotoHolder whose views ButterKnife fills. onBindViewHolder writes one
 * entry into those views and routes row taps to the listener given through setOnItemClickListener.
 * The list passed to the constructor is kept by reference, so the row count and bound data follow
 * whatever that list holds.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.OtherUtils;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;

import java.util.ArrayList;
import java.util.List;

public class HomeSelectHeadListAdapter extends RecyclerView.Adapter {

    private OnItemClickListener mOnItemClickListener;

    /**
     * Row data shared with the caller; it must not be null, since getItemCount calls size on it.
     */
    private List<HomeSelectHeadBean.CommunityHeads> homeSelectHeadBeans;
    private Context context;

    public HomeSelectHeadListAdapter(List<HomeSelectHeadBean.CommunityHeads> homeSelectHeadBeans, Context context) {
        this.homeSelectHeadBeans = new ArrayList<>();
        this.context = context;
        this.homeSelectHeadBeans = homeSelectHeadBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_select_head, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        PhotoHolder photoHolder = (PhotoHolder) holder;
        // Name and community name get the fixed prefixes 团长: and 小区: before the value.
        photoHolder.tv_headName.setText("团长:" + homeSelectHeadBeans.get(position).getCommunityHeadName());
        photoHolder.tv_head_address.setText("小区:" + homeSelectHeadBeans.get(position).getCommunityName());

        // A null or empty distance clears tv_contance, so no distance is shown for this head.
        if(!TextUtils.isEmpty(homeSelectHeadBeans.get(position).getDistance())){

            // The unit depends on what OtherUtils.getTwoDecimal makes of the distance. When it
            // yields exactly "0", the row shows getTwoDecimalM's result with an m suffix;
            // otherwise it shows getTwoDecimal's result with km.
            if(OtherUtils.getTwoDecimal(homeSelectHeadBeans.get(position).getDistance()).equals("0")){

                photoHolder.tv_contance.setText(OtherUtils.getTwoDecimalM(homeSelectHeadBeans.get(position).getDistance())+"m");
            }else {

                photoHolder.tv_contance.setText(OtherUtils.getTwoDecimal(homeSelectHeadBeans.get(position).getDistance())+"km");
            }
        }else {

            // Clearing is needed because holders are reused; without it a recycled row would keep
            // the previous entry's distance.
            photoHolder.tv_contance.setText("");
        }

        // The tap reports the position captured at bind time. setOnItemClickListener must be
        // called before any row is tapped, because mOnItemClickListener is called without a null
        // check.
        photoHolder.rl_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeSelectHeadBeans.size();
    }

    /**
     * Fields are package-visible so the PhotoHolder_ViewBinding class can assign them.
     */
    class PhotoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_headName)
        TextView tv_headName;
        @BindView(R.id.tv_head_address)
        TextView tv_head_address;
        @BindView(R.id.tv_contance)
        TextView tv_contance;
        @BindView(R.id.rl_head)
        RelativeLayout rl_head;

        public PhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickBuyListener {

        void onItemClick(View view, int postion);
    }

}
