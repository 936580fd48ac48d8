/*
 * Shows one of three product lists from a shopping-cart bean in a RecyclerView, with the list
 * chosen once by tag at construction. getItemCount and onBindViewHolder both read the list that
 * tag picks, so that list must not change size without the adapter being told. Binding fills each
 * row from the item at its position and keeps each item's select flag in step with its select
 * icon. Select, minus and add taps are forwarded with the row position to listeners given through
 * the three setters. Those setters must be called before the user taps, because the click handlers
 * call the listeners without checking.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.adapter.HomeLabelAdapter;
import com.lanrovio.chsdemo.bean.response.Records;
import com.lanrovio.chsdemo.bean.response.V3.ShoppingCartBean3;

public class ShoppingCart3Adapter extends RecyclerView.Adapter {
    /**
     * These listeners are invoked from click handlers set in onBindViewHolder. Each one stays null
     * until its setter runs.
     */
    private OnItemMinusClickListener mOnItemMinusClickListener;
    private OnItemAddClickListener mOnItemAddClickListener;
    private OnItemSelectClickListener onItemSelectClickListener;

    private Context context;
    /**
     * The default empty bean is replaced by the constructor argument. The adapter therefore works
     * on the caller's own bean and writes select flags into it.
     */
    private ShoppingCartBean3 shoppingCartBeans = new ShoppingCartBean3();
    // 1: self list, 2: third party list, 3: invalid list
    private int tag = 1;
    /**
     * This flag is read only in the constructor.
     */
    private boolean isSelectAll = false;

    /**
     * When iselectall is true, every item of the self and third-party lists is marked selected
     * before any row is bound. A null list is skipped, and the invalid list is never touched. The
     * flags are written into the passed bean, so the caller sees them too.
     */
    public ShoppingCart3Adapter(Context context
            , ShoppingCartBean3 shoppingCartBeans
            , int tag
            , boolean iselectall) {
        super();
        this.context = context;
        this.shoppingCartBeans = shoppingCartBeans;
        this.tag = tag;
        this.isSelectAll = iselectall;
        if (isSelectAll){
            if (shoppingCartBeans.getSelfList()!=null){
                for (int i = 0; i < shoppingCartBeans.getSelfList().size(); i++) {
                    shoppingCartBeans.getSelfList().get(i).setSelect(true);
                }
            }
            if (shoppingCartBeans.getThirdPartyList()!=null){
                for (int i = 0; i < shoppingCartBeans.getThirdPartyList().size(); i++) {
                    shoppingCartBeans.getThirdPartyList().get(i).setSelect(true);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout whatever the tag. The holder looks up its views in its
        // own constructor.
        return new ShoppingProductHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shoppingcart3, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // This cast holds because onCreateViewHolder only ever creates ShoppingProductHolder.
        final ShoppingProductHolder shoppingHolder = (ShoppingProductHolder) viewHolder;
        // For tag 1, nothing is bound when the self list is null. The other tags rely on
        // getItemCount returning 0 for a null list, so no row reaches this point for them.
        if (tag != 1 || shoppingCartBeans.getSelfList() != null) {
            if (tag == 1) {
                Glide.with(context).load(shoppingCartBeans.getSelfList().get(position).getPhoto())
                        .error(R.mipmap.default_photo_200)
                        .into(shoppingHolder.iv_product_head);
                shoppingHolder.tv_product_title.setText(shoppingCartBeans.getSelfList().get(position).getGoodsName());
                shoppingHolder.tv_product_price.setText("￥" + shoppingCartBeans.getSelfList().get(position).getPrice());
                // Concatenating with an empty string turns the count into text for setText.
                shoppingHolder.tv_count.setText("" + shoppingCartBeans.getSelfList().get(position).getNum());
                shoppingHolder.tv_specifications.setText("规格:" + shoppingCartBeans.getSelfList().get(position).getSpecification());
                // The icon is set both ways from the stored flag, so a recycled view shows this
                // item's state rather than the previous item's.
                if (shoppingCartBeans.getSelfList().get(position).isSelect()) {
                    shoppingHolder.iv_select.setSelected(true);
                } else {
                    shoppingHolder.iv_select.setSelected(false);
                }
                // The label views are reset first so a reused row does not keep the previous
                // item's label image or label list. They are filled again only when this item has
                // labels.
                shoppingHolder.iv_right_label.setVisibility(View.GONE);
                shoppingHolder.recy_label.setAdapter(null);
                if (shoppingCartBeans.getSelfList().get(position).getLabels() != null && shoppingCartBeans.getSelfList().get(position).getLabels().size() > 0) {
                    // Every label whose picture type equals 3 shows the right-side image and
                    // starts a load into that one ImageView. With two such labels, the second load
                    // is the last one requested.
                    for (int j = 0; j < shoppingCartBeans.getSelfList().get(position).getLabels().size(); j++) {
                        if (shoppingCartBeans.getSelfList().get(position).getLabels().get(j).getPictureType() == 3) {
                            shoppingHolder.iv_right_label.setVisibility(View.VISIBLE);
                            Glide.with(context).
                                    load(shoppingCartBeans.getSelfList().get(position).getLabels().get(j).getPhoto()).into(shoppingHolder.iv_right_label);
                        }
                    }
                    // A new horizontal layout manager and label adapter are built on every bind.
                    // The adapter receives the item's whole label list, including the type 3
                    // entries.
                    shoppingHolder.recy_label.setLayoutManager(new LinearLayoutManager(context
                            , LinearLayoutManager.HORIZONTAL, false));
                    shoppingHolder.recy_label.setAdapter(new HomeLabelAdapter(context
                            , shoppingCartBeans.getSelfList().get(position).getLabels()));
                }
                // A tap flips the icon, writes the new state into the item at the position
                // captured at bind time, and then reports that position. For example, an
                // unselected item becomes selected in both the view and the bean before the
                // listener runs.
                shoppingHolder.iv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (shoppingHolder.iv_select.isSelected()) {
                            shoppingHolder.iv_select.setSelected(false);
                            shoppingCartBeans.getSelfList().get(position).setSelect(false);
                        } else {
                            shoppingHolder.iv_select.setSelected(true);
                            shoppingCartBeans.getSelfList().get(position).setSelect(true);
                        }
                        onItemSelectClickListener.onItemSelectClick(v, position);
                    }
                });
            } else if (tag == 2) {
                // This mirrors the tag 1 branch for the third-party list. Here the click listener
                // is attached before the labels are set up.
                Glide.with(context).load(shoppingCartBeans.getThirdPartyList().get(position).getPhoto())
                        .error(R.mipmap.default_photo_200)
                        .into(shoppingHolder.iv_product_head);
                shoppingHolder.tv_product_title.setText(shoppingCartBeans.getThirdPartyList().get(position).getGoodsName());
                shoppingHolder.tv_product_price.setText("￥" + shoppingCartBeans.getThirdPartyList().get(position).getPrice());
                shoppingHolder.tv_count.setText("" + shoppingCartBeans.getThirdPartyList().get(position).getNum());
                shoppingHolder.tv_specifications.setText("规格:" + shoppingCartBeans.getThirdPartyList().get(position).getSpecification());
                if (shoppingCartBeans.getThirdPartyList().get(position).isSelect()) {
                    shoppingHolder.iv_select.setSelected(true);
                } else {
                    shoppingHolder.iv_select.setSelected(false);
                }
                // This toggle writes into the third-party list, not the self list.
                shoppingHolder.iv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (shoppingHolder.iv_select.isSelected()) {
                            shoppingHolder.iv_select.setSelected(false);
                            shoppingCartBeans.getThirdPartyList().get(position).setSelect(false);
                        } else {
                            shoppingHolder.iv_select.setSelected(true);
                            shoppingCartBeans.getThirdPartyList().get(position).setSelect(true);
                        }
                        onItemSelectClickListener.onItemSelectClick(v, position);
                    }
                });

                // The reset happens for the same reason as in the self branch: a recycled row must
                // not show stale labels.
                shoppingHolder.iv_right_label.setVisibility(View.GONE);
                shoppingHolder.recy_label.setAdapter(null);
                if (shoppingCartBeans.getThirdPartyList().get(position).getLabels() != null && shoppingCartBeans.getThirdPartyList().get(position).getLabels().size() > 0) {
                    for (int j = 0; j < shoppingCartBeans.getThirdPartyList().get(position).getLabels().size(); j++) {
                        if (shoppingCartBeans.getThirdPartyList().get(position).getLabels().get(j).getPictureType() == 3) {
                            shoppingHolder.iv_right_label.setVisibility(View.VISIBLE);
                            Glide.with(context).
                                    load(shoppingCartBeans.getThirdPartyList().get(position).getLabels().get(j).getPhoto()).into(shoppingHolder.iv_right_label);
                        }
                    }
                    shoppingHolder.recy_label.setLayoutManager(new LinearLayoutManager(context
                            , LinearLayoutManager.HORIZONTAL, false));
                    shoppingHolder.recy_label.setAdapter(new HomeLabelAdapter(context
                            , shoppingCartBeans.getThirdPartyList().get(position).getLabels()));
                }
            } else if (tag == 3) {
                // Invalid rows show the lose marker and sales text, and they hide the select icon
                // and the count controls. Their count text and labels are not set here.
                Glide.with(context).load(shoppingCartBeans.getInvalidList().get(position).getPhoto())
                        .error(R.mipmap.default_photo_200)
                        .into(shoppingHolder.iv_product_head);
                shoppingHolder.iv_shopping_lose.setVisibility(View.VISIBLE);
                shoppingHolder.tv_sales.setVisibility(View.VISIBLE);
                shoppingHolder.iv_select.setVisibility(View.GONE);
                shoppingHolder.ll_shoppingcart_count.setVisibility(View.GONE);
                shoppingHolder.tv_product_price.setText("￥" + shoppingCartBeans.getInvalidList().get(position).getPrice());
                shoppingHolder.tv_product_title.setText(shoppingCartBeans.getInvalidList().get(position).getGoodsName());
                shoppingHolder.tv_specifications.setText("规格:" + shoppingCartBeans.getInvalidList().get(position).getSpecification());
                // Title, specification and price are all drawn in color_999 to set invalid rows
                // apart.
                shoppingHolder.tv_product_title.setTextColor(context.getResources().getColor(R.color.color_999));
                shoppingHolder.tv_specifications.setTextColor(context.getResources().getColor(R.color.color_999));
                shoppingHolder.tv_product_price.setTextColor(context.getResources().getColor(R.color.color_999));
            }
        }

        // The minus and add handlers are set for every row whatever the tag. They only forward the
        // bound position, and any change to the count is left to the listener.
        shoppingHolder.iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemMinusClickListener.onItemMinusClick(v, position);
            }
        });
        shoppingHolder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemAddClickListener.onItemAddClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list chosen by tag. A null list, or a tag outside 1 to 3, yields
        // 0.
        if (tag == 1) {
            if (shoppingCartBeans.getSelfList() != null) {
                return shoppingCartBeans.getSelfList().size();
            }
        } else if (tag == 2) {
            if (shoppingCartBeans.getThirdPartyList() != null) {
                return shoppingCartBeans.getThirdPartyList().size();
            }
        } else if (tag == 3) {
            if (shoppingCartBeans.getInvalidList() != null) {
                return shoppingCartBeans.getInvalidList().size();
            }
        }
        return 0;
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, which matches each
     * annotated id to a view in itemView.
     */
    class ShoppingProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.iv_product_head)
        ImageView iv_product_head;
        @BindView(R.id.tv_product_title)
        TextView tv_product_title;
        @BindView(R.id.tv_product_price)
        TextView tv_product_price;
        @BindView(R.id.ll_product)
        LinearLayout ll_product;
        @BindView(R.id.iv_minus)
        ImageView iv_minus;
        @BindView(R.id.iv_add)
        ImageView iv_add;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_sales)
        TextView tv_sales;
        @BindView(R.id.iv_shopping_lose)
        ImageView iv_shopping_lose;
        @BindView(R.id.ll_shoppingcart_count)
        LinearLayout ll_shoppingcart_count;
        @BindView(R.id.tv_specifications)
        TextView tv_specifications;
        @BindView(R.id.recy_label)
        RecyclerView recy_label;
        @BindView(R.id.iv_right_label)
        ImageView iv_right_label;

        public ShoppingProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each setter replaces any earlier listener of its kind. Only one listener of each kind is
     * kept.
     */
    public void setOnItemAddClickListener(OnItemAddClickListener mOnItemClickListener)
    {
        this.mOnItemAddClickListener=mOnItemClickListener;
    }
    public void setOnItemMinusClickListener(OnItemMinusClickListener mOnItemClickListener)
    {
        this.mOnItemMinusClickListener=mOnItemClickListener;
    }
    public void setOnItemSelectClickListener(OnItemSelectClickListener mOnItemClickListener)
    {
        this.onItemSelectClickListener = mOnItemClickListener;
    }

    /**
     * The position passed here is the one captured when the row was last bound.
     */
    public interface OnItemAddClickListener
    {
        void onItemAddClick(View view,int position);
    }
    public interface OnItemMinusClickListener
    {
        void onItemMinusClick(View view,int position);
    }
    /**
     * This is called after the item's select flag has already been updated, so the listener can
     * read the new state from the bean.
     */
    public interface OnItemSelectClickListener
    {
        void onItemSelectClick(View view,int position);
    }
}
