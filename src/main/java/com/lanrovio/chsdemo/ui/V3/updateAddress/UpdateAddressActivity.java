/*
 * 新增或编辑收货地址: collects a contact name, phone, room text and a map-picked location, then adds,
 * updates, deletes or first delivery-checks an address through the presenter. The "type" intent
 * extra picks the mode: 2 prefills the form from a serialized GetMineAddressListBean for editing,
 * 4 carries a goods list to check before saving, and other values start an empty form. Picking a
 * place in SelectMapAddressActivity returns coordinates, which start a Baidu reverse geocode. Its
 * asynchronous result fills the province, city, district and adcode fields that every request
 * sends. Presenter callbacks close the screen on success or, after a check, ask the user to
 * confirm saving.
 */
package com.lanrovio.chsdemo.ui.V3.updateAddress;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.cloud.CloudManager;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UtilTools;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.AddMineAddressRequest;
import com.lanrovio.chsdemo.bean.request.V3.CheckAddressRequest;
import com.lanrovio.chsdemo.bean.request.V3.Goods;
import com.lanrovio.chsdemo.bean.response.V3.CheckAddressBean;
import com.lanrovio.chsdemo.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsdemo.dialog.PaySelectAddressDialog;
import com.lanrovio.chsdemo.ui.V3.selectMapAddress.SelectMapAddressActivity;
import com.lanrovio.chsdemo.ui.V3.updateAddress.di.DaggerUpdateAddressComponent;
import com.lanrovio.chsdemo.ui.V3.updateAddress.di.UpdateAddressModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增地址
 */
public class UpdateAddressActivity extends YCBaseActivity<UpdateAddressContract.IVIew, UpdateAddressPresentImpl> implements UpdateAddressContract.IVIew, OnGetGeoCoderResultListener {


    @BindView(R.id.edit_user_address)
    EditText edit_user_address;
    @BindView(R.id.edit_user_name)
    EditText edit_user_name;
    @BindView(R.id.edit_user_phone)
    EditText edit_user_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    /**
     * Set only in edit mode (type 2) from the bean's id; delete and update send it, and it stays
     * null in the other modes.
     */
    private String addressId;
    /**
     * Defaults to 1 (add); initView overwrites it from the "type" extra, and the confirm handler
     * branches on it.
     */
    private int type = 1;
    /**
     * Mirrors iv_default's selected state; the click toggle and getAddressInfoSuccess always
     * change both together.
     */
    private boolean isDefault = false;
    private CloudManager mCloudManager;
    private GetMineAddressListBean getMineAddressListBean;
    /**
     * Created in initView with this activity as its listener, so reverse geocode results come back
     * to onGetReverseGeoCodeResult.
     */
    GeoCoder mSearch = null; // 搜索模块，也可去掉地图模块独立使用
    /**
     * Kept as the strings received from the map picker or the bean; they are parsed with
     * Float.valueOf only for geocoding and sent unparsed in requests.
     */
    private String lat;
    private String lon;
    /**
     * These four keep their earlier values (null at first) until a reverse geocode result arrives,
     * because only onGetReverseGeoCodeResult assigns them.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    private String adcode;
    private String roomNumber;
    /**
     * Set only in type 4 from the "selectList" extra and sent with the delivery check request.
     */
    private List<Goods> goodsList;

    @Override
    protected void setupActivityComponent() {
        // Builds the update-address component from the application-wide component and a new
        // UpdateAddressModule, then injects this activity into it.
        DaggerUpdateAddressComponent.builder().
                        yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .updateAddressModule(new UpdateAddressModule())
                .build().inject(UpdateAddressActivity.this);
    }


