/*
 * Shows the user's fan page: the fan count, progress toward the next member level, the referrer's
 * details and a paged list of followers. initView styles the page by member level and wires
 * pull-to-refresh, load-more and retry to presenter.getMyFollowerList. initData then requests the
 * referral message and the first page. The presenter answers through the view callbacks, which
 * share from and loadedPage to tell a first-page load from an appended one, and requestEnd stops
 * whichever animation is running. Returning from the invite screen with request code 22 reloads
 * the referral message.
 */
package com.lanrovio.chsdemo.ui.V3.follower;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.V3.MineFollowerListAdapter;
import com.lanrovio.chsdemo.bean.request.V3.GetFollowerList;
import com.lanrovio.chsdemo.bean.response.V3.GetMyCommendMessage;
import com.lanrovio.chsdemo.bean.response.V3.GetMyFollowerListBean;
import com.lanrovio.chsdemo.ui.V3.follower.di.DaggerFollowerComponent;
import com.lanrovio.chsdemo.ui.V3.follower.di.FollowerModule;
import com.lanrovio.chsdemo.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FollowerActivity extends YCBaseActivity<FollowerContract.IVIew, FollowerPresentImpl> implements FollowerContract.IVIew {

    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.recy_follower)
    RecyclerView recy_follower;
    @BindView(R.id.tv_follower_count)
    TextView tv_follower_count;
    @BindView(R.id.tv_member_text)
    TextView tv_member_text;

    @BindView(R.id.tv_member_update_alert)
    TextView tv_member_update_alert;
    @BindView(R.id.tv_fans_content)
    TextView tv_fans_content;
    @BindView(R.id.tv_fans_start)
    TextView tv_fans_start;
    @BindView(R.id.tv_fans_end)
    TextView tv_fans_end;
    @BindView(R.id.tv_referee_username)
    TextView tv_referee_username;
    @BindView(R.id.tv_referee_time)
    TextView tv_referee_time;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_update_commendMember)
    TextView tv_update_commendMember;

    @BindView(R.id.rl_seekbar)
    RelativeLayout rl_seekbar;
    @BindView(R.id.rl_seekbar_unselect)
    RelativeLayout rl_seekbar_unselect;
    @BindView(R.id.rl_all_seekbar)
    RelativeLayout rl_all_seekbar;
    @BindView(R.id.rl_seekbar_select)
    RelativeLayout rl_seekbar_select;

    @BindView(R.id.iv_seekbar)
    ImageView iv_seekbar;
    @BindView(R.id.iv_v2_operate)
    ImageView iv_v2_operate;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.iv_follower_back)
    ImageView iv_follower_back;
    /**
     * Set to null on a first-page result so that a fresh adapter is bound to the new list;
     * otherwise it is reused and notified.
     */
    private MineFollowerListAdapter mineFollowerListAdapter;
    @BindView(R.id.iv_coupon)
    ImageView iv_coupon;
    /**
     * Last referral message delivered to getMyCommendMessage.
     */
    private GetMyCommendMessage mGetMyCommendMessage;
    /**
     * Fans as a percentage of the next-level threshold, read by setProgress(). For example, 3 of
     * 10 gives 30. The value is capped at 100.
     */
    private int progress = 0;
    //当前页码
    private int from = 1;
    //最后一次成功加载的页码
    private int loadedPage = 1;
    //分页个数
    private int pageSize = 10;
    //粉丝列表
    private List<GetMyFollowerListBean.Records> getMyFollowerListBeanList = new ArrayList<>();
    //默认布局
    DefaultLoadingLayout mLoadingLayout;
    private Handler handler;

    //注入presenter
    @Override
    protected void setupActivityComponent() {
        // Builds the follower component from the app-wide component and a new FollowerModule, then
        // injects mPresenter; mPresenter is only set once this has run.
        DaggerFollowerComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .followerModule(new FollowerModule())
                .build()//请求网络的Module请放到Component的 Modules里面
                .inject(this);
    }

    //1.初始化View的操作
    @Override
    protected void initView() {
        tv_back.setText("粉丝");
        handler = new Handler();
        // Vertical scrolling is turned off for the list itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_follower.setLayoutManager(linearLayoutManager);
        // Level 1 members get the V1 banner image, button text and button shape, with the operate
        // image hidden; every other level gets the V2 set with that image shown.
        if (YCAppContext.getInstance().getHeaderInfo().getLevel() == 1) {
            iv_v2_operate.setVisibility(View.GONE);
            Glide.with(this).load(YCAppContext.getInstance().getSystemParamsBean().getV1MemberRightMainImage()).into(iv_follower_back);
            tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_follower_share_v1));
            tv_sure.setTextColor(getResources().getColor(R.color.white));
            tv_sure.setText(YCAppContext.getInstance().getSystemParamsBean().getFansPageV1MemberRightButtonWord());
        } else {
            iv_v2_operate.setVisibility(View.VISIBLE);
            Glide.with(this).load(YCAppContext.getInstance().getSystemParamsBean().getV2MemberRightMainImage()).into(iv_follower_back);
            tv_sure.setTextColor(getResources().getColor(R.color.white));
            tv_sure.setText(YCAppContext.getInstance().getSystemParamsBean().getFansPageV2MemberRightButtonWord());
            tv_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_follower_share_v2));
        }

        //刷新加载
        sm_content.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            //上啦加载更多
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //刷新参数
                mPresenter.setShowLoading(false);
                // from is set to the page after the last loaded one before the request because
                // success, noData and requestEnd use it to tell load-more from refresh.
                from = loadedPage + 1;
                // Requests page from with the usual page size; because from is above 1, the
                // success callback appends the rows and requestEnd stops the load-more animation.
                GetFollowerList getFollowerList = new GetFollowerList();
                getFollowerList.setPageIndex(from);
                getFollowerList.setPageSize(pageSize);
                mPresenter.getMyFollowerList(getFollowerList);
            }

            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新参数
                mPresenter.setShowLoading(false);
                // Resetting from to 1 makes the success callback replace the list and requestEnd
                // finish the refresh animation.
                from = 1;
                GetFollowerList getFollowerList = new GetFollowerList();
                getFollowerList.setPageIndex(from);
                getFollowerList.setPageSize(pageSize);
                mPresenter.getMyFollowerList(getFollowerList);
            }
        });
        //获取填充页，针对无数据或者无网络模块
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, recy_follower);
        //点击刷新
        View.OnClickListener listener = new View.OnClickListener() {
            // Retry from the error or empty page reloads page 1, this time with the presenter's
            // loading indicator on, unlike pull-to-refresh.
            @Override
            public void onClick(View view) {
                //刷新参数
                mPresenter.setShowLoading(true);
                from = 1;
                GetFollowerList getFollowerList = new GetFollowerList();
                getFollowerList.setPageIndex(from);
                getFollowerList.setPageSize(pageSize);
                mPresenter.getMyFollowerList(getFollowerList);
            }
        };
        // The same retry listener serves both the error state and the empty state.
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);
    }

    //2.网络请求的操作
    @Override
    protected void initData() {
        // The referral message and the first follower page are requested separately; from is still
        // 1 here, so the list response is handled as a refresh.
        mPresenter.getMyCommmendMessage();
        GetFollowerList getFollowerList = new GetFollowerList();
        getFollowerList.setPageIndex(from);
        getFollowerList.setPageSize(pageSize);
        mPresenter.getMyFollowerList(getFollowerList);
    }

    //点击事件会自动注册
    @OnClick({R.id.ll_back, R.id.tv_rules, R.id.tv_update_commendMember, R.id.tv_sure})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_rules:
                // Opens the rules page in OtherH5Activity, passing a type code of 4, a title and a
                // page address as extras.
                Intent ruleIntent = new Intent(this, OtherH5Activity.class);
                ruleIntent.putExtra("type", 4);
                ruleIntent.putExtra("title", "粉丝规则");
                ruleIntent.putExtra("url", "https://app.example/app/common/fans_rule.html");
                startActivity(ruleIntent);
                break;
            case R.id.tv_update_commendMember:
                Intent inviteIntent = new Intent(this, InviteUserActivity.class);
                inviteIntent.putExtra("type", 2);
                // Request code 22 is matched in onActivityResult to reload the referral message
                // when the invite screen returns.
                startActivityForResult(inviteIntent, 22);
                break;
            case R.id.tv_sure:
                // Posts a GOCLASSIFY event carrying -1 on the default EventBus, then closes this
                // screen.
                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, -1));
                finish();
                break;
        }
    }

    @Override
    public void getMyFollowerLisSuccess(GetMyFollowerListBean getMyFollowerListBean) {
        // Shows the list content in place of any empty or error page.
        mLoadingLayout.onShowData();
        // Records from as the last page that loaded, so the next load-more asks for the page after
        // it; a failed load-more leaves loadedPage unchanged, and the same page number is
        // requested again.
        loadedPage = from;
        // A page shorter than pageSize is taken as the last one. With pageSize 10, 7 records turn
        // load-more off, while exactly 10 leave it on, so one more request is made.
        if (getMyFollowerListBean.getRecords().size() < pageSize) {
            sm_content.setEnableLoadmore(false);
        } else {
            sm_content.setEnableLoadmore(true);
        }
        //下拉刷新
        if (from == 1) {
            // A first page replaces the list outright: the held list is cleared and then swapped
            // for the response's records, and the adapter is dropped so that a new one is bound to
            // that list.
            getMyFollowerListBeanList.clear();
            getMyFollowerListBeanList = getMyFollowerListBean.getRecords();
            mineFollowerListAdapter = null;
        } else {
            // Later pages are appended into the same list the adapter holds, so
            // notifyDataSetChanged below is enough to show them.
            getMyFollowerListBeanList.addAll(getMyFollowerListBean.getRecords());
        }
        if (mineFollowerListAdapter == null) {
            mineFollowerListAdapter = new MineFollowerListAdapter(this, getMyFollowerListBeanList);
            recy_follower.setAdapter(mineFollowerListAdapter);
        } else {
            mineFollowerListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMyCommendMessage(GetMyCommendMessage getMyCommendMessage) {
        mGetMyCommendMessage = getMyCommendMessage;
        // The change-referrer button appears only when the message allows changing the referrer.
        if (mGetMyCommendMessage.isIfCanChangeRec()) {
            tv_update_commendMember.setVisibility(View.VISIBLE);
        } else {
            tv_update_commendMember.setVisibility(View.GONE);
        }
        // Appending "" turns the count into text; an int passed directly would be read as a string
        // resource id.
        tv_follower_count.setText((getMyCommendMessage.getFansNum()) + "");
        //如果是V1用户
        if (YCAppContext.getInstance().getHeaderInfo().getLevel() == 1) {
            if (getMyCommendMessage.getNextLevelFansNum() > getMyCommendMessage.getFansNum()) {
                // The gap is the threshold minus the current fans, so 3 fans against a threshold
                // of 10 reads as 7 still needed.
                tv_fans_content.setText("已邀" + getMyCommendMessage.getFansNum() + "人,还差" + (getMyCommendMessage.getNextLevelFansNum() - getMyCommendMessage.getFansNum()) + "粉丝成为V2");
            } else {
                //已满足条件则隐藏粉丝进度文案
                tv_fans_content.setVisibility(View.GONE);
            }
            if (getMyCommendMessage.getFansNum() > 0) {
                // Zero fans skip the division. With some fans and a threshold of 0, the double
                // division gives Infinity, which casts to Integer.MAX_VALUE and is capped to 100.
                progress = Math.min(100, (int) (getMyCommendMessage.getFansNum() * 100.0 / getMyCommendMessage.getNextLevelFansNum()));
            } else {
                progress = 0;
            }
        } else {
            // Levels other than 1 hide the progress bar and its text and count as full progress.
            rl_all_seekbar.setVisibility(View.GONE);
            tv_fans_content.setVisibility(View.GONE);
            progress = 100;
            tv_fans_content.setText("已成为v2用户");
        }
        // Applies progress to the bar widths; it runs after every referral message, including the
        // reload after the invite screen.
        setProgress();
        //是否展示粉丝优惠券
        if (getMyCommendMessage.getFansNum() < getMyCommendMessage.getNextLevelFansNum()) {
            iv_coupon.setVisibility(View.VISIBLE);
            Glide.with(this).load(YCAppContext.getInstance().getSystemParamsBean().getMemberFansPageRedPapperPromptImage()).into(iv_coupon);
        } else {
            iv_coupon.setVisibility(View.GONE);
        }
        tv_fans_start.setText("0粉");
        tv_fans_end.setText(getMyCommendMessage.getNextLevelFansNum() + "粉");
        // The default head portrait is shown if the referrer's photo fails to load.
        Glide.with(this).load(getMyCommendMessage.getReferMemberPhoto()).error(R.mipmap.ic_headportrait).into(iv_header);
        tv_referee_username.setText(getMyCommendMessage.getReferMemberName());
        tv_referee_time.setText(getMyCommendMessage.getReferTime());
    }

    /**
     * 设置滑动条进度
     */
    private void setProgress() {
        rl_seekbar_select.setVisibility(View.VISIBLE);
        // The unselected track's measured width is the full length, and the selected bar gets that
        // width times progress over 100, so a 300 px track at 30 gives 90 px.
        int width = rl_seekbar_unselect.getWidth();
        int height = rl_seekbar_unselect.getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_seekbar_select.getLayoutParams();
        LogUtil.e("计算" + width / 100.0 * progress);
        layoutParams.width = (int) ((width / 100.0) * progress);
        rl_seekbar_select.setLayoutParams(layoutParams);
        //计算滚动条
        if (layoutParams.width < iv_seekbar.getWidth()) {
            // The new params take their width and height from the thumb's current params, and the
            // margins are set explicitly.
            RelativeLayout.LayoutParams laparams = new RelativeLayout.LayoutParams(iv_seekbar.getLayoutParams());
            laparams.setMargins(0, 0, 0, 0);
            iv_seekbar.setLayoutParams(laparams);
        } else {
            RelativeLayout.LayoutParams laparams = new RelativeLayout.LayoutParams(iv_seekbar.getLayoutParams());
            laparams.setMargins((layoutParams.width - iv_seekbar.getWidth()), 0, 0, 0);
            iv_seekbar.setLayoutParams(laparams);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 22 reloads regardless of resultCode, so backing out of the invite screen
        // also refreshes the referral details.
        super.onActivityResult(requestCode, resultCode, data);
        //填写邀请码返回
        if (requestCode == 22) {
            mPresenter.getMyCommmendMessage();
        }
    }

    //对应onCreate()中的setContentView();
    @Override
    protected int bindLayout() {
        return R.layout.ac_follower;
    }

    //是否需要预留头部遮罩
    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void httpError(YCException e) {
        // Only shows the message as a toast and leaves the loading layout as it is, unlike
        // dataError.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
        // Also switches the loading layout to its error page, whose retry button reloads page 1.
        mLoadingLayout.onError();
    }

    @Override
    public void noData(int code) {
        // On the first page the empty page with the follower icon is shown and load-more is
        // disabled. On later pages only a no-more-data toast appears and loadedPage stays put, so
        // the next load-more asks for the same page again.
        if (from == 1) {
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.ic_follower_default));
            mLoadingLayout.onEmpty("您还没有粉丝，快去邀请吧～");
            mLoadingLayout.showEmptyAgreen(false, "", false);
            sm_content.setEnableLoadmore(false);
            // The adapter exists only after a successful load, so rows are cleared only when
            // earlier ones may still be on screen.
            if (mineFollowerListAdapter != null) {
                getMyFollowerListBeanList.clear();
                mineFollowerListAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.show("暂无更多数据");
        }
    }

    @Override
    public void requestEnd() {
        //刷新/加载结束
        if (from == 1) {
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadmore();
        }
    }
}
