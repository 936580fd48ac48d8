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

import java.util.List;

/**
 * 商品服务说明
 * Rows of ProductServiceDialog: a service title with its description below. The two lists are
 * parallel, so entry i of contentList describes entry i of titleList.
 */
public class ProductServiceAdapter extends RecyclerView.Adapter {

    private List<String> titleList;
    private List<String> contentList;
    private Context mContext;

    public ProductServiceAdapter(List<String> titleList, List<String> contentList, Context context) {
        this.titleList = titleList;
        this.contentList = contentList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_service, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceHolder serviceHolder = (ServiceHolder) holder;
        serviceHolder.tv_title.setText(titleList.get(position));
        serviceHolder.tv_desp.setText(contentList.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the titles; contentList must be at least as long.
        return titleList.size();
    }

    class ServiceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_desp)
        TextView tv_desp;

        public ServiceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
