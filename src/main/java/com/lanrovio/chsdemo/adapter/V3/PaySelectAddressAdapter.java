package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.V3.PaySelectAddressListBean;

import java.util.List;

/**
 * Delivery addresses on the payment address picker. The screen builds one adapter for the
 * usable list (canUse true, with the address now on the order ticked) and one for the unusable
 * list (canUse false, greyed out with no tick). Row clicks go to the OnItemClickListener in both;
 * the screen decides what a click on an unusable address does.
 */
public class PaySelectAddressAdapter extends RecyclerView.Adapter {

    private Context context;
    private boolean canUse;
    private List<PaySelectAddressListBean.Address> addressList;
    /**
     * Address id shown ticked; 0 matches no address.
     */
    private int addressId;
    private OnItemClickListener mOnItemClickListener;

    public PaySelectAddressAdapter(Context context, boolean canUse, List<PaySelectAddressListBean.Address> addressList, int addressId) {
        this.context = context;
        this.canUse = canUse;
        this.addressList = addressList;
        this.addressId = addressId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_select_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AddressHolder addressHolder = (AddressHolder) holder;
        PaySelectAddressListBean.Address address = addressList.get(position);
        addressHolder.tv_name.setText(address.getLinkmanName());
        addressHolder.tv_phone.setText(address.getMobile());
        if (TextUtils.isEmpty(address.getRoomNumber())) {
            addressHolder.tv_address.setText(address.getAddress());
        } else {
            addressHolder.tv_address.setText(address.getAddress() + address.getRoomNumber());
        }
        if (address.isIfDefault()) {
            addressHolder.tv_default.setVisibility(View.VISIBLE);
        } else {
            addressHolder.tv_default.setVisibility(View.GONE);
        }

        if (canUse) {
            // Only the address already on the order is ticked.
            addressHolder.iv_select.setVisibility(View.VISIBLE);
            addressHolder.iv_select.setSelected(address.getAddressId() == addressId);
        } else {
            // Unusable addresses cannot be ticked and are greyed out.
            addressHolder.iv_select.setVisibility(View.INVISIBLE);
            addressHolder.iv_select.setSelected(false);
            addressHolder.tv_name.setTextColor(context.getResources().getColor(R.color.color_999));
            addressHolder.tv_phone.setTextColor(context.getResources().getColor(R.color.color_999));
            addressHolder.tv_address.setTextColor(context.getResources().getColor(R.color.color_999));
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
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_default)
        TextView tv_default;
        @BindView(R.id.tv_address)
        TextView tv_address;

        public AddressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
