package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.V3.GetMineAddressListBean;

import java.util.List;

/**
 * The member's saved delivery addresses: receiver, phone, a default tag and the address with its
 * room number. type 1 is the address management list, where a row opens the address for editing
 * and so shows the edit mark; type 2 is the pick list on the address picker, where a row picks
 * the address and the edit mark is hidden. Row clicks go to the OnItemClickListener in both.
 */
public class MineAddressListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<GetMineAddressListBean> addressList;
    private OnItemClickListener mOnItemClickListener;
    // 1: address management, 2: address picker
    private int type = 1;

    public MineAddressListAdapter(Context context, List<GetMineAddressListBean> addressList, int type) {
        this.context = context;
        // The caller's list is kept by reference; later pages appended to it show after a notify
        // call.
        this.addressList = addressList;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AddressHolder addressHolder = (AddressHolder) holder;
        GetMineAddressListBean address = addressList.get(position);
        addressHolder.tv_name.setText(address.getLinkmanName());
        addressHolder.tv_phone.setText(address.getMobile());
        // The room number is appended to the map address when there is one.
        if (TextUtils.isEmpty(address.getRoomNumber())) {
            addressHolder.tv_address.setText(address.getAddress());
        } else {
            addressHolder.tv_address.setText(address.getAddress() + address.getRoomNumber());
        }
        // Both branches set the visibility, so a recycled row never keeps another address's tag.
        if (address.isIfDefault()) {
            addressHolder.tv_default.setVisibility(View.VISIBLE);
        } else {
            addressHolder.tv_default.setVisibility(View.GONE);
        }
        if (type == 1) {
            addressHolder.tv_edit.setVisibility(View.VISIBLE);
        } else {
            addressHolder.tv_edit.setVisibility(View.GONE);
        }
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
        return addressList == null ? 0 : addressList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class AddressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_address)
        LinearLayout ll_address;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_default)
        TextView tv_default;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_edit)
        TextView tv_edit;

        public AddressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