    @Override
    protected void initView() {
        // Read first because the title, delete button and confirm logic all depend on it; a
        // missing extra counts as 1.
        type = getIntent().getIntExtra("type", 1);
        //地理编码检索实例
        mSearch = GeoCoder.newInstance();
        // 设置查询结果监听者
        mSearch.setOnGetGeoCodeResultListener(this);
        // The geocoder must already exist here because the edit branch calls
        // getAddressInfoSuccess, which starts a reverse geocode.
        if (type == 2) {
            tv_back.setText("编辑收货地址");
            getMineAddressListBean = (GetMineAddressListBean) getIntent().getSerializableExtra("addressDetail");
            // The id is turned into text by concatenation, for example 15 becomes "15".
            addressId = getMineAddressListBean.getAddressId() + "";

            // Reuses the presenter callback to prefill the form and reverse-geocode the stored
            // coordinates, so the region fields and adcode are filled again for the existing
            // address.
            getAddressInfoSuccess(getMineAddressListBean);
        } else if (type == 4) {
            // Raw cast of the serialized extra; the list is kept only for the later
            // CheckAddressRequest.
            goodsList = (ArrayList) getIntent().getSerializableExtra("selectList");
            tv_back.setText("新增收货地址");
            tv_delete.setVisibility(View.GONE);
        } else {
            tv_back.setText("新增收货地址");
            tv_delete.setVisibility(View.GONE);
        }


    }

