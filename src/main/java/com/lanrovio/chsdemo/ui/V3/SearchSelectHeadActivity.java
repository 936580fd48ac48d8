/*
 * Lists the nearby community heads passed in by the caller and lets the user pick one or go choose
 * another address. The position text and the head list both come from intent extras read in
 * initView. Picking a head stores its storehouse codes and the head itself in the app-wide
 * context, posts two events on the default bus, and closes the screen. The address option opens
 * the home address screen with is_allcountry set and the current position, then closes this one.
 */
package com.lanrovio.chsdemo.ui.V3;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.V3.SearchSelectHeadListAdapter;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;

import org.greenrobot.eventbus.EventBus;

public class SearchSelectHeadActivity extends YCBaseActivity {
    private HomeSelectHeadBean homeSelectHeadBeans;
    private String currentPosition;
    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.tv_position_text)
    TextView tv_position_text;

    @BindView(R.id.recy_head)
    RecyclerView recy_head;


    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_color), true);

        tv_back.setText("附近团长");
        currentPosition = getIntent().getStringExtra("currentPosition");
        // The caller must supply this extra: if it is missing, building the adapter below throws
        // NullPointerException.
        homeSelectHeadBeans = (HomeSelectHeadBean) getIntent().getSerializableExtra("homeSelectHeadBeans");

        tv_position_text.setText(currentPosition);

        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        recy_head.setLayoutManager(ms);
        final SearchSelectHeadListAdapter productServiceAdapter = new SearchSelectHeadListAdapter(homeSelectHeadBeans.getNearestSelfCommunityHeads(), this);
        recy_head.setAdapter(productServiceAdapter);
        //给适配器设置单击事件
        productServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Wraps the picked head's storehouse codes in a new holder before saving them in
                // the app-wide context.
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(position).getStorehouseCodes());

                //保存仓库code
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);


                //选中的团长bean保存
                YCAppContext.getInstance().setSelectHead(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(position));
                // Both events are posted before finish(), so subscribers receive them while this
                // screen is closing; their effect depends entirely on the subscribers.
                EventBus.getDefault().post(new EventBean(EventConstant.CLOSE_SELECT_HOME_ADDRESS));

                EventBus.getDefault().post(new EventBean(EventConstant.SELECT_UPDATE_HOME_ADDRESS));
                finish();

            }
        });

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_search_select_head;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_back, R.id.tv_update_address})
    void onClickView(View view) {
        int i = view.getId();
        if (i == R.id.ll_back) {
            finish();
        } else if (i == R.id.tv_update_address) {
            Intent intent = new Intent(this, SelectHomeAddress3Activity.class);
            //附近所有团长
            intent.putExtra("is_allcountry", 1);
            // Forwards the position string this screen received from its own intent.
            intent.putExtra("position", currentPosition);
            startActivity(intent);

            // Closes this screen after starting the next, so backing out of the address screen
            // skips it.
            finish();

        }

    }
}
