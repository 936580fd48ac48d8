/*
 * Screen where the user picks a logistics company from a list fetched through the presenter in
 * initData and types a waybill number. Both are then submitted with the refund id taken from the
 * launching intent. The fetch callback fills two parallel lists, display names and beans, and the
 * picker reads both by the same index to get the chosen company id. The confirm button validates
 * both fields, builds a FillWayBillNumberRequest and hands it to the presenter. On a true result
 * the screen posts an event and closes two seconds later.
 */
package com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.FillWayBillNumberRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetLogisticsCompanyBean;
import com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber.di.DaggerFillWayBillNumberComponent;
import com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber.di.FillInWayBillNumberModule;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FillInWayBillNumberActivity extends YCBaseActivity<FillWayBillNumberContract.IVIew, FillInWayBillNumberPresentImpl> implements FillWayBillNumberContract.IVIew {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_logistics_company)
    TextView tv_logistics_company;
    @BindView(R.id.edit_logistics_number)
    EditText edit_logistics_number;

    /**
     * listData holds the names shown in the picker and getLogisticsCompanyBeanList the matching
     * beans; the picker relies on both having the same order.
     */
    private List<String> listData = new ArrayList<>();
    private List<GetLogisticsCompanyBean> getLogisticsCompanyBeanList = new ArrayList<>();
    private String refundId;
    /**
     * Stays null until a picker selection is made, which is how the submit check knows no company
     * was chosen.
     */
    private String returnExpressCompanyId;
    private String returnExpressId;
    private Handler handler;

    @Override
    protected void setupActivityComponent() {

        // Must run before the presenter is used, because inject sets mPresenter through the
        // activity's members injector.
        DaggerFillWayBillNumberComponent.builder().
                yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .fillInWayBillNumberModule(new FillInWayBillNumberModule())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("订单详情");
        // refundId is null if the intent lacks the extra, and it is put into the request
        // unchanged.
        refundId=getIntent().getStringExtra("refundId");
        handler=new Handler();
    }

    @Override
    protected void initData() {
        mPresenter.getLogisticsCompany();
    }

    @OnClick({R.id.ll_back,R.id.rl_logistics_company,R.id.tv_sure})
    void OnClickView(View v){
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_logistics_company:
                showPickerView();
                break;
            case R.id.tv_sure:
                // The number is read at tap time. The company is checked first, so with both
                // fields empty only the company toast shows.
                returnExpressId = edit_logistics_number.getText().toString();
                if (!TextUtils.isEmpty(returnExpressCompanyId)) {
                    if (!TextUtils.isEmpty(returnExpressId)) {
                        FillWayBillNumberRequest fillWayBillNumberRequest = new FillWayBillNumberRequest();
                        fillWayBillNumberRequest.setRefundId(refundId);
                        fillWayBillNumberRequest.setReturnExpressCompanyId(returnExpressCompanyId);
                        fillWayBillNumberRequest.setReturnExpressId(returnExpressId);
                        mPresenter.setLogisticsMessage(fillWayBillNumberRequest);
                    }else {
                        ToastUtil.show("请填写物流单号");
                    }
                }else {
                    ToastUtil.show("请选择物流公司");
                }
                break;

        }
    }
    @Override
    protected int bindLayout() {
        return R.layout.ac_fillin_walbillnumber;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getLogisticsCompanySuccess(List<GetLogisticsCompanyBean> getLogisticsCompanyBeanList) {
        // The bean list reference is replaced, while names are appended in the same iteration
        // order, so index i in listData names the bean at index i.
        this.getLogisticsCompanyBeanList=getLogisticsCompanyBeanList;
        for (GetLogisticsCompanyBean getLogisticsCompanyBean : getLogisticsCompanyBeanList) {
            listData.add(getLogisticsCompanyBean.getExpressCompanyName());
        }
    }
    @Override
    public void setLogisticsMessageSuccess(boolean b) {
        if (b) {
            ToastUtil.show("填写成功");
            // Posts an EventBean on the default EventBus for subscribers elsewhere, then finish()
            // runs 2000 ms later on the handler; a false result does nothing.
            EventBus.getDefault().post(new EventBean(524583));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },2000L);
        }
    }

    @Override
    public void httpError(YCException e) {
        // Both error paths only show the exception's message as a toast.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int i) {

    }

    @Override
    public void requestEnd() {

    }

    /**
     * Builds a new picker on each tap, starting at position 0, and tapping outside does not
     * dismiss it. If the list is still empty, the index guard returns before anything is set.
     * Example: picking the third entry gives options1 = 2, shows listData.get(2) and stores the id
     * of bean 2.
     */
    private void showPickerView(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 < 0 || options1 >= listData.size()) {
                    return;
                }
                tv_logistics_company.setText(listData.get(options1));
                returnExpressCompanyId= getLogisticsCompanyBeanList.get(options1).getExpressCompanyId();
            }
        }) .setSelectOptions(0)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(listData);
        pvOptions.setTitleText("物流公司");
        pvOptions.show();
    }
}
