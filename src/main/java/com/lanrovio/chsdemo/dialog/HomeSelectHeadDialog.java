/*
 * Full-width dialog that lists community-head entries in a vertical RecyclerView and hands every
 * decision back to the caller through OnClickLisenter. The caller supplies the list at
 * construction. The caller must register a listener with setOnClickLisenter before the user taps,
 * since the more row and each item call it without a null check. Only the dismiss row closes the
 * dialog itself; picking an item or tapping more leaves it open for the caller to close.
 */
package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.adapter.V3.HomeSelectHeadListAdapter;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;

import java.util.ArrayList;
import java.util.List;

public class HomeSelectHeadDialog extends Dialog {
    OnClickLisenter lisenter;

    String title;

    private LinearLayout ll_dismiss;
    private LinearLayout ll_more;
    private TextView tv_sure;

    private RecyclerView recyclerView;

    private List<HomeSelectHeadBean.CommunityHeads> homeSelectHeadBeans = new ArrayList<>();

    Context context;

    public HomeSelectHeadDialog(Context context, List<HomeSelectHeadBean.CommunityHeads> homeSelectHeadBeans) {
        super(context, R.style.sign_dialog);
        this.context = context;
        // Replaces the field's empty default with the caller's list, which the adapter is built on
        // in onCreate; a null argument is stored as is.
        this.homeSelectHeadBeans = homeSelectHeadBeans;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_select_head_dialog);
        // Called after setContentView so the window stretches to the screen width and sizes its
        // height to the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_dismiss = findViewById(R.id.ll_dismiss);

        ll_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_more = findViewById(R.id.ll_more);
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisenter.getMore();
            }
        });

        recyclerView = findViewById(R.id.recy_service);

        LinearLayoutManager ms = new LinearLayoutManager(getContext());
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(ms);
        final HomeSelectHeadListAdapter productServiceAdapter = new HomeSelectHeadListAdapter(homeSelectHeadBeans, context);
        recyclerView.setAdapter(productServiceAdapter);
        productServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // position is the adapter index, so it indexes homeSelectHeadBeans; for example,
                // tapping the third row passes 2.
                lisenter.sure(position);

            }
        });

    }





    public void  setOnClickLisenter(OnClickLisenter lisenter){
        this.lisenter  =  lisenter;
    }
    public  interface  OnClickLisenter{
         void sure(int postion);
         void getMore();
    }

}
