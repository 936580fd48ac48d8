package com.lanrovio.chsdemo.ui.V2.mine1;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.CouponRequest;
import com.lanrovio.chsdemo.bean.response.CouponListBean;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.dialog.CallPhoneDialog;
import com.lanrovio.chsdemo.ui.V2.mine1.di.DaggerMine1Component;
import com.lanrovio.chsdemo.ui.V2.mine1.di.Mine1Module;
import com.lanrovio.chsdemo.ui.V3.MineAddressList.MineAddressListActivity;
import com.lanrovio.chsdemo.ui.coupon.CouponActivity;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;
import com.lanrovio.chsdemo.ui.mine_set.SettingActivity;
import com.lanrovio.chsdemo.ui.order.OrderListActivity;
import com.lanrovio.chsdemo.ui.userMessage.UserMessageActivity;
import com.lanrovio.chsdemo.utils.GlideCircleTransform;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the user's avatar, nickname and coupon count, and sends taps on its rows to other screens.
 * setupFragmentComponent has Dagger supply the presenter, and initData asks it for user info and
 * the coupon list; the presenter answers through the IVIew callbacks. Results from the user-info
 * screen (request 21) and the order lists (request 23), plus EventBus events, trigger the same
 * reloads. User info that arrives is also stored in YCAppContext, and the invite row reads its
 * member id from there.
 */
public class Mine1Fragment extends YCBaseFragment<Mine1Contract.IVIew, Mine1PresentImpl> implements Mine1Contract.IVIew{

    @BindView(R.id.tv_red_packet_count)
    TextView tv_red_packet_count;


    @BindView(R.id.iv_header)
    CircleImageView iv_header;

    @BindView(R.id.tv_username)
    TextView tv_username;


    @BindView(R.id.fillStatusBarView)
    View mStatusBar;


    @Override
    protected void setupFragmentComponent() {
        // Builds the Mine1 component from the app-wide component and injects this fragment, which
        // fills the presenter that initData and the event handler call.
        DaggerMine1Component.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .mine1Module(new Mine1Module()).build().inject(this);
    }

    @Override
    public void initView() {
        // Registers with EventBus so that wxid receives refresh events.
        EventBus.getDefault().register(this);


        // Sizes the placeholder view to the system status bar height. The cast assumes the view's
        // parent is a LinearLayout; any other parent throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBar();
        mStatusBar.setLayoutParams(lp);


    }


    @OnClick({R.id.rl_user_message, R.id.ll_order_finish, R.id.ll_about_we, R.id.ll_set, R.id.ll_all_order, R.id.ll_apply_head,
    R.id.ll_apply_supplier,R.id.ll_order_unfinish,R.id.ll_order_refund,R.id.ll_coupon,R.id.ll_invite,R.id.ll_bargain})
    void OnClickView(View view){
        Intent intent;
        // Rows started for a result use request code 21 for user info and 23 for every order list;
        // onActivityResult maps these codes back to a reload.
        switch (view.getId()){
            case R.id.ll_coupon:
                //优惠券
                startActivity(CouponActivity.class);
                break;
            case R.id.ll_about_we:
                //关于我们
                startActivity(MineAddressListActivity.class);
                break;
            case R.id.rl_user_message:
                //个人信息
                intent = new Intent(getContext(),UserMessageActivity.class);
                startActivityForResult(intent,21);
                break;

            case R.id.ll_order_finish:
                //订单完成
                intent = new Intent(getContext(),OrderListActivity.class);
                // The order list is told which list to show through the int extra type: 2 here, 1
                // for unfinished, 0 for all and 3 for refunds.
                intent.putExtra("type",2);
                startActivityForResult(intent,23);
                break;
            case R.id.ll_order_unfinish:
                //订单未完成
                intent = new Intent(getContext(),OrderListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent,23);
                break;
            case R.id.ll_all_order:
                intent = new Intent(getContext(),OrderListActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent,23);
                break;
            case R.id.ll_order_refund:
                intent = new Intent(getContext(),OrderListActivity.class);
                intent.putExtra("type", 3);
                startActivityForResult(intent,23);
                break;
            case R.id.ll_set:
                //设置
                startActivity(SettingActivity.class);
                break;

            case R.id.ll_apply_head:
                //申请团长
                intent = new Intent(getActivity(), OtherH5Activity.class);
                intent.putExtra("type",4);
                intent.putExtra("title","申请团长");
                // The page address ends with the session token from YCAppContext.
                intent.putExtra("url","https://shop.example/app/H5/#/toLinkColonel/token="+
                        YCAppContext.getInstance().getToken());

                startActivity(intent);
                break;

            case R.id.ll_apply_supplier:
                // Shows a confirm dialog first; only its OK button opens the dialer. ACTION_DIAL
                // just prefills the number, so it needs no call permission.
                CallPhoneDialog sureAndCancelDialog = new CallPhoneDialog(getActivity(),"拨打电话","400-555-0100");
                sureAndCancelDialog.setOnOkClickLisenter(new CallPhoneDialog.OnOkClickLisenter() {
                    @Override
                    public void OnOK() {

                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-555-0100"));
                        startActivity(intent);



                    }
                });
                sureAndCancelDialog.show();

                break;

            case R.id.ll_invite:
                //邀请有礼
                intent = new Intent(getActivity(), OtherH5Activity.class);
                intent.putExtra("type",4);
                intent.putExtra("title","邀请有礼");
                // The member id comes from the HeaderInfo that getUserInfoSuccess stores in
                // YCAppContext.
                intent.putExtra("url","https://shop.example/invite/index.html?memberId="+
                        YCAppContext.getInstance().getHeaderInfo().getMemberId());

                startActivity(intent);
                break;

        }
    }

