/*
 * Shows a list of order cards, each with a shipping source, a status, a horizontal strip of
 * product pictures, and a goods count with a total price. onBindViewHolder gives the inner
 * RecyclerView a fresh layout manager and OrderListPhotoAdapter on every bind. Taps on the card,
 * its inner area and the refund text, and short taps on the picture strip, all reach the one item
 * listener. The order status decides which action text is visible, and for status 0 the pay button
 * goes to the go-pay listener. setData can swap the list.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.adapter.OrderListAdapter;
import com.lanrovio.chsdemo.adapter.OrderListPhotoAdapter;
import com.lanrovio.chsdemo.bean.response.V3.OrderListBeanV3;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

public class OrderList3Adapter extends RecyclerView.Adapter<OrderList3Adapter.TakeOutHolder> {
    Context mContext;
    List<OrderListBeanV3.Records> mOrderLists;
    private OnItemClickListener mOnItemClickListener;
    private OrderListAdapter.OnCanelClickListener mOnCanelClickListener;
    private OrderListAdapter.OnGoPayClickListener mOnGoPayClickListener;
    private OrderListAdapter.OnGoHomeClickListener mOnGoHomeClickListener;
    private OrderListAdapter.OnGetProductCodeClickListener mOnGetProductCodeClickListener;
    private OrderListAdapter.OnRefundClickListener mOnRefundClickListener;
    private OrderListAdapter.OnReplayBuyClickListener mOnReplayBuyClickListener;
    /**
     * Raw X of the last ACTION_DOWN on any picture strip. One field serves every row, and the
     * touch handler compares against it at ACTION_UP.
     */
    private int mDownX;

    public OrderList3Adapter(Context context, List<OrderListBeanV3.Records> orderLists) {
        mContext = context;
        mOrderLists = orderLists;
    }

    /**
     * Replaces only the list reference and does not notify the adapter, so the caller must trigger
     * a refresh to show the new data.
     */
    public void setData(List<OrderListBeanV3.Records> mOrderList) {
        mOrderLists = mOrderList;
    }

    @Override
    public TakeOutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TakeOutHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderlist3, parent, false));
    }

    @Override
    public void onBindViewHolder(TakeOutHolder holder, final int position) {
        // Both the layout manager and the picture adapter are created anew on each bind, so a
        // recycled row never shows the previous order's pictures.
        holder.mRcvTakeoutInner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The record is read once here, and the status and label logic below uses that one
        // instance.
        final OrderListBeanV3.Records orderList = mOrderLists.get(position);
        holder.mRcvTakeoutInner.setAdapter(new OrderListPhotoAdapter(orderList.getPictureList(), mContext));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item listener must be set before any tap on the row; every tap path in this
                // method calls it without a null check.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        holder.ll_inner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        // Turns a short tap on the picture strip into an item click and leaves swipes to the
        // strip. The handler always returns false, so the strip still gets every event and can
        // scroll.
        holder.mRcvTakeoutInner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        //记录按下的X坐标；
                        mDownX = (int) event.getRawX();
                        break;
                    case MotionEvent.ACTION_UP:
                        int moveX = (int) event.getRawX();
                        // Example: a press at rawX 100 released at 125 moves 25 pixels, so the row
                        // counts as tapped. A release at 140 moves 40, past the limit of 30, so
                        // nothing is called; a move of exactly 30 still counts as a tap.
                        if (Math.abs(moveX - mDownX) > 30) {
                            return false;
                        }
                        mOnItemClickListener.onItemClick(v, position);
                }
                return false;
            }
        });

        // The holder may have shown another order, so both action texts are hidden and the total
        // label is restored to its layout text before the status chain sets them again.
        holder.tv_order_status.setVisibility(View.GONE);
        holder.tv_refund.setVisibility(View.GONE);
        holder.mTvTotalText.setText(holder.mDefaultTotalText);
        // Status 0 shows the pay button. Codes 1 to 6, 8 to 12, 14 and 30 to 32 show the refund
        // text. Any other code, such as 7 or 13, leaves both hidden.
        if (orderList.getStatus() == 0) {
            holder.tv_status.setText("待支付");
            holder.tv_order_status.setVisibility(View.VISIBLE);

            holder.tv_order_status.setText("立即付款");


            // The go-pay listener must be set before this button is tapped, because it is called
            // without a null check.
            holder.tv_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnGoPayClickListener.onItemClick(v, position);
                }
            });
        } else if (orderList.getStatus() == 1) {
            holder.tv_status.setText("已完成");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 2) {
            holder.tv_status.setText("待发货");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 3) {
            holder.tv_status.setText("配送中");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 4) {
            holder.tv_status.setText("已取消");
            holder.tv_refund.setVisibility(View.VISIBLE);
            // Only status 4 changes the total label; for every other status the reset above keeps
            // the layout's text.
            holder.mTvTotalText.setText("应付");
        } else if (orderList.getStatus() == 5) {
            holder.tv_status.setText("已失效");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 6) {
            holder.tv_status.setText("退款中");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 8) {
            holder.tv_status.setText("待提货");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 9) {
            holder.tv_status.setText("已退款");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 10) {
            holder.tv_status.setText("拼团失败");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 11) {
            holder.tv_status.setText("待分拣");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 12) {
            holder.tv_status.setText("拼团待审核");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 14) {
            holder.tv_status.setText("退款处理中");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 30) {
            holder.tv_status.setText("已申请售后");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 31) {
            holder.tv_status.setText("审核成功");
            holder.tv_refund.setVisibility(View.VISIBLE);
        } else if (orderList.getStatus() == 32) {
            holder.tv_status.setText("审核失败");
            holder.tv_refund.setVisibility(View.VISIBLE);
        }
        // The refund text sends its tap to the general item listener with the bound position.
        holder.tv_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        // Express type 1 shows the self-operated warehouse label and icon. Any other value builds
        // the label from the record's city name and uses the express icon.
        if (orderList.getExpressType() == 1) {
            holder.tv_order_type.setText("自营仓发货");
            holder.iv_order_type.setImageResource(R.mipmap.order_selfsupport);
        } else {
            holder.tv_order_type.setText(orderList.getCityName() + "发货");
            holder.iv_order_type.setImageResource(R.mipmap.order_express);
        }
        holder.tv_status.setText(orderList.getStatusName());
        // The goods count and total come straight from the record, and the total is formatted
        // through MoneyUtils.setMoney after a leading yen sign.
        holder.mTvDiscountMoney.setText("共 " + orderList.getOrderGoodsCounts() + " 件商品");
        holder.mTvTotalmoney.setText(" ¥" + MoneyUtils.setMoney(orderList.getTotalPrice()));

    }

    @Override
    public int getItemCount() {
        // A null list, for example after setData(null), counts as zero rows.
        return mOrderLists == null ? 0 : mOrderLists.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setCanelClickListener(OrderListAdapter.OnCanelClickListener mOnItemCanelClickListener) {
        this.mOnCanelClickListener = mOnItemCanelClickListener;
    }

    public void setmOnGoPayClickListener(OrderListAdapter.OnGoPayClickListener mOnGoPayClickListener) {
        this.mOnGoPayClickListener = mOnGoPayClickListener;
    }

    public void setmOnGoHomeClickListener(OrderListAdapter.OnGoHomeClickListener mOnGoHomeClickListener) {
        this.mOnGoHomeClickListener = mOnGoHomeClickListener;
    }

    public void setmOnGetProductCodeClickListener(OrderListAdapter.OnGetProductCodeClickListener mOnGetProductCodeClickListener) {
        this.mOnGetProductCodeClickListener = mOnGetProductCodeClickListener;
    }

    public void setmOnRefundClickListener(OrderListAdapter.OnRefundClickListener mOnRefundClickListener) {
        this.mOnRefundClickListener = mOnRefundClickListener;
    }

    public void setmOnReplayBuyClickListener(OrderListAdapter.OnReplayBuyClickListener mOnReplayBuyClickListener) {
        this.mOnReplayBuyClickListener = mOnReplayBuyClickListener;
    }

    /**
     * Holds the order card's views and the total label's layout text. That text is read once when
     * the holder is created and used to reset the label on every bind.
     */
    class TakeOutHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_type)
        ImageView iv_order_type;
        @BindView(R.id.tv_order_type)
        TextView tv_order_type;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.rcv_takeout_inner)
        RecyclerView mRcvTakeoutInner;
        @BindView(R.id.tv_discount_money)
        TextView mTvDiscountMoney;
        @BindView(R.id.tv_total_text)
        TextView mTvTotalText;
        @BindView(R.id.tv_totalmoney)
        TextView mTvTotalmoney;
        @BindView(R.id.tv_sendtime)
        TextView tv_sendtime;
        @BindView(R.id.ll_inner)
        LinearLayout ll_inner;
        @BindView(R.id.tv_refund)
        TextView tv_refund;
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;
        private CharSequence mDefaultTotalText;

        public TakeOutHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultTotalText = mTvTotalText.getText();
        }
    }

    public interface OnReplayBuyClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnRefundClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnGetProductCodeClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnGoHomeClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnGoPayClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnCanelClickListener {
        void onItemClick(View v, int position);
    }
}
