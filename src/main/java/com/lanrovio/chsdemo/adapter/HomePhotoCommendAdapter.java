/*
 * Binds a list of banner goods to product cards that show a name, a price, a second price line, a
 * picture, not-saleable or sold-out marks and a cart button. What the second price line shows
 * depends on the user level read from YCAppContext's header info. Without header info, or at level
 * 1, it shows a struck-through reference price; at any other level it shows a commission line, but
 * only when the commission is positive. Card taps go to the item listener. A cart tap first checks
 * saleability and stock, shows a toast and stops if either check fails, and otherwise calls the
 * buy listener.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.response.HomeBannerBean;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.List;

public class HomePhotoCommendAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide loads and to read colors and dimensions.
     */
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickBuyListener mOnItemClickBuyListener;
    /**
     * Kept by reference; every bind and getItemCount read the caller's list directly.
     */
    private List<HomeBannerBean.Records.BannerGoodsInfoList> homeClassiifyBeans;

    public HomePhotoCommendAdapter(Context context, List<HomeBannerBean.Records.BannerGoodsInfoList> homeClassiifyBeans) {
        this.context = context;
        this.homeClassiifyBeans = homeClassiifyBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the card itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_seckill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).tv_product_name.setText(homeClassiifyBeans.get(position).getGoodsName());
        ((ViewHolder) holder).tv_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getSalePrice()));
        // Missing header info takes the same path as level 1; only a known level other than 1
        // switches to the commission layout.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            // The strike-through is OR-ed into the existing paint flags so that flags already set
            // stay on. The other branch restyles both lines: price in color_333 at textsize_24 and
            // second line in color_eb4639 at textsize_26. getDimensionPixelOffset already returns
            // pixels, which is why COMPLEX_UNIT_PX is used.
            if (YCAppContext.getInstance().getHeaderInfo().getLevel() == 1) {
                ((ViewHolder) holder).tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
                ((ViewHolder) holder).tv_suggest_price.getPaint().setFlags(((ViewHolder) holder).tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                ((ViewHolder) holder).tv_price.getPaint().setFakeBoldText(true);
                ((ViewHolder) holder).tv_suggest_price.getPaint().setFakeBoldText(false);
            } else {
                ((ViewHolder) holder).tv_price.setTextColor(context.getResources().getColor(R.color.color_333));
                ((ViewHolder) holder).tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.textsize_24));
                ((ViewHolder) holder).tv_price.getPaint().setFakeBoldText(false);
                // The commission string is parsed only to decide whether to show it. For example,
                // "0.00" parses to 0 and hides the line, while "1.5" shows 赚1.5 using the string
                // exactly as received.
                if (Double.parseDouble(homeClassiifyBeans.get(position).getCommissionAmount()) > 0) {
                    ((ViewHolder) holder).tv_suggest_price.setText("赚" + homeClassiifyBeans.get(position).getCommissionAmount());
                    ((ViewHolder) holder).tv_suggest_price.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).tv_suggest_price.setVisibility(View.GONE);
                }
                ((ViewHolder) holder).tv_suggest_price.setTextColor(context.getResources().getColor(R.color.color_eb4639));
                ((ViewHolder) holder).tv_suggest_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.textsize_26));
                ((ViewHolder) holder).tv_suggest_price.getPaint().setFakeBoldText(true);
            }
        } else {
            ((ViewHolder) holder).tv_suggest_price.setText("￥" + MoneyUtils.setMoney(homeClassiifyBeans.get(position).getReferencePrice()));
            ((ViewHolder) holder).tv_suggest_price.getPaint().setFlags(((ViewHolder) holder).tv_suggest_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            ((ViewHolder) holder).tv_price.getPaint().setFakeBoldText(true);
            ((ViewHolder) holder).tv_suggest_price.getPaint().setFakeBoldText(false);
        }
        // If the photo fails to load, default_photo_180 is shown instead.
        Glide.with(context).load(homeClassiifyBeans.get(position).getPhoto()).error(R.mipmap.default_photo_180).into(((ViewHolder) holder).iv_product);

        ((ViewHolder) holder).iv_isbuy.setVisibility(View.GONE);
        ((ViewHolder) holder).iv_shopcart.setImageResource(R.mipmap.car_green);
        // Because holders are reused, iv_isbuy is first hidden and the full cart icon restored
        // before these checks. A not-saleable item shows the saleable image and the empty cart.
        // When an item is both not saleable and out of stock, the stock check runs second, so
        // ifsell is the image that remains.
        if (!homeClassiifyBeans.get(position).isSaleable()) {
            ((ViewHolder) holder).iv_isbuy.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).iv_isbuy.setImageResource(R.mipmap.saleable);
            ((ViewHolder) holder).iv_shopcart.setImageResource(R.mipmap.car_green_empty);
        }

        // A goodsNum below 1, meaning 0 or any negative count, is treated as sold out.
        if (homeClassiifyBeans.get(position).getGoodsNum() < 1) {
            ((ViewHolder) holder).iv_isbuy.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).iv_isbuy.setImageResource(R.mipmap.ifsell);
            ((ViewHolder) holder).iv_shopcart.setImageResource(R.mipmap.car_green_empty);
            ((ViewHolder) holder).iv_shopcart.setClickable(false);
        }

        ((ViewHolder) holder).ll_seckill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the goods id before handing the tap on.
                LogUtil.e("当前goodsID" + homeClassiifyBeans.get(position).getGoodsId());
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        ((ViewHolder) holder).iv_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bind-time conditions are checked again at click time and in the same order,
                // so an item that is both not saleable and sold out shows 该物品已停售.
                if (!homeClassiifyBeans.get(position).isSaleable()) {
                    ToastUtil.show("该物品已停售");
                    return;
                }
                if (homeClassiifyBeans.get(position).getGoodsNum() < 1) {
                    ToastUtil.show("该物品售罄");
                    return;
                }
                // Reached only for a saleable item with at least one unit in stock.
                mOnItemClickBuyListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list passed to the constructor.
        return homeClassiifyBeans.size();
    }

    /**
     * Card holder. ButterKnife.bind fills these fields through the ViewHolder binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_seckill)
        LinearLayout ll_seckill;
        @BindView(R.id.iv_product)
        ImageView iv_product;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_suggest_price)
        TextView tv_suggest_price;
        @BindView(R.id.iv_shopcart)
        ImageView iv_shopcart;
        @BindView(R.id.iv_isbuy)
        ImageView iv_isbuy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Callback for a cart tap that passes both the saleability and stock checks; it gets the
     * tapped view and the bind-time position.
     */
    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickBuyListener(OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }
}
