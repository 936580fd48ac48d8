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

import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.V3.MineBalanceInfoBean;

import java.util.List;

/**
 * Read-only list of balance records for the chosen month and income/expense type: what the record
 * is, when it happened and the amount. Rows have no click handling.
 */
public class MineBalanceListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MineBalanceInfoBean.Records> balanceList;

    public MineBalanceListAdapter(Context context, List<MineBalanceInfoBean.Records> balanceList) {
        this.context = context;
        // The caller's list is kept by reference: later pages appended to it, or a clear on an
        // empty first page, show after a notify call.
        this.balanceList = balanceList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BalanceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_balance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BalanceHolder balanceHolder = (BalanceHolder) holder;
        MineBalanceInfoBean.Records records = balanceList.get(position);
        balanceHolder.tv_balance_type.setText(records.getTypeName());
        balanceHolder.tv_balance_time.setText(records.getOperationTime());
        // The amount is shown as the server gives it, sign included.
        balanceHolder.tv_balance_money.setText(records.getAmount());
    }

    @Override
    public int getItemCount() {
        return balanceList == null ? 0 : balanceList.size();
    }

    class BalanceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_balance_type)
        TextView tv_balance_type;
        @BindView(R.id.tv_balance_time)
        TextView tv_balance_time;
        @BindView(R.id.tv_balance_money)
        TextView tv_balance_money;

        public BalanceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
