/*
 * Shows the signed-in user's Mine page: the profile header, balance, follower and coupon counts,
 * badges for red packets and unpaid orders, and a set of entries that open other screens.
 * setupFragmentComponent injects mPresenter, and initView fills the page from the header and
 * system data cached in YCAppContext. initData then asks the presenter for fresh user info and
 * Mine counts. Results return through the IVIew callbacks, which update the views and, for user
 * info, the shared cache. The same requests are repeated on pull-to-refresh, on some EventBus
 * events and when a screen started with request code 21 or 23 returns.
 */
package com.lanrovio.chsdemo.ui.V3.mine3;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.response.CouponListBean;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.V3.GetMemberUpgradeBean;
import com.lanrovio.chsdemo.bean.response.V3.MineFragmentMessage;
import com.lanrovio.chsdemo.ui.V3.MineAddressList.MineAddressListActivity;
import com.lanrovio.chsdemo.ui.V3.electronicContarct.ElectronicContractActivity;
import com.lanrovio.chsdemo.ui.V3.follower.FollowerActivity;
import com.lanrovio.chsdemo.ui.V3.mine3.di.DaggerMine3Component;
import com.lanrovio.chsdemo.ui.V3.mine3.di.Mine3Module;
import com.lanrovio.chsdemo.ui.V3.mineBalance.MineBalanceActivity;
import com.lanrovio.chsdemo.ui.about.AboutWeActvity;
import com.lanrovio.chsdemo.ui.coupon.CouponActivity;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;
import com.lanrovio.chsdemo.ui.mine_set.SettingActivity;
import com.lanrovio.chsdemo.ui.order.OrderListActivity;
import com.lanrovio.chsdemo.ui.userMessage.UserMessageActivity;
import com.lanrovio.chsdemo.utils.GlideCircleTransform;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的fragment
 */
