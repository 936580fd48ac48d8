/*
 * Shows the user's balance amounts and a paged list of balance records, filtered by type and
 * month. initData asks the presenter for the balance summary and for the record types; the type
 * callback picks the first type and sends the first list request. Every later request is rebuilt
 * from the shared fields type, yearMonth, from and pageSize. Refresh, reload, a month change and a
 * type change reset from to 1, and load-more increments it. The success, noData, error and
 * requestEnd callbacks read from to decide whether to replace or append records and which
 * indicator to close.
 */
package com.lanrovio.chsdemo.ui.V3.mineBalance;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.V3.MineBalanceListAdapter;
import com.lanrovio.chsdemo.bean.request.V3.MineBalanceListRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetBalanceMessageBean;
import com.lanrovio.chsdemo.bean.response.V3.MineBalanceInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.MineBalanceSelectTypeBean;
import com.lanrovio.chsdemo.ui.V3.electronicContarct.ElectronicContractActivity;
import com.lanrovio.chsdemo.ui.V3.mineBalance.di.DaggerMineBalanceComponent;
import com.lanrovio.chsdemo.ui.V3.mineBalance.di.MineBalanceModule;
import com.lanrovio.chsdemo.ui.V3.withDraw.WithDrawActivity;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//完成界面逻辑主类，需要继承YCBaseActivity 来实现主要逻辑
public class MineBalanceActivity extends YCBaseActivity<MineBalanceContract.IVIew,MineBalancePresentImpl> implements MineBalanceContract.IVIew{

