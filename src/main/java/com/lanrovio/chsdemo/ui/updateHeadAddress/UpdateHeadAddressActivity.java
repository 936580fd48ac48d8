/*
 * Lets the user pick a community head, either the one nearest their stored location or the one
 * from their purchase history, and then opens MainActivity. initData sends the nearby search
 * through the injected presenter. That success callback stores the result and, only when a token
 * is present, asks for the history list. The history success callback stores that list and fills
 * both rows through setViewData. A tap on either row stores the first record of its list in
 * YCAppContext, starts MainActivity and finishes this screen, while errors from either request are
 * shown as a toast.
 */
package com.lanrovio.chsdemo.ui.updateHeadAddress;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.OtherUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.GetvillageListRequest;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.bean.response.VillageListBean;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.updateHeadAddress.di.DaggerUpdateHeadAddressComponent;
import com.lanrovio.chsdemo.ui.updateHeadAddress.di.UpdateHeadAddressModule;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;

import java.util.List;

public class UpdateHeadAddressActivity extends YCBaseActivity<UpdateHeadAddressContract.IVIew, UpdateHeadAddressPresentImpl> implements UpdateHeadAddressContract.IVIew {

    /**
     * Page index sent with the nearby search; with pageSize it is sent as a string, so initData
     * asks for page "1" with size "5".
     */
    private int from = 1;
    private int pageSize = 5;
    @BindView(R.id.ll_nearby)
    LinearLayout ll_nearby;
    @BindView(R.id.tv_nearby_headname)
    TextView tv_nearby_headname;
    @BindView(R.id.tv_nearby_headaddress)
    TextView tv_nearby_headaddress;
    @BindView(R.id.tv_nearby_distance)
    TextView tv_nearby_distance;
    @BindView(R.id.iv_nearby_select)
    ImageView iv_nearby_select;
    @BindView(R.id.ll_last_buy)
    LinearLayout ll_last_buy;
    @BindView(R.id.tv_lastbuy_headname)
    TextView tv_lastbuy_headname;
    @BindView(R.id.tv_lastbuy_headaddress)
    TextView tv_lastbuy_headaddress;
    @BindView(R.id.tv_lastbuy_distance)
    TextView tv_lastbuy_distance;
    @BindView(R.id.iv_lastbuy_select)
    ImageView iv_lastbuy_select;
    /**
     * Set by the nearby callback, which fires only for at least one record, so it stays null until
     * that request succeeds and the click handler checks for that.
     */
    private VillageListBean villageListBean;
    /**
     * Set only by the history callback, so it stays null when no token was present or the history
     * request returned no records.
     */
    private List<HeadRecords> villageHistotyList;

    /**
     * Builds the component from the app-wide component and this screen's module, then injects this
     * activity; this is how mPresenter receives its UpdateHeadAddressPresentImpl before initData
     * uses it.
     */
    @Override
    protected void setupActivityComponent() {
        DaggerUpdateHeadAddressComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .updateHeadAddressModule(new UpdateHeadAddressModule())
                .build()
                .inject(this);
    }


    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_color), true);
        // The nearby row starts marked as selected before any data has arrived.
        iv_nearby_select.setSelected(true);
    }

    @Override
    protected void initData() {
        GetvillageListRequest getvillageListRequest = new GetvillageListRequest();
        // Coordinates are read from SharedPreferences under the keys latitude and longitude; the
        // history request later reads the same two keys.
        getvillageListRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        getvillageListRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        getvillageListRequest.setCommunityHeadAddress("");
        getvillageListRequest.setPageIndex(from + "");
        getvillageListRequest.setPageSize(pageSize + "");
        mPresenter.getNearByLocationMessage(getvillageListRequest);

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_updateheadaddress;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getNearByLocationMessageSuccess(VillageListBean bean) {
        villageListBean = bean;
        // History is requested only when YCAppContext holds a non-empty token, so without one
        // setViewData is never reached and neither row is filled.
        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
            mPresenter.getVillageHistoryList(SharedPreferencesHelper.getInstance().getString("latitude"),
                    SharedPreferencesHelper.getInstance().getString("longitude"));
        }

    }

    @Override
    public void getVillageHistoryListSuccess(List<HeadRecords> bean) {
        villageHistotyList = bean;
        setViewData();
    }

    /**
     * Fills both rows from element 0 of each list: the head name after the 团长： prefix, the
     * community name, and the distance passed through OtherUtils.getTwoDecimal and placed between
     * 距离您 and km.
     */
    public void setViewData() {
        tv_nearby_headname.setText("团长：" + villageListBean.getRecords().get(0).getCommunityHeadName());
        tv_nearby_headaddress.setText(villageListBean.getRecords().get(0).getCommunityName());
        tv_nearby_distance.setText("距离您" + OtherUtils.getTwoDecimal(villageListBean.getRecords().get(0).getDistance()) + "km");

        tv_lastbuy_headname.setText("团长：" + villageHistotyList.get(0).getCommunityHeadName());
        tv_lastbuy_headaddress.setText(villageHistotyList.get(0).getCommunityName());
        tv_lastbuy_distance.setText("距离您" + OtherUtils.getTwoDecimal(villageHistotyList.get(0).getDistance()) + "km");

    }

    /**
     * Both rows route here; each case leaves early when its list has not arrived, otherwise it
     * marks its own select icon, records element 0 as the chosen head in YCAppContext, and
     * replaces this screen with MainActivity.
     */
    @OnClick({R.id.ll_nearby, R.id.ll_last_buy})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_nearby:
                // nothing to select until the nearby list has loaded
                if (villageListBean == null) {
                    break;
                }
                iv_nearby_select.setSelected(true);
                iv_lastbuy_select.setSelected(false);
                YCAppContext.getInstance().setHeadRecords(villageListBean.getRecords().get(0));
                startActivity(MainActivity.class);
                // finish removes this screen from the back stack, so Back from MainActivity does
                // not return to the picker.
                finish();
                break;
            case R.id.ll_last_buy:
                // no history when not logged in or none was returned
                if (villageHistotyList == null) {
                    break;
                }
                iv_nearby_select.setSelected(false);
                iv_lastbuy_select.setSelected(true);
                YCAppContext.getInstance().setHeadRecords(villageHistotyList.get(0));
                startActivity(MainActivity.class);
                finish();
                break;

        }
    }

    @Override
    public void noData(int type) {

    }

    @Override
    public void httpError(YCException exception) {
        // Both error paths only show the exception message as a toast; no retry is made and the
        // rows keep what they already show.
        ToastUtil.show(exception.getMsg());

    }

    @Override
    public void dataError(YCException exception) {
        ToastUtil.show(exception.getMsg());

    }

    @Override
    public void requestEnd() {

    }
}
