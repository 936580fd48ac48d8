package com.lanrovio.chsdemo.adapter.V3;

import android.content.Context;

import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;

import java.util.List;

/**
 * The nearby-heads list on the head search screen. Its rows are the same as the head picker
 * dialog's (name, community and distance, clicks to setOnItemClickListener), so it is that
 * adapter under the name the screen uses.
 */
public class SearchSelectHeadListAdapter extends HomeSelectHeadListAdapter {

    public SearchSelectHeadListAdapter(List<HomeSelectHeadBean.CommunityHeads> homeSelectHeadBeans, Context context) {
        super(homeSelectHeadBeans, context);
    }
}
