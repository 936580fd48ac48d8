/*
 * Binds a list of order records into rows showing an order number, a horizontal strip of product
 * photos, a status label, up to two action buttons, the estimated pick time, the item count and
 * the total price. The constructor stores the list, and RecyclerView then drives getItemCount,
 * onCreateViewHolder and onBindViewHolder. Each bind wires the row's taps to listener objects that
 * the caller supplies through the setters. The record's numeric status decides which buttons
 * appear and which listener each one calls. Every listener that a visible control can reach must
 * be set before the user taps, because the handlers call them without a null check.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.OrderListBean;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.TakeOutHolder> {

    /**
     * Passed to the inner layout manager and to the photo adapter, both of which are built on
     * every bind.
     */
    Context mContext;
    /**
     * Stored by reference, so changes the caller makes to this list show up once the adapter is
     * notified.
     */
    List<OrderListBean.Records> mOrderLists;
    /**
     * Raw X of the last ACTION_DOWN on any row's photo strip. All rows share this one field, and
     * each gesture overwrites it on its down event.
     */
    private int mDownX;
    private OnItemClickListener mOnItemClickListener;
    private OnCanelClickListener mOnCanelClickListener;
    private OnGoPayClickListener mOnGoPayClickListener;
    private OnGoHomeClickListener mOnGoHomeClickListener;
    private OnGetProductCodeClickListener mOnGetProductCodeClickListener;
    private OnRefundClickListener mOnRefundClickListener;
    private OnReplayBuyClickListener mOnReplayBuyClickListener;

    @Override
    public TakeOutHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new TakeOutHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_orderlist, parent, false));
    }

    @Override
    public void onBindViewHolder(TakeOutHolder holder, final int position) {
        // A new horizontal layout manager and a new photo adapter are created on every bind,
        // replacing whatever the recycled holder had.
        holder.mRcvTakeoutInner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // Handlers below report this bind-time position, not the holder's current adapter
        // position.
        final OrderListBean.Records records = mOrderLists.get(position);

        holder.mRcvTakeoutInner.setAdapter(new OrderListPhotoAdapter(records.getPhotoList(), mContext));

        // The whole row and the inner layout both report an item click; if no item listener is
        // set, a tap throws NullPointerException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        holder.ll_inner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        // A touch on the inner photo list that barely moves horizontally counts as a tap on the item
        holder.mRcvTakeoutInner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used, so the strip's own scrolling does not
                        // shift the measured distance.
                        mDownX = (int) event.getRawX();
                        break;
                    case MotionEvent.ACTION_UP:
                        int ux = (int) event.getRawX();
                        int offsetX = Math.abs(ux - mDownX);
                        // Example: a down at 100 and an up at 140 gives 40, which is treated as a
                        // swipe and fires no click; an up at 120 gives 20, and the item click
                        // fires.
                        if (offsetX > 30) {
                            return false;
                        }
                        mOnItemClickListener.onItemClick(v, position);
                        break;
                }
                // Returning false on every event leaves the RecyclerView's own touch handling,
                // including its horizontal scroll, in effect.
                return false;
            }
        });
        // Holders are recycled, so a branch that does not set a view's visibility, text or
        // listener keeps the value from the previous bind. tv_refund is untouched in statuses 2,
        // 4, 5, 6, 9 and 10. Status values that match no branch, such as 7 or 13, change neither
        // button.
        if (records.getStatus() == 0) {
            holder.tv_status.setText("待支付");
            // Status 0 shows both buttons: tv_refund calls the cancel listener and tv_order_status
            // calls the go-pay listener.
            holder.tv_refund.setVisibility(View.VISIBLE);
            holder.tv_order_status.setVisibility(View.VISIBLE);
            holder.tv_refund.setText("取消订单");
            holder.tv_order_status.setText("去支付");
            holder.tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnCanelClickListener.onItemClick(v, position);
                }
            });
            holder.tv_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnGoPayClickListener.onItemClick(v,position);
                }
            });
        } else if (records.getStatus() == 1) {
            holder.tv_status.setText("已完成");
            // Status 1 shows tv_refund only when the record allows a refund, and routes it to the
            // refund listener. tv_order_status gets its text and the repeat-buy listener while it
            // stays GONE.
            if (records.isCanbeRefund()) {
                holder.tv_refund.setVisibility(View.VISIBLE);
            } else {
                holder.tv_refund.setVisibility(View.GONE);
            }
            holder.tv_order_status.setVisibility(View.GONE);
            holder.tv_refund.setText("申请售后");
            holder.tv_order_status.setText("再次购买");
            holder.tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRefundClickListener.onItemClick(v, position);
                }
            });
            holder.tv_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnReplayBuyClickListener.onItemClick(v,position);
                }
            });
        } else if (records.getStatus() == 2) {
            holder.tv_status.setText("待发货");
            // Status 2 shows tv_order_status and wires it to the product-code listener.
            holder.tv_order_status.setVisibility(View.VISIBLE);
            holder.tv_order_status.setText("取货码");
            holder.tv_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnGetProductCodeClickListener.onItemClick(v, position);
                }
            });
        } else if (records.getStatus() == 3) {
            holder.tv_status.setText("配送中");
            // Statuses 3, 11 and 14 hide both buttons, leaving only the row and photo taps.
            holder.tv_refund.setVisibility(View.GONE);
            holder.tv_order_status.setVisibility(View.GONE);
        } else if (records.getStatus() == 4) {
            holder.tv_status.setText("已取消");
            // Statuses 4, 5 and 10 keep tv_order_status GONE but still give it the repeat-buy
            // listener; a GONE view takes no taps.
            holder.tv_order_status.setVisibility(View.GONE);
            holder.tv_order_status.setText("再次购买");
            holder.tv_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnReplayBuyClickListener.onItemClick(v,position);
                }
            });
        } else if (records.getStatus() == 5) {
            holder.tv_status.setText("已失效");
            holder.tv_order_status.setVisibility(View.GONE);
            holder.tv_order_status.setText("再次购买");
            holder.tv_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnReplayBuyClickListener.onItemClick(v,position);
                }
            });
        } else if (records.getStatus() == 6) {
            holder.tv_status.setText("退款中");
            // Statuses 6 and 9 show tv_order_status and route it to the go-home listener.
            holder.tv_order_status.setVisibility(View.VISIBLE);
            holder.tv_order_status.setText("再去逛逛");
            holder.tv_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnGoHomeClickListener.onItemClick(v, position);
                }
            });
        } else if (records.getStatus() == 8) {
            holder.tv_status.setText("待提货");
            // Status 8 combines the refund rule of status 1 with the product-code button of status
            // 2.
            if (records.isCanbeRefund()) {
                holder.tv_refund.setVisibility(View.VISIBLE);
            } else {
                holder.tv_refund.setVisibility(View.GONE);
            }
            holder.tv_order_status.setVisibility(View.VISIBLE);
            holder.tv_refund.setText("申请售后");
            holder.tv_order_status.setText("取货码");
            holder.tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRefundClickListener.onItemClick(v, position);
                }
            });
            holder.tv_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnGetProductCodeClickListener.onItemClick(v,position);
                }
            });
        } else if (records.getStatus() == 9) {
            holder.tv_status.setText("已退款");
            holder.tv_order_status.setVisibility(View.VISIBLE);
            holder.tv_order_status.setText("再去逛逛");
            holder.tv_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnGoHomeClickListener.onItemClick(v, position);
                }
            });
        } else if (records.getStatus() == 10) {
            holder.tv_status.setText("拼团失败");
            holder.tv_order_status.setVisibility(View.GONE);
            holder.tv_order_status.setText("再次购买");
            holder.tv_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnReplayBuyClickListener.onItemClick(v, position);
                }
            });
        } else if (records.getStatus() == 11) {
            holder.tv_status.setText("待分拣");
            holder.tv_refund.setVisibility(View.GONE);
            holder.tv_order_status.setVisibility(View.GONE);
        } else if (records.getStatus() == 12) {
            holder.tv_status.setText("拼团待审核");
            // Status 12 shows both buttons: tv_refund goes to the cancel listener and
            // tv_order_status goes to the go-home listener.
            holder.tv_refund.setVisibility(View.VISIBLE);
            holder.tv_order_status.setVisibility(View.VISIBLE);
            holder.tv_refund.setText("取消订单");
            holder.tv_order_status.setText("再去逛逛");
            holder.tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnCanelClickListener.onItemClick(v, position);
                }
            });
            holder.tv_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnGoHomeClickListener.onItemClick(v, position);
                }
            });
        } else if (records.getStatus() == 14) {
            holder.tv_status.setText("退款处理中");
            holder.tv_refund.setVisibility(View.GONE);
            holder.tv_order_status.setVisibility(View.GONE);
        }

        // Runs after every branch, so the label shown is always the record's status name and any
        // tv_status text set above is replaced.
        holder.tv_status.setText(records.getStatusName());

        // The order id is appended to a fixed prefix; a null id would show as the text null.
        holder.mTvNum.setText("订单号：" + records.getOrderId());
        // The raw estimated pick time is logged before CalendarUtils reformats it and a fixed
        // suffix is appended.
        LogUtil.e("返回时间" + records.getEstimatePickTime());
        String data = CalendarUtils.subStringMonthOfDayMIN(records.getEstimatePickTime());
        holder.tv_sendtime.setText(data + " 送达");
        // mTvDiscountMoney holds the count of items sold in the order, placed between fixed text.
        holder.mTvDiscountMoney.setText("共" + records.getSaleNums() + "件商品");
        // The total price is formatted by MoneyUtils and prefixed with a currency sign.
        holder.mTvTotalmoney.setText("¥" + MoneyUtils.setMoney(records.getTotalPrice()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds no rows instead of throwing.
        return mOrderLists == null ? 0 : mOrderLists.size();
    }

    /**
     * Stores references only; the listeners are set separately through the setters below.
     */
    public OrderListAdapter(Context context, List<OrderListBean.Records> records) {
        this.mContext = context;
        this.mOrderLists = records;
    }

    /**
     * Fields are package-private so the generated binding class can assign them. onBindViewHolder
     * never writes mTvTotalText, so it keeps its layout content.
     */
    class TakeOutHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView mTvNum;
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

        public TakeOutHolder(View itemView) {
            super(itemView);
            // Looks up every annotated view at once, so a layout lacking one of the ids throws
            // when the row is created, not when it is bound.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Six callback types share one signature, a view plus the bound position, so each action can
     * be wired on its own. Row taps go to the shared OnItemClickListener instead.
     */
    public interface OnCanelClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnGoPayClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnGoHomeClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnGetProductCodeClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRefundClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnReplayBuyClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Setters only store the reference. The handlers read these fields at tap time, so a listener
     * replaced later also applies to rows that are already bound.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setCanelClickListener(OnCanelClickListener mOnItemCanelClickListener) {
        this.mOnCanelClickListener = mOnItemCanelClickListener;
    }

    public void setmOnGoPayClickListener(OnGoPayClickListener  mOnGoPayClickListener) {
        this.mOnGoPayClickListener = mOnGoPayClickListener;
    }

    public void setmOnGoHomeClickListener(OnGoHomeClickListener  mOnGoHomeClickListener) {
        this.mOnGoHomeClickListener = mOnGoHomeClickListener;
    }

    public void setmOnGetProductCodeClickListener(OnGetProductCodeClickListener  mOnGetProductCodeClickListener) {
        this.mOnGetProductCodeClickListener = mOnGetProductCodeClickListener;
    }

    public void setmOnRefundClickListener(OnRefundClickListener  mOnRefundClickListener) {
        this.mOnRefundClickListener = mOnRefundClickListener;
    }

    public void setmOnReplayBuyClickListener(OnReplayBuyClickListener  mOnReplayBuyClickListener) {
        this.mOnReplayBuyClickListener = mOnReplayBuyClickListener;
    }

}
