/*
 * Fills product rows of a RecyclerView from a list of Records and chooses which prices and labels
 * each row shows. onCreateViewHolder inflates item_product_list, and ViewHolder binds its views
 * through ButterKnife. onBindViewHolder then sets the photo and title, shows or hides the sales
 * count by the tag given to the constructor, and formats the prices by the level in the app
 * context's header info. It also applies picture labels to the corner image and the title, and
 * routes row clicks to mOnItemClickListener.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;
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
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.HomeInnerInfoAdapter;
import com.lanrovio.chsdemo.adapter.HomeLabelAdapter;
import com.lanrovio.chsdemo.bean.response.Records;
import com.lanrovio.chsdemo.utils.MoneyUtils;
import com.lanrovio.chsdemo.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchProductListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<Records> productList;
    private OnItemClickListener mOnItemClickListener;
    private HomeInnerInfoAdapter.OnItemClickBuyListener mOnItemClickBuyListener;
    /**
     * A tag of 1 shows the sales count and the struck-through reference price. Any other value
     * hides the sales line.
     */
    private int tag = 1;

    public SearchProductListAdapter(Context context, List<Records> productList, int tag) {
        this.tag = tag;
        this.mContext = context;
        this.productList = productList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder searchProductHolder = (ViewHolder) holder;

        // Glide loads the photo and falls back to default_photo_200 if loading fails.
        Glide.with(mContext).load(productList.get(position).getPhoto()).error(R.mipmap.default_photo_200).into(searchProductHolder.iv_product_head);
        searchProductHolder.tv_product_title.setText(productList.get(position).getGoodsName());

        //销量显示
        if (tag == 1){
            searchProductHolder.tv_product_send_sales.setVisibility(View.VISIBLE);
            // The sales text is the 已售: prefix followed by the sale number, so 120 shows as
            // 已售:120.
            searchProductHolder.tv_product_send_sales.setText("已售:"+productList.get(position).getSaleNumber());
            searchProductHolder.tv_product_refrence_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getReferencePrice()));
            // The strike-through flag is added to the paint's existing flags.
            searchProductHolder.tv_product_refrence_price.getPaint().setFlags(searchProductHolder.tv_product_refrence_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            searchProductHolder.tv_product_send_sales.setVisibility(View.GONE);
        }
        //级别显示
        if (YCAppContext.getInstance().getHeaderInfo() != null){

            if (YCAppContext.getInstance().getHeaderInfo().getLevel() == 1){
                searchProductHolder.tv_product_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getSalePrice()));
                searchProductHolder.tv_product_price.getPaint().setFakeBoldText(true);
            }else {
                searchProductHolder.tv_product_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getSalePrice()));
                searchProductHolder.tv_product_price.setTextColor(mContext.getResources().getColor(com.lanrovio.chsdemo.R.color.color_333));
                // COMPLEX_UNIT_PX takes the pixel value from getDimensionPixelOffset as it is, so
                // the density scaling is not applied a second time.
                searchProductHolder.tv_product_price.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.textsize_26));
                searchProductHolder.tv_product_price.getPaint().setFakeBoldText(false);
                // The commission is a string parsed to a double: "12.5" shows "/ 赚12.5", while "0"
                // or a negative value hides it. Text that is not a number makes parseDouble throw
                // NumberFormatException, and null makes it throw NullPointerException.
                if (Double.parseDouble(productList.get(position).getCommissionAmount()) > 0){
                    searchProductHolder.tv_reference_price.setVisibility(View.VISIBLE);
                    searchProductHolder.tv_reference_price.setText("/ 赚" + productList.get(position).getCommissionAmount());
                }else {
                    searchProductHolder.tv_reference_price.setVisibility(View.GONE);
                }
                // These styles are applied even when the commission view is hidden, so they are in
                // place whenever it is shown.
                searchProductHolder.tv_reference_price.setTextColor(mContext.getResources().getColor(com.lanrovio.chsdemo.R.color.color_eb4639));
                searchProductHolder.tv_reference_price.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.textsize_28));
                searchProductHolder.tv_reference_price.getPaint().setFakeBoldText(true);
            }
        }else {
            searchProductHolder.tv_product_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getSalePrice()));
            searchProductHolder.tv_reference_price.setText("￥" + MoneyUtils.setMoney(productList.get(position).getReferencePrice()));
            searchProductHolder.tv_reference_price.getPaint().setFlags(searchProductHolder.tv_reference_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            searchProductHolder.tv_product_price.getPaint().setFakeBoldText(true);
            searchProductHolder.tv_reference_price.getPaint().setFakeBoldText(false);
        }
        // The top type label and the corner image start out hidden on every row.
        searchProductHolder.tv_product_type.setVisibility(View.GONE);
        searchProductHolder.iv_right_label.setVisibility(View.GONE);
        // The loop looks at every label. Picture type 3 shows the corner image with that label's
        // photo, so with several type-3 labels the last one's photo is the one left loaded.
        // Picture type 4 turns the label into a coloured tag before the title text.
        if (productList.get(position).getGoodsLabelList() != null){
            for (int i = 0; i < productList.get(position).getGoodsLabelList().size(); i++){
                if (productList.get(position).getGoodsLabelList().get(i).getPictureType() == 3){
                    if (productList.get(position).getGoodsLabelList().get(i).getPictureType() == 3){
                        searchProductHolder.iv_right_label.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(productList.get(position).getGoodsLabelList().get(i).getPhoto()).into(searchProductHolder.iv_right_label);
                    }
                    continue;
                }
                if (productList.get(position).getGoodsLabelList().get(i).getPictureType() == 4){
                    // 暂时先不显示顶端标签了
                    searchProductHolder.tv_product_type.setVisibility(View.GONE);
                    searchProductHolder.tv_product_type.setText(productList.get(position).getGoodsLabelList().get(i).getCoverPictureName());
                    // mutate() gives this row its own drawable state, so setting the label colour
                    // does not change the shared shape_soild_eb6439_16r drawable used elsewhere.
                    GradientDrawable drawable = (GradientDrawable) mContext.getResources()
                            .getDrawable(R.drawable.shape_soild_eb6439_16r).mutate();
                    // Color.rgb builds an opaque colour from three 0–255 parts. For example, R
                    // 255, G 0, B 0 gives opaque red.
                    int labelColor = Color.rgb(productList.get(position).getGoodsLabelList().get(i).getColorR(),
                            productList.get(position).getGoodsLabelList().get(i).getColorG(),
                            productList.get(position).getGoodsLabelList().get(i).getColorB());
                    drawable.setColor(labelColor);
                    List<String> tags = new ArrayList<>();
                    tags.add(productList.get(position).getGoodsLabelList().get(i).getCoverPictureName());
                    // The title is rewritten as the goods name with this one label name as its
                    // tag, so with several type-4 labels only the last one stays on the title.
                    searchProductHolder.tv_product_title.setContentAndTag(productList.get(position).getGoodsName(), tags, drawable);
                }
            }
            // The strip shows whenever the label list is non-null, even when it is empty, and it
            // receives every label, types 3 and 4 included.
            searchProductHolder.recy_label.setVisibility(View.VISIBLE);
            searchProductHolder.recy_label.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            searchProductHolder.recy_label.setAdapter(new HomeLabelAdapter(mContext,productList.get(position).getGoodsLabelList()));
        }else {
            searchProductHolder.recy_label.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and captures this bind's position.
        // mOnItemClickListener is called without a null check, so setOnItemClickListener must be
        // called before any row can be clicked.
        searchProductHolder.ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the current size of the list passed to the constructor, which the adapter
        // holds by reference.
        return productList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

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

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // so every listed id must exist in item_product_list.
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public interface OnItemClickBuyListener {
        void onItemClick(View v, int position);
    }

    /**
     * The setter takes HomeInnerInfoAdapter.OnItemClickBuyListener, not the OnItemClickBuyListener
     * interface declared above.
     */
    public void setOnItemClickBuyListener(HomeInnerInfoAdapter.OnItemClickBuyListener mOnItemClickListener) {
        this.mOnItemClickBuyListener = mOnItemClickListener;
    }
}
