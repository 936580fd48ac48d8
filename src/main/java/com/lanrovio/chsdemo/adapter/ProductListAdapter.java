/*
 * Shows a list of Records as product cards in a RecyclerView, with one ViewHolder per row inflated
 * from item_product_list. onBindViewHolder fills a row from the record at its position. It picks
 * the price text from the tag given to the constructor and from the level in YCAppContext's header
 * info, and it draws label images and a title tag from the record's label list. Taps on the cart
 * icon and on the row go to the listeners stored by setOnItemClickBuyListener and
 * setOnItemClickListener. Both must be set before a tap, because onClick calls them without a null
 * check.
 */
package com.lanrovio.chsdemo.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.response.Records;
import com.lanrovio.chsdemo.utils.MoneyUtils;
import com.lanrovio.chsdemo.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide loads, resource lookups and the nested label list's layout manager and
     * adapter.
     */
    private Context mContext;
    /**
     * Held by reference, not copied. getItemCount reads its size, so it must not be null, and
     * every bind reads it by position.
     */
    private List<Records> productList;
    private HomeInnerInfoAdapter.OnItemClickBuyListener mOnItemClickBuyListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Display mode. With 1, rows show the sold count, a struck-through reference price and a cart
     * state set from the saleable flag. Any other value hides the sold count and leaves the cart
     * icon image as it was.
     */
    private int tag=1;

    public ProductListAdapter(Context context, List<Records> list,int tag) {
        this.tag=tag;
        this.mContext = context;
        this.productList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder searchProductHolder = (ViewHolder) holder;
        // The error drawable appears when the photo fails to load.
        Glide.with(mContext).load(productList.get(position).getPhoto()).error(R.mipmap.default_photo_200).into(searchProductHolder.iv_product_head);
        searchProductHolder.tv_product_title.setText(productList.get(position).getGoodsName());
        searchProductHolder.tv_product_spection.setText(productList.get(position).getGoodsDescription());
        // Mode 1 writes the sold count after a fixed prefix and a struck-through reference price.
        // The strike flag is ORed into the existing paint flags, so the other flags are kept.
        if (tag==1){
            searchProductHolder.tv_product_send_sales.setVisibility(View.VISIBLE);
            searchProductHolder.tv_product_send_sales.setText("已售:" + productList.get(position).getSaleNumber());
            searchProductHolder.tv_product_refrence_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getReferencePrice()));
            searchProductHolder.tv_product_refrence_price.getPaint().setFlags(searchProductHolder.tv_product_refrence_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            searchProductHolder.tv_product_send_sales.setVisibility(View.GONE);
        }

        // With no header info, the row shows the same text and styling as level 1. The difference
        // is that tv_reference_price's visibility is not touched here.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            // At level 1, tv_reference_price is hidden, though its text and strike flag are still
            // set. The sale price is drawn bold and the reference price plain.
            if (YCAppContext.getInstance().getHeaderInfo().getLevel() == 1) {
                searchProductHolder.tv_reference_price.setVisibility(View.GONE);
                searchProductHolder.tv_product_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getSalePrice()));
                searchProductHolder.tv_reference_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getReferencePrice()));
                searchProductHolder.tv_reference_price.getPaint().setFlags(searchProductHolder.tv_reference_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                searchProductHolder.tv_product_price.getPaint().setFakeBoldText(true);
                searchProductHolder.tv_reference_price.getPaint().setFakeBoldText(false);
            } else {
                // At other levels the row branches on commission. The string goes through
                // Double.parseDouble, so null or non-numeric text throws. For "2.50" (above 0) the
                // row shows the amount after a fixed prefix in color_eb4639 at textsize_28, bold,
                // and the sale price in color_333 at textsize_26, not bold.
                if (Double.parseDouble(productList.get(position).getCommissionAmount()) > 0) {
                    searchProductHolder.tv_reference_price.setVisibility(View.VISIBLE);
                    searchProductHolder.tv_reference_price.setText("/ 赚" + productList.get(position).getCommissionAmount());
                    searchProductHolder.tv_product_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getSalePrice()));
                    searchProductHolder.tv_product_price.setTextColor(mContext.getResources().getColor(R.color.color_333));
                    // getDimensionPixelOffset returns whole pixels, so COMPLEX_UNIT_PX keeps the
                    // size from being scaled a second time.
                    searchProductHolder.tv_product_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.textsize_26));
                    searchProductHolder.tv_product_price.getPaint().setFakeBoldText(false);
                    searchProductHolder.tv_reference_price.setTextColor(mContext.getResources().getColor(R.color.color_eb4639));
                    searchProductHolder.tv_reference_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.textsize_28));
                    searchProductHolder.tv_reference_price.getPaint().setFakeBoldText(true);
                } else {
                    // With commission zero or less, the reference line is hidden and the price
                    // takes back the colors and size captured in the ViewHolder constructor. This
                    // undoes commission styling left on a recycled row.
                    searchProductHolder.tv_reference_price.setVisibility(View.GONE);
                    searchProductHolder.tv_product_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getSalePrice()));
                    searchProductHolder.tv_product_price.getPaint().setFakeBoldText(true);
                    searchProductHolder.tv_product_price.setTextColor(searchProductHolder.defaultPriceColors);
                    searchProductHolder.tv_product_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchProductHolder.defaultPriceSize);
                }

            }
        } else {
            searchProductHolder.tv_product_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getSalePrice()));
            searchProductHolder.tv_reference_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getReferencePrice()));
            searchProductHolder.tv_reference_price.getPaint().setFlags(searchProductHolder.tv_reference_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            searchProductHolder.tv_product_price.getPaint().setFakeBoldText(true);
            searchProductHolder.tv_reference_price.getPaint().setFakeBoldText(false);
        }
        // Both label views are hidden at the start of every bind, so a recycled row drops the
        // previous record's labels. Of the two, only iv_right_label is made visible again below,
        // by a type-3 label.
        searchProductHolder.tv_product_type.setVisibility(View.GONE);
        searchProductHolder.iv_right_label.setVisibility(View.GONE);
        if (productList.get(position).getGoodsLabelList() != null) {
            // Each label is checked by picture type. Type 3 loads its photo into iv_right_label.
            // Type 4 tints a rounded shape with the label's RGB and passes it, with the cover
            // picture name, to the title as a tag. When several labels share a type, each match
            // writes to the same view, so the last one in the list is what shows.
            for (int i = 0; i < productList.get(position).getGoodsLabelList().size();  i++) {
                if (productList.get(position).getGoodsLabelList().get(i).getPictureType() == 3) {
                    if (productList.get(position).getGoodsLabelList().get(i).getPictureType() == 3) {
                        searchProductHolder.iv_right_label.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(productList.get(position).getGoodsLabelList().get(i).getPhoto()).into(searchProductHolder.iv_right_label);
                    }
                }
                if (productList.get(position).getGoodsLabelList().get(i).getPictureType() == 4) {
                    searchProductHolder.tv_product_type.setVisibility(View.GONE);
                    searchProductHolder.tv_product_type.setText(productList.get(position).getGoodsLabelList().get(i).getCoverPictureName());
                    // mutate() gives this drawable its own state, so setColor does not recolor
                    // other drawables loaded from the same resource.
                    GradientDrawable drawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.shape_soild_eb6439_16r).mutate();
                    // Color.rgb packs the three components into an opaque ARGB int; for example,
                    // 235, 70, 57 gives 0xFFEB4639.
                    int labelColor = Color.rgb(productList.get(position).getGoodsLabelList().get(i).getColorR(), productList.get(position).getGoodsLabelList().get(i).getColorG(), productList.get(position).getGoodsLabelList().get(i).getColorB());
                    drawable.setColor(labelColor);
                    List<String> tags = new ArrayList<>();
                    tags.add(productList.get(position).getGoodsLabelList().get(i).getCoverPictureName());
                    searchProductHolder.tv_product_title.setContentAndTag(productList.get(position).getGoodsName(), tags, drawable);
                }
            }

            // A non-null label list also feeds a horizontal HomeLabelAdapter. The layout manager
            // and adapter are created anew on every bind.
            searchProductHolder.recy_label.setVisibility(View.VISIBLE);
            searchProductHolder.recy_label.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            searchProductHolder.recy_label.setAdapter(new HomeLabelAdapter(mContext, productList.get(position).getGoodsLabelList()));
        } else {
            searchProductHolder.recy_label.setVisibility(View.GONE);
        }
        // In mode 1 the stock check and then the saleable check set the same two views, so the
        // saleable result is what remains. A saleable item hides iv_isbuy and shows car_green.
        // Otherwise iv_isbuy shows and the icon is car_green_empty.
        if (tag==1){
            if (productList.get(position).getStockNum() > 1) {
                searchProductHolder.iv_isbuy.setVisibility(View.GONE);
                searchProductHolder.iv_car.setImageResource(R.mipmap.car_green);
            } else {
                searchProductHolder.iv_isbuy.setVisibility(View.VISIBLE);
                searchProductHolder.iv_car.setImageResource(R.mipmap.car_green_empty);
            }
            if (productList.get(position).isSaleable()) {
                searchProductHolder.iv_isbuy.setVisibility(View.GONE);
                searchProductHolder.iv_car.setImageResource(R.mipmap.car_green);
            } else {
                searchProductHolder.iv_isbuy.setVisibility(View.VISIBLE);
                searchProductHolder.iv_car.setImageResource(R.mipmap.car_green_empty);
            }
        }
        // position is captured at bind time, so the click uses the index the row had when it was
        // bound. A saleable item goes to the buy listener; any other item only shows a toast.
        searchProductHolder.iv_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productList.get(position).isSaleable()){
                    mOnItemClickBuyListener.onItemClick(v, position);
                }else {
                    ToastUtil.show("该物品售罄");
                }
            }
        });
        // Row taps always go to mOnItemClickListener with the bound position, whatever the stock
        // state.
        searchProductHolder.ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The stored type is HomeInnerInfoAdapter.OnItemClickBuyListener, not the
     * OnItemClickBuyListener declared in this class.
     */
    public void setOnItemClickBuyListener(HomeInnerInfoAdapter.OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }

    public interface OnItemClickBuyListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields through
     * ProductListAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recy_label)
        RecyclerView recy_label;
        @BindView(R.id.iv_product_head)
        ImageView iv_product_head;
        @BindView(R.id.tv_product_title)
        TagTextView tv_product_title;
        @BindView(R.id.tv_product_send_sales)
        TextView tv_product_send_sales;
        @BindView(R.id.tv_product_price)
        TextView tv_product_price;
        @BindView(R.id.iv_car)
        ImageView iv_car;
        @BindView(R.id.ll_product)
        LinearLayout ll_product;
        @BindView(R.id.tv_reference_price)
        TextView tv_reference_price;
        @BindView(R.id.iv_isbuy)
        ImageView iv_isbuy;
        @BindView(R.id.tv_product_type)
        TextView tv_product_type;
        @BindView(R.id.iv_right_label)
        ImageView iv_right_label;
        @BindView(R.id.tv_product_refrence_price)
        TextView tv_product_refrence_price;
        @BindView(R.id.tv_product_spection)
        TextView tv_product_spection;
        /**
         * The price view's text colors and size as inflated, captured once per holder. The
         * zero-commission branch uses them to reset a row that earlier showed commission styling.
         */
        ColorStateList defaultPriceColors;
        float defaultPriceSize;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the next two lines, which read tv_product_price through the field it
            // fills.
            ButterKnife.bind(this, itemView);
            defaultPriceColors = tv_product_price.getTextColors();
            defaultPriceSize = tv_product_price.getTextSize();
        }
    }
}