    /**
     * The forward geocode result is only logged, and a missing or failed result shows a toast.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(UpdateAddressActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        String strInfo = String.format("纬度：%f 经度：%f",
                result.getLocation().latitude, result.getLocation().longitude);
        LogUtil.e("编码" + strInfo);

    }

    /**
     * Stores the region names and adcode that go into every add, update and check request; the
     * adcode becomes text through concatenation.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // On a null or failed result the earlier region values stay unchanged.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(UpdateAddressActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        provinceName = result.getAddressDetail().province;
        cityName = result.getAddressDetail().city;
        districtName = result.getAddressDetail().district;
        adcode = result.getAddressDetail().adcode + "";
        LogUtil.e("编码" + adcode);
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.rl_select_address, R.id.tv_sure, R.id.ll_back, R.id.tv_delete, R.id.iv_default})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                finish();
                break;
            }

            // Flips the icon's selected state and isDefault together so the saved flag matches
            // what the user sees.
            case R.id.iv_default: {
                if (iv_default.isSelected()) {
                    iv_default.setSelected(false);
                    isDefault = false;

                } else {
                    isDefault = true;
                    iv_default.setSelected(true);

                }
                break;
            }
            case R.id.tv_delete: {
                // Sends addressId, which is set only in edit mode, the only mode that keeps the
                // delete button visible.
                mPresenter.deleteAddress(addressId);
                break;
            }
            case R.id.tv_sure: {
                // Checks run in order: name, phone and room text must be non-empty, then the phone
                // must pass UtilTools.isPhoneNumber, then a location must be shown in tv_address.
                // Each failure shows its own toast.
                if (!TextUtils.isEmpty(edit_user_name.getText().toString()) && !TextUtils.isEmpty(edit_user_phone.getText().toString()) &&
                        !TextUtils.isEmpty(edit_user_address.getText().toString())) {
                    if (UtilTools.isPhoneNumber(edit_user_phone.getText().toString())) {
                        if (type == 1) {
                            // tv_address gets text only from the map picker result or a prefilled
                            // bean, so an empty value means no location was chosen yet.
                            if (!TextUtils.isEmpty(tv_address.getText().toString())) {
                                // A new address carries no id, which is how add differs from the
                                // update branch below.
                                AddMineAddressRequest addMineAddressRequest = new AddMineAddressRequest();
                                addMineAddressRequest.setAddress(tv_address.getText().toString());
                                addMineAddressRequest.setProvinceName(provinceName);
                                addMineAddressRequest.setCityName(cityName);
                                addMineAddressRequest.setDistrictName(districtName);
                                addMineAddressRequest.setLinkmanName(edit_user_name.getText().toString());
                                addMineAddressRequest.setMobile(edit_user_phone.getText().toString());
                                addMineAddressRequest.setIfDefault(isDefault);
                                addMineAddressRequest.setLatitude(lat);
                                addMineAddressRequest.setLongitude(lon);
                                addMineAddressRequest.setRoomNumber(edit_user_address.getText().toString());
                                addMineAddressRequest.setAdcode(adcode);
                                mPresenter.addMineAddress(addMineAddressRequest);
                            } else {
                                ToastUtil.show("请点击进入地图页面选择位置信息");
                            }
                        } else if (type == 4) {
                            if (!TextUtils.isEmpty(tv_address.getText().toString())) {
                                // Sends only the goods and location for a server-side delivery
                                // check; saving happens later in checkAddress.
                                CheckAddressRequest checkAddressRequest = new CheckAddressRequest();
                                checkAddressRequest.setGoods(goodsList);
                                checkAddressRequest.setLatitude(lat);
                                checkAddressRequest.setLongitude(lon);
                                checkAddressRequest.setAdcode(adcode);
                                mPresenter.checkAddress(checkAddressRequest);
                            } else {
                                ToastUtil.show("请点击进入地图页面选择位置信息");
                            }
                        } else {
                            // Any type other than 1 and 4, including edit mode 2, updates the
                            // address identified by addressId.
                            if (!TextUtils.isEmpty(tv_address.getText().toString())) {
                                AddMineAddressRequest addMineAddressRequest = new AddMineAddressRequest();
                                addMineAddressRequest.setAddressId(addressId);
                                addMineAddressRequest.setAddress(tv_address.getText().toString());
                                addMineAddressRequest.setProvinceName(provinceName);
                                addMineAddressRequest.setCityName(cityName);
                                addMineAddressRequest.setDistrictName(districtName);
                                addMineAddressRequest.setLinkmanName(edit_user_name.getText().toString());
                                addMineAddressRequest.setMobile(edit_user_phone.getText().toString());
                                addMineAddressRequest.setIfDefault(isDefault);
                                addMineAddressRequest.setLatitude(lat);
                                addMineAddressRequest.setLongitude(lon);
                                addMineAddressRequest.setRoomNumber(edit_user_address.getText().toString());
                                addMineAddressRequest.setAdcode(adcode);
                                mPresenter.updateAddress(addMineAddressRequest);
                            } else {
                                ToastUtil.show("请点击进入地图页面选择位置信息");
                            }
                        }
                    } else {
                        ToastUtil.show("请输入正确的手机号");
                    }
                } else {
                    ToastUtil.show("请填写收货人地址信息");
                }
                break;
            }
            case R.id.rl_select_address: {
                Intent intent = new Intent(UpdateAddressActivity.this, SelectMapAddressActivity.class);
                // Request code 21 must match the check in onActivityResult, or the picked location
                // is ignored.
                startActivityForResult(intent, 21);
                break;
            }
        }
    }


    @Override
    public void getAddressInfoSuccess(GetMineAddressListBean getAddresInfo) {
        edit_user_name.setText(getAddresInfo.getLinkmanName());
        edit_user_phone.setText(getAddresInfo.getMobile());
        tv_address.setText(getAddresInfo.getAddress());
        edit_user_address.setText(getAddresInfo.getRoomNumber());
        if (getAddresInfo.isIfDefault()) {
            iv_default.setSelected(true);
            isDefault = true;
        } else {
            isDefault = false;
            iv_default.setSelected(false);
        }
        LatLng ptCenter = new LatLng(Float.valueOf(getAddresInfo.getLatitude()), Float.valueOf(getAddresInfo.getLongitude()));
        // 反Geo搜索
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .newVersion(1)
                .location(ptCenter));
        // Keeps the bean's original coordinate strings rather than the parsed float values.
        lat = getAddresInfo.getLatitude();
        lon = getAddresInfo.getLongitude();

    }

    @Override
    public void addMineAddressSuccess(boolean addMineAddressIsSuccess) {
        if (addMineAddressIsSuccess) {
            finish();

        }
    }

    @Override
    public void updateAddressSuccess(boolean updateAddressIsSuccess) {
        if (updateAddressIsSuccess) {
            finish();

        }
    }

    @Override
    public void setDefaultAddress(boolean setDefaultIsSuccess) {
        if (setDefaultIsSuccess) {
            finish();

        }
    }

    @Override
    public void deleteAddress(boolean deleteIsSuccess) {
        if (deleteIsSuccess) {
            finish();

        }
    }

    @Override
    public void checkAddress(CheckAddressBean checkAddressBean) {
        if (checkAddressBean.getAllGoodsNum() == checkAddressBean.getCanSendGoodsNum()) {
            // The request is built from the form as it stands when the check result arrives, not
            // as it was when confirm was tapped.
            AddMineAddressRequest addMineAddressRequest = new AddMineAddressRequest();
            addMineAddressRequest.setAddress(tv_address.getText().toString());
            addMineAddressRequest.setProvinceName(provinceName);
            addMineAddressRequest.setCityName(cityName);
            addMineAddressRequest.setDistrictName(districtName);
            addMineAddressRequest.setLinkmanName(edit_user_name.getText().toString());
            addMineAddressRequest.setMobile(edit_user_phone.getText().toString());
            addMineAddressRequest.setIfDefault(isDefault);
            addMineAddressRequest.setLatitude(lat);
            addMineAddressRequest.setLongitude(lon);
            addMineAddressRequest.setRoomNumber(edit_user_address.getText().toString());
            addMineAddressRequest.setAdcode(adcode);
            mPresenter.addMineAddress(addMineAddressRequest);
        } else if (checkAddressBean.getCanSendGoodsNum() == 0) {
            PaySelectAddressDialog sureAndCancelDialog = new PaySelectAddressDialog(UpdateAddressActivity.this, "部分商品暂不支持配送", "该地址不支持部分商品配送,是否保存使用");
            sureAndCancelDialog.setOnOkClickLisenter(new PaySelectAddressDialog.OnOkClickLisenter() {
                @Override
                public void OnOK() {
                    AddMineAddressRequest addMineAddressRequest = new AddMineAddressRequest();
                    addMineAddressRequest.setAddress(tv_address.getText().toString());
                    addMineAddressRequest.setProvinceName(provinceName);
                    addMineAddressRequest.setCityName(cityName);
                    addMineAddressRequest.setDistrictName(districtName);
                    addMineAddressRequest.setLinkmanName(edit_user_name.getText().toString());
                    addMineAddressRequest.setMobile(edit_user_phone.getText().toString());
                    addMineAddressRequest.setIfDefault(isDefault);
                    addMineAddressRequest.setLatitude(lat);
                    addMineAddressRequest.setLongitude(lon);
                    addMineAddressRequest.setRoomNumber(edit_user_address.getText().toString());
                    addMineAddressRequest.setAdcode(adcode);
                    mPresenter.addMineAddress(addMineAddressRequest);
                }
            });
            sureAndCancelDialog.show();
        } else {
            PaySelectAddressDialog sureAndCancelDialog = new PaySelectAddressDialog(UpdateAddressActivity.this, "商品暂不支持配送", "该地址不支持商品配送,是否保存使用");
            sureAndCancelDialog.setOnOkClickLisenter(new PaySelectAddressDialog.OnOkClickLisenter() {
                @Override
                public void OnOK() {
                    AddMineAddressRequest addMineAddressRequest = new AddMineAddressRequest();
                    addMineAddressRequest.setAddress(tv_address.getText().toString());
                    addMineAddressRequest.setProvinceName(provinceName);
                    addMineAddressRequest.setCityName(cityName);
                    addMineAddressRequest.setDistrictName(districtName);
                    addMineAddressRequest.setLinkmanName(edit_user_name.getText().toString());
                    addMineAddressRequest.setMobile(edit_user_phone.getText().toString());
                    addMineAddressRequest.setIfDefault(isDefault);
                    addMineAddressRequest.setLatitude(lat);
                    addMineAddressRequest.setLongitude(lon);
                    addMineAddressRequest.setRoomNumber(edit_user_address.getText().toString());
                    addMineAddressRequest.setAdcode(adcode);
                    mPresenter.addMineAddress(addMineAddressRequest);
                }
            });
            sureAndCancelDialog.show();
        }

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_update_address;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void httpError(YCException httpException) {
        ToastUtil.show(httpException.getMsg());
    }

    @Override
    public void dataError(YCException dataException) {
        ToastUtil.show(dataException.getMsg());
    }


    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 21 && data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("selectAddress"))) {
                String addressName = data.getStringExtra("selectAddress");
                lon = data.getStringExtra("lon");
                lat = data.getStringExtra("lat");
                tv_address.setText(addressName);
                LogUtil.e("经纬度" + lon + "-------" + lat);
                //经纬度反向搜索地址信息
                LatLng ptCenter = new LatLng(Float.valueOf(lat), Float.valueOf(lon));
                // 反Geo搜索
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .newVersion(1)
                        .location(ptCenter));


            }
        }


    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent returnIntent = new Intent();
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时，释放云检索
        if (mCloudManager != null)
            mCloudManager.destroy();
    }


}
