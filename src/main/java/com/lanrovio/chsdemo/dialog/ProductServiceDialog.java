/*
 * Full-width dialog listing five fixed service promises, each a title with a description, in a
 * vertical RecyclerView. onCreate fills two parallel string lists through initData and then builds
 * ProductServiceAdapter on them. The confirm text and the dismiss area both just close the dialog.
 */
package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.adapter.ProductServiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductServiceDialog extends Dialog {


    String title;


    private RelativeLayout ll_dismiss;
    private TextView tv_sure;

    private RecyclerView recyclerView;

    /**
     * titleList and contentList are parallel: index i of one pairs with index i of the other, so
     * they must always grow together.
     */
    private List<String> titleList = new ArrayList<>();
    private List<String> contentList = new ArrayList<>();

    Context context;

    public ProductServiceDialog(Context context, String title) {
        super(context, R.style.sign_dialog);
        this.title = title;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the adapter is created, so the adapter starts with all five pairs.
        initData();
        setContentView(R.layout.product_service_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ll_dismiss = findViewById(R.id.ll_dismiss);

        tv_sure = findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        recyclerView = findViewById(R.id.recy_service);

        LinearLayoutManager ms = new LinearLayoutManager(getContext());
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(ms);
        // The adapter receives both lists and the context kept from the constructor.
        final ProductServiceAdapter productServiceAdapter = new ProductServiceAdapter(titleList, contentList,context);
        recyclerView.setAdapter(productServiceAdapter);
    }

    /**
     * Appends without clearing, so each call adds five more pairs to both lists. Each add to
     * titleList is followed by its matching add to contentList, which keeps the two lists the same
     * length.
     */
    private void initData() {
        titleList.add("品质保鲜");
        contentList.add("G20供应链全力支持，品质无忧食材保鲜");
        titleList.add("运费全免");
        contentList.add("手机轻松下单，次日配送至社区，无需支付运费");
        titleList.add("次日到货");
        contentList.add("每日22点前下单，次日11点前准时送达(除预售商品)");
        titleList.add("每日优惠");
        contentList.add("秒杀活动每日更新，活动日日有，优惠天天享");
        titleList.add("极速退款");
        contentList.add("购物无忧，即点即送，原路退回，瞬间到账");
    }
}