    /**
     * EventBus handler: REFRESH_MINEMESSAGE reloads user info, REFRESH_SHOPPINGCART reloads the
     * coupon count, and any other event is ignored.
     */
    @Subscribe
    public void wxid(EventBean event){
        if(event.getEvent() == EventConstant.REFRESH_MINEMESSAGE){
            mPresenter.getUserInfo();

        }else  if(event.getEvent() == EventConstant.REFRESH_SHOPPINGCART ){
            getRedPacketCount();

        }

    }


    @Override
    public void initData() {

        // Starts both requests independently, so their results can arrive through their separate
        // callbacks in either order.
        mPresenter.getUserInfo();
        getRedPacketCount();
    }

    /**
     * Builds the coupon query for the current community head, with ifConsume "0" and deviceType 1,
     * and sends it through the presenter. It runs on first load, after an order screen returns,
     * and on cart refresh events.
     */
    public void getRedPacketCount(){
        CouponRequest couponRequest = new CouponRequest();
        couponRequest.setCommunityHeadId(YCAppContext.getInstance().getHeadRecords().getCommunityHeadId());
        couponRequest.setIfConsume("0");

        couponRequest.setDeviceType(1);
        mPresenter.getRedPacketCount(couponRequest);

    }
    @Override
    protected int bindLayout() {
        return R.layout.fr_mine1;
    }

    @Override
    protected void destoryTime() {


    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    /*****************************************
     * IView 实现
     **********************************************/

    @Override
    public void noData(int code) {

    }

    /**
     * Network errors and data errors both just show the exception's message as a toast.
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
    public void requestEnd() {

    }
    /**
     * Stores the info globally before showing it, so later taps such as the invite row see the
     * newest member id. A null result leaves the screen unchanged.
     */
    @Override
    public void getUserInfoSuccess(HeaderInfo headerInfo) {
        if(null != headerInfo){
            YCAppContext.getInstance().setHeaderInfo(headerInfo);
            // Loads the photo with Glide into the round header view, with a white
            // GlideCircleTransform, and falls back to the default portrait if the load fails.
            Glide.with(this).load(headerInfo.getPhoto()).error(R.mipmap.ic_headportrait).transform(new GlideCircleTransform(mContext, 1, mContext.getResources().getColor(R.color.white))).into(iv_header);

            tv_username.setText(headerInfo.getNickname());
        }
    }

    @Override
    public void getRedRacketCountSuccess(List<CouponListBean> couponListBeanList) {
            // Shows the list size followed by the unit 张; for example, 3 coupons give "3张". An
            // empty list hides the badge.
            if(couponListBeanList.size() > 0){
                tv_red_packet_count.setVisibility(View.VISIBLE);
                tv_red_packet_count.setText(couponListBeanList.size()+"张");
            }else {
                tv_red_packet_count.setVisibility(View.GONE);
            }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 21 is the user-info screen's request code, and all four order-list rows share 23. The
        // result code is not checked, so leaving those screens with back also reloads.
        if(requestCode == 21) {
            mPresenter.getUserInfo();
        }
        if(requestCode == 23) {
            getRedPacketCount();
        }
    }

    /**
     * Looks up the platform's status_bar_height dimen by name and returns its pixel size. It
     * returns -1 when the lookup gives id 0, meaning the dimen was not found.
     */
    public int getStatusBar() {
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