public class Mine3Fragment extends YCBaseFragment<Mine3Contract.IVIew, Mine3PresentImpl> implements Mine3Contract.IVIew {
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.tv_red_packet_count)
    TextView tv_red_packet_count;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_invite_code)
    TextView tv_invite_code;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    /**
     * Together with tv_follower_count and tv_coupon_count, gets the DIN-Medium typeface in
     * initView.
     */
    @BindView(R.id.tv_balance_count)
    TextView tv_balance_count;
    @BindView(R.id.tv_follower_count)
    TextView tv_follower_count;
    /**
     * Written both by getRedRacketCountSuccess, as a count with 张, and by getMineMessageSuccess,
     * as a bare number, so whichever callback runs later decides what is shown.
     */
    @BindView(R.id.tv_coupon_count)
    TextView tv_coupon_count;
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;
    /**
     * Badge for the unpaid-order count from getNotPay, hidden when that count is zero.
     */
    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;
    @BindView(R.id.iv_member_image)
    ImageView iv_member_image;
    @BindView(R.id.iv_follower)
    ImageView iv_follower;

    @Override
    protected void setupFragmentComponent() {
        // Wires the app-wide component and a new Mine3Module into the Mine3 component and injects
        // this fragment; mPresenter must not be used before this has run.
        DaggerMine3Component.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .mine3Module(new Mine3Module())
                .build().inject(this);
    }

    @Override
    public void initView() {
        // Needed before any posted EventBean can reach wxid.
        EventBus.getDefault().register(this);
        // Gives the spacer view the status bar's height so the page content starts below it; the
        // cast requires the spacer's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBar();
        mStatusBar.setLayoutParams(lp);
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(),  "DIN-Medium.otf");
        tv_balance_count.setTypeface(typeface);
        tv_follower_count.setTypeface(typeface);
        tv_coupon_count.setTypeface(typeface);
        // Fills the header from cached user info so something shows before getUserInfo returns;
        // Glide falls back to ic_headportrait if the photo fails. Level 2, for instance, gives the
        // label "v2会员" and the v2 background, while levels other than 1 and 2 keep the layout's
        // image.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            Glide.with(this).load(YCAppContext.getInstance().getHeaderInfo().getPhoto()).error(R.mipmap.ic_headportrait).transform(new GlideCircleTransform(mContext, 1, mContext.getResources().getColor(R.color.white))).into(iv_header);
            tv_username.setText(YCAppContext.getInstance().getHeaderInfo().getNickname());
            tv_invite_code.setText("邀请码：" + YCAppContext.getInstance().getHeaderInfo().getInvitationCode());
            tv_member_name.setText("v" + YCAppContext.getInstance().getHeaderInfo().getLevel() + "会员");
            if (YCAppContext.getInstance().getHeaderInfo().getLevel() == 1) {
                iv_member_image.setImageResource(R.mipmap.ic_mine_v1_back);
            } else if (YCAppContext.getInstance().getHeaderInfo().getLevel() == 2) {
                iv_member_image.setImageResource(R.mipmap.ic_mine_v2_back);
            }
        }
        // Only the URL is null-checked here, so getSystemParamsBean must already be set.
        if (YCAppContext.getInstance().getSystemParamsBean().getMyPageBannerImageURL() != null) {
            Glide.with(this).load(YCAppContext.getInstance().getSystemParamsBean().getMyPageBannerImageURL()).into(iv_banner);
        }
        // With load-more turned off, pull-to-refresh is the only gesture that reaches this
        // listener, hence the empty onLoadmore; the spinner is stopped in requestEnd, not in
        // onRefresh.
        sm_content.setEnableLoadmore(false);
        sm_content.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getUserInfo();
                mPresenter.getMineMessage();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });
    }

    /**
     * Maps posted event codes to reloads: REFRESH_MINEMESSAGE re-requests user info,
     * PAYORDERSUCCESS and 524584 re-request the Mine counts, and any other code is ignored. With
     * EventBus's default thread mode it runs on whichever thread posted the event.
     */
    @Subscribe
    public void wxid(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.REFRESH_MINEMESSAGE) {
            mPresenter.getUserInfo();
        } else if (eventBean.getEvent() == EventConstant.PAYORDERSUCCESS) {
            mPresenter.getMineMessage();
        } else if (eventBean.getEvent() == 524584) {
            mPresenter.getMineMessage();
        }
    }

    /**
     * One click handler for the listed ids, routed by view id. Screens opened with request code 23
     * make onActivityResult reload the Mine counts when they return.
     */
    @OnClick({R.id.ll_order_nonepay, R.id.ll_order_refund, R.id.ll_order_unfinish, R.id.ll_order_finish, R.id.rl_address_new, R.id.rl_coupon, R.id.rl_about_we_new, R.id.rl_set, R.id.rl_apply_head_new, R.id.ll_all_order, R.id.rl_copy, R.id.ll_mine_balance, R.id.iv_follower, R.id.ll_follower, R.id.ll_invite, R.id.ll_apply_head, R.id.ll_about_we, R.id.ll_address, 2131296671})
    void OnClickView(View view) {
        switch (view.getId()) {
            // rl_apply_head_new falls through to the same settings screen as rl_set.
            case R.id.rl_apply_head_new:
            case R.id.rl_set:
                startActivity(SettingActivity.class);
                break;
            case R.id.ll_mine_balance:
                Intent intent = new Intent(getActivity(), MineBalanceActivity.class);
                startActivityForResult(intent, 23);
                break;
            case R.id.rl_coupon:
                startActivity(CouponActivity.class);
                break;
            // Each order entry opens the same list with its own type extra: all orders 0, not paid
            // 1, unfinished 3, finished 4, refund 6.
            case R.id.ll_all_order:
                Intent intent1 = new Intent(getContext(), OrderListActivity.class);
                intent1.putExtra("type", 0);
                startActivityForResult(intent1, 23);
                break;
            case R.id.ll_order_nonepay:
                Intent intent2 = new Intent(getContext(), OrderListActivity.class);
                intent2.putExtra("type", 1);
                startActivityForResult(intent2, 23);
                break;
            case R.id.ll_order_unfinish:
                Intent intent3 = new Intent(getContext(), OrderListActivity.class);
                intent3.putExtra("type", 3);
                startActivityForResult(intent3, 23);
                break;
            case R.id.ll_order_refund:
                Intent intent4 = new Intent(getContext(), OrderListActivity.class);
                intent4.putExtra("type", 6);
                startActivityForResult(intent4, 23);
                break;
            case R.id.ll_order_finish:
                Intent intent5 = new Intent(getContext(), OrderListActivity.class);
                intent5.putExtra("type", 4);
                startActivityForResult(intent5, 23);
                break;
            case R.id.rl_address_new:
            case R.id.ll_address:
                startActivity(MineAddressListActivity.class);
                break;
            case R.id.ll_invite:
                // Does nothing until cached header info is present.
                HeaderInfo inviteHeader = YCAppContext.getInstance().getHeaderInfo();
                if (inviteHeader == null) {
                    break;
                }
                // The member id from the cached header is appended to the invite page address,
                // which is passed as the url extra along with the title.
                Intent intent6 = new Intent(getActivity(), OtherH5Activity.class);
                intent6.putExtra("type", 4);
                intent6.putExtra("title", "邀请有礼");
                intent6.putExtra("url", "https://shop.example/invite/index.html?memberId=" + inviteHeader.getMemberId());
                startActivity(intent6);
                break;

            // Unlike the invite entry, this one checks nothing first: the current token from
            // YCAppContext is appended to the address as it is.
            case R.id.ll_apply_head:
                Intent intenta;
                intenta = new Intent(getActivity(), OtherH5Activity.class);
                intenta.putExtra("type", 4);
                intenta.putExtra("title", "申请团长");
                intenta.putExtra("url", "https://shop.example/app/H5/#/toLinkColonel/token=" + YCAppContext.getInstance().getToken());
                startActivity(intenta);
                break;
            case R.id.rl_about_we_new:
                startActivity(AboutWeActvity.class);
                break;
            case R.id.rl_copy:
                // Copies the label's whole text with its prefix, e.g. "邀请码:AB12" after
                // getUserInfoSuccess has run, not just the code itself.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(tv_invite_code.getText().toString());
                ToastUtil.show("复制成功");
                break;
            case R.id.iv_follower:
            case R.id.ll_follower:
                startActivity(FollowerActivity.class);
                break;
            // ll_about_we opens the electronic contract screen, not AboutWeActvity, which is
            // reached through rl_about_we_new.
            case R.id.ll_about_we:
                startActivity(ElectronicContractActivity.class);
                break;
            case R.id.ll_user_message:
                // Request code 21 makes onActivityResult reload the user info on return.
                startActivityForResult(new Intent(getActivity(), UserMessageActivity.class), 21);
                break;
        }
    }

    @Override
    public void initData() {
        // First load issues the same two requests as pull-to-refresh.
        mPresenter.getUserInfo();
        mPresenter.getMineMessage();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_mine3;
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    protected void destoryTime() {

    }

    @Override
    public void getUserInfoSuccess(HeaderInfo headerInfo) {
        // Stores the new header in YCAppContext before the label below reads the level back from
        // it; a null result leaves cache and views unchanged.
        if (headerInfo != null) {
            YCAppContext.getInstance().setHeaderInfo(headerInfo);
            Glide.with(this).load(headerInfo.getPhoto()).error(R.mipmap.ic_headportrait).transform(new GlideCircleTransform(mContext, 1, mContext.getResources().getColor(R.color.white))).into(iv_header);
            tv_username.setText(headerInfo.getNickname());
            tv_invite_code.setText("邀请码:" + headerInfo.getInvitationCode());
            tv_member_name.setText("v" + YCAppContext.getInstance().getHeaderInfo().getLevel() + "会员");
        }
    }

    @Override
    public void getRedRacketCountSuccess(List<CouponListBean> couponListBeanList) {
        // Shows the list length with 张, so three coupons read "3张"; an empty list keeps the
        // previous text.
        if (couponListBeanList.size() > 0) {
            tv_coupon_count.setText(couponListBeanList.size() + "张");
        }
    }

    @Override
    public void getMineMessageSuccess(MineFragmentMessage mineFragmentMessage) {
        // Both badges are shown only for counts above zero: a getNotPay of 2 shows "2" and 0 hides
        // the badge; the red-packet badge only toggles visibility and keeps its text.
        tv_balance_count.setText(mineFragmentMessage.getBalance());
        tv_follower_count.setText("" + mineFragmentMessage.getFansNum());
        tv_coupon_count.setText("" + mineFragmentMessage.getRedpaperNum());
        if (mineFragmentMessage.getRedpaperNum() > 0) {
            tv_red_packet_count.setVisibility(View.VISIBLE);
        } else {
            tv_red_packet_count.setVisibility(View.GONE);
        }
        if (mineFragmentMessage.getNotPay() > 0) {
            tv_goodcarnum.setVisibility(View.VISIBLE);
            tv_goodcarnum.setText("" + mineFragmentMessage.getNotPay());
        } else {
            tv_goodcarnum.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMemberUpgradeSuccess(GetMemberUpgradeBean getMemberUpgradeBean) {
        // A non-null upgrade result sets the isFirstUpdateMemberDialog flag and reloads user info
        // so the level label reflects the upgrade.
        if (getMemberUpgradeBean != null) {
            SharedPreferencesHelper.getInstance().putBoolean("isFirstUpdateMemberDialog", true);
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void httpError(YCException e) {
        // Both error callbacks only toast the message; stopping the refresh spinner is left to
        // requestEnd.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {
        // The only place in this class that ends the pull-to-refresh animation.
        sm_content.finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code and data are ignored, so a screen closed without a result still triggers its
        // reload; request codes other than 21 and 23 do nothing.
        if (requestCode == 21) {
            mPresenter.getUserInfo();
        } else if (requestCode == 23) {
            mPresenter.getMineMessage();
        }
    }

    //	应用内可以这样动态调用：
    public int getStatusBar() {
        // Looks up the platform status_bar_height dimen by name; getIdentifier returns 0 when it
        // is absent, leaving the result at -1, otherwise the value is converted to pixels for this
        // display.
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