    @BindView(R.id.sm_consume)
    SmartRefreshLayout sm_consume;
    @BindView(R.id.rcv_consume)
    RecyclerView rcv_consume;
    @BindView(R.id.tv_balance_count)
    TextView tv_balance_count;
    @BindView(R.id.tv_mine_balance)
    TextView tv_mine_balance;
    @BindView(R.id.tv_estimate_lurce)
    TextView tv_estimate_lurce;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_select_type)
    TextView tv_select_type;
    @BindView(R.id.tv_withdraw)
    TextView tv_withdraw;

    /**
     * Wraps rcv_consume to switch between the data, empty and error states; its error and empty
     * buttons both reload page 1.
     */
    DefaultLoadingLayout mLoadingLayout;
    private TimePickerView mPvTime;
    /**
     * 1-based index of the page last requested; the callbacks compare it with 1 to tell a first
     * page from a load-more.
     */
    private int from = 1;
    /**
     * Sent with each request, and also the threshold that getBalanceInfoSuccess uses to enable or
     * disable load-more.
     */
    private int pageSize = 10;
    /**
     * Value of the selected record type; it stays 0 until getBalanceSelectTypeSuccess sets it from
     * the first returned type.
     */
    private int type=0;
    /** Month sent with each list request, "yyyy-MM": the current one until another is picked. */
    private String yearMonth = CalendarUtils.getYearMonthTime();
    private MineBalanceListAdapter mineBalanceListAdapter;
    /**
     * Holds the type options in the order the picker shows them, so a picker index maps straight
     * to a type value.
     */
    private List<MineBalanceSelectTypeBean> mineBalanceSelectTypeBeans = new ArrayList<>();
    private List<MineBalanceInfoBean.Records> balanceInfoList = new ArrayList<>();
    private GetBalanceMessageBean mGetBalanceMessageBean;
    @Override
    protected void setupActivityComponent() {
        // Supplies mPresenter, which initData and the listeners use, with the application
        // component from YCAppContext as the builder's dependency.
        DaggerMineBalanceComponent.
                builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .mineBalanceModule(new MineBalanceModule())
                .build().
                inject(this);
    }

    @Override
    protected void initView() {
        // The withdraw button is hidden when the system parameter equals the string "0"; any other
        // value leaves it visible.
        if (YCAppContext.getInstance().getSystemParamsBean().getAppShowWithdrawButton().equals("0")){
            tv_withdraw.setVisibility(View.GONE);
        }
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; a MONTH value of 2 is shown as 3, with no
        // leading zero.
        tv_time.setText(c.get(Calendar.YEAR)+"-"+(c.get(Calendar.MONTH)+1));
        // Vertical scrolling is turned off on the RecyclerView itself, so the list never scrolls
        // on its own.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcv_consume.setLayoutManager(linearLayoutManager2);
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, rcv_consume);
        View.OnClickListener mOnReloadListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reload restarts from page 1 with the loading indicator turned on.
                mPresenter.setShowLoading(true);
                from = 1;
                getBalanceList();
            }
        };
        mLoadingLayout.setErrorButtonListener(mOnReloadListener);
        mLoadingLayout.setEmptyButtonListener(mOnReloadListener);
        sm_consume.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page without the loading indicator; if this request
                // fails, httpError steps from back again.
                mPresenter.setShowLoading(false);
                from++;
                getBalanceList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.setShowLoading(true);
                from = 1;
                getBalanceList();
            }
        });
    }

    @Override
    protected void initData() {
        // The record list is not requested here, because a type must be known first:
        // getBalanceSelectTypeSuccess sends the first list request.
        mPresenter.setShowLoading(true);
        mPresenter.getBalanceMessage();
        mPresenter.getBalanceSelectType();


    }

    /**
     * Builds a request from the current type, month and page index.
     */
    public void getBalanceList(){
        MineBalanceListRequest mineBalanceListRequest  = new MineBalanceListRequest();
        mineBalanceListRequest.setType(type);
        mineBalanceListRequest.setYearMonth(yearMonth);
        mineBalanceListRequest.setPageIndex(from);
        mineBalanceListRequest.setPageSize(pageSize);
        mPresenter.getBalanceList(mineBalanceListRequest);
    }
    @OnClick({R.id.ll_select_date,R.id.ll_back,R.id.ll_select_condition,R.id.rl_rules,R.id.tv_withdraw})
    void OnClickView(View  view){
        switch (view.getId()){
            case R.id.ll_back://返回键
                finish();
                break;
            case R.id.ll_select_date://选择时间
                showDate();
                break;
            case  R.id.ll_select_condition://选择类型
                showPickerView();
                break;
            case R.id.rl_rules://规则 说明
                // Opens the rules page in OtherH5Activity and passes type 4, a title and the page
                // address as extras.
                Intent intent = new Intent(this, OtherH5Activity.class);
                intent.putExtra("type", 4);
                intent.putExtra("title", "余额说明");
                intent.putExtra("url", "https://chs.example/app/common/remain_remark.html");
                startActivity(intent);
                break;
            case R.id.tv_withdraw:
                // mGetBalanceMessageBean is assigned only in getBalanceMessageSuccess; until then
                // the tap is ignored. Signed users go to withdraw; others go to the contract screen first.
                if (mGetBalanceMessageBean == null){
                    break;
                }
                if (mGetBalanceMessageBean.isIfSign()){
                    Intent intentWithDraw = new Intent(this, WithDrawActivity.class);
                    // Request code 220 is matched in onActivityResult, which refreshes the balance
                    // summary once the withdraw screen returns.
                    startActivityForResult(intentWithDraw,220);
                }else{
                    startActivity(ElectronicContractActivity.class);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void getBalanceMessageSuccess(GetBalanceMessageBean getBalanceMessageBean) {
        // Kept so that the withdraw button can check isIfSign; the three amount views are set
        // directly from the bean.
        mGetBalanceMessageBean = getBalanceMessageBean;
        tv_balance_count.setText(getBalanceMessageBean.getTotalRemain());
        tv_mine_balance.setText(getBalanceMessageBean.getRemain());
        tv_estimate_lurce.setText(getBalanceMessageBean.getExpectedRemain());

    }

    @Override
    public void getBalanceInfoSuccess(MineBalanceInfoBean mineBalanceInfoBean) {
        mLoadingLayout.onShowData();
        // Fewer records than pageSize means the last page was reached. With pageSize 10, a page of
        // 7 records disables load-more, while a page of exactly 10 keeps it enabled.
        if (mineBalanceInfoBean.getRecords().size()<pageSize){
            sm_consume.setEnableLoadmore(false);
        }else{
            sm_consume.setEnableLoadmore(true);
        }
        // Page 1 replaces the list and discards the adapter, so a fresh adapter is bound below;
        // later pages append their records and only notify the existing adapter.
        if (from==1){
            balanceInfoList.clear();
            balanceInfoList = mineBalanceInfoBean.getRecords();
            mineBalanceListAdapter = null;
        }else{
            balanceInfoList.addAll(mineBalanceInfoBean.getRecords());
        }
        if (mineBalanceListAdapter==null){
            mineBalanceListAdapter = new MineBalanceListAdapter(this,balanceInfoList);
            rcv_consume.setAdapter(mineBalanceListAdapter);
        }else{
            mineBalanceListAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void getBalanceSelectTypeSuccess(List<MineBalanceSelectTypeBean> mineBalanceSelectTypeBeans) {
        this.mineBalanceSelectTypeBeans = mineBalanceSelectTypeBeans;
        // Defaults to the first type returned, and an empty list makes get(0) throw
        // IndexOutOfBoundsException; the tv_select_type label is left unchanged here.
        type = mineBalanceSelectTypeBeans.get(0).getValue();
        getBalanceList();
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_balance; //绑定视图ID
    }

    @Override
    protected int getFristTopViewId() {
        return 0;//获取第一个top 的视图ID
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        // A failed load-more closes the load-more indicator and steps from back, so the next
        // load-more asks for the same page again; a failed page-1 request only shows the toast.
        if (from > 1) {
            sm_consume.finishLoadmore();
            from--;
        }
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
        // Puts the wrapped list in the error state, whose button reloads page 1.
        mLoadingLayout.onError();
    }

    @Override
    public void noData(int code) {
        // On page 1 the list area shows the empty state, load-more is disabled and any records
        // already shown are cleared; on later pages only a toast appears and from keeps its value.
        if (from==1){
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.ic_balance_default));
            mLoadingLayout.onEmpty("暂无记录，试试看切换收支类型和月份哟～");
            mLoadingLayout.showEmptyAgreen(false,"",false);
            sm_consume.setEnableLoadmore(false);
            if (mineBalanceListAdapter!=null){
                balanceInfoList.clear();
                mineBalanceListAdapter.notifyDataSetChanged();
            }
        }else {
            ToastUtil.show("暂无更多数据");
        }
    }

    @Override
    public void requestEnd() {
        // Closes the indicator that matches the kind of request: the refresh indicator for page 1
        // and the load-more indicator for any other page.
        if (from == 1) {
            sm_consume.finishRefresh();
        } else {
            sm_consume.finishLoadmore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 220, including a cancel, fetches the balance summary again; the
        // record list is not reloaded.
        if (requestCode==220){
            mPresenter.setShowLoading(true);
            mPresenter.getBalanceMessage();
        }
    }

    private void showDate(){
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        // The picker range runs from a fixed start date up to today, and setType below limits the
        // columns to year and month.
        startDate.set(2019,3,1);
        c.set(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
        LogUtil.e(c.get(Calendar.YEAR)+"日期"+(c.get(Calendar.MONTH)+1));
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A picked month resets the list to page 1 and reloads it with the new yearMonth;
                // picking the third month gives a value of the form yyyy-03.
                String date1 = getTime(date);
                tv_time.setText(date1);
                LogUtil.e(date1);
                yearMonth = date1;
                from = 1;
                getBalanceList();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(20)
                .setTitleText("选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.color_333))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.color_999))
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setRangDate(startDate,c)
                .setBackgroundId(0xFFFFFFFF)
                .setLabel("","","","","","")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        mPvTime.show();
    }
    //完成日期显示的格式
    private String getTime(Date date) {
        // Produces the yyyy-MM form, which is used both for the tv_time label after a pick and for
        // the yearMonth sent with the request.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    private void showPickerView(){
        List<String> listData = new ArrayList<>();
        // Labels are copied in list order so that options1 indexes both listData and
        // mineBalanceSelectTypeBeans; until the types load, the picker has no options.
        for (int i = 0; i < mineBalanceSelectTypeBeans.size(); i++) {
            listData.add(mineBalanceSelectTypeBeans.get(i).getLabel());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_select_type.setText(listData.get(options1));
                type =  mineBalanceSelectTypeBeans.get(options1).getValue();
                from = 1;
                getBalanceList();
            }
        }).setSelectOptions(0).setOutSideCancelable(false).build();
        pvOptions.setPicker(listData);
        pvOptions.setTitleText("余额选择");
        pvOptions.show();

    }
}
