/*
 * Shows the user's avatar and nickname and sends taps on the menu rows to the settings, coupon,
 * about, order-list and user-info screens. The Dagger component built in setupFragmentComponent
 * supplies mPresenter. initData then asks the presenter for user info, and the presenter answers
 * through getUserInfoSuccess or one of the error hooks. Returning from the user-info screen under
 * request code 21 starts another fetch, so the header shows the current data.
 */
package com.lanrovio.chsdemo.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.ui.about.AboutWeActvity;
import com.lanrovio.chsdemo.ui.coupon.CouponActivity;
import com.lanrovio.chsdemo.ui.mine.di.DaggerMineComponent;
import com.lanrovio.chsdemo.ui.mine.di.MineModule;
import com.lanrovio.chsdemo.ui.mine_set.SettingActivity;
import com.lanrovio.chsdemo.ui.order.OrderListActivity;
import com.lanrovio.chsdemo.ui.userMessage.UserMessageActivity;

public class MineFragment extends YCBaseFragment<MineContract.IVIew, MinePresentImpl> implements MineContract.IVIew {

    @BindView(R.id.iv_header)
    CircleImageView mIvHeader;
    @BindView(R.id.tv_username)
    TextView mTvName;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.rl_user_message)
    RelativeLayout rl_user_message;

    /**
     * This must run before mPresenter is used. It injects the presenter through the app-wide
     * component together with this screen's MineModule.
     */
    @Override
    protected void setupFragmentComponent() {
        DaggerMineComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .mineModule(new MineModule())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        //banner广告
        iv_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * One handler serves every row and picks the action by view id. The three order entries open
     * the same list screen and differ only in the int extra "type": 0 for all orders, 1 for
     * unfinished and 2 for finished.
     */
    @OnClick({R.id.rl_mine_set, R.id.rl_user_message, R.id.rl_mine_coupon, R.id.ll_all_order, R.id.ll_order_unfinish, R.id.ll_order_finish, R.id.ll_order_refund, R.id.rl_mine_about})
    void OnClickView(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_mine_set://设置
                startActivity(SettingActivity.class);
                break;
            case R.id.rl_mine_coupon://优惠券
                startActivity(CouponActivity.class);
                break;
            case R.id.rl_mine_about://关于我们
                startActivity(AboutWeActvity.class);
                break;
            case R.id.ll_all_order://全部订单
                intent = new Intent(getContext(), OrderListActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.ll_order_unfinish://待完成
                intent = new Intent(getContext(), OrderListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_order_finish://已完成
                intent = new Intent(getContext(), OrderListActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_order_refund://退款/售后
                break;
            // This screen is started for a result, so onActivityResult can refresh the header when
            // it closes.
            case R.id.rl_user_message://用户信息
                intent = new Intent(getContext(), UserMessageActivity.class);
                startActivityForResult(intent, 21);
                break;
        }
    }

    @Override
    public void initData() {
        // Header info is requested as soon as the fragment sets up its data.
        mPresenter.getUserInfo();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_mine;
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    /**
     * A null response is ignored and the header already on screen stays. Otherwise the info is
     * stored on the app-wide context, the photo URL is loaded into the round avatar through Glide,
     * and the nickname is shown.
     */
    @Override
    public void getUserInfoSuccess(HeaderInfo headerInfo) {
        if (headerInfo != null) {
            YCAppContext.getInstance().setHeaderInfo(headerInfo);
            Glide.with(this).load(headerInfo.getPhoto()).into(mIvHeader);
            mTvName.setText(headerInfo.getNickname());
        }
    }

    /**
     * Network errors and data errors both reach the user only as a toast of the exception message.
     */
    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int dataCode) {

    }

    @Override
    public void requestEnd() {

    }

    @Override
    protected void destoryTime() {

    }

    /**
     * Any result under code 21 refetches user info, whatever the resultCode, and that includes a
     * cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==21){
            mPresenter.getUserInfo();
        }
    }
}
