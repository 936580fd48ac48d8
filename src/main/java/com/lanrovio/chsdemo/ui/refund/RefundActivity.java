/*
 * Collects an after-sale refund application for one order: it shows the refund amount and return
 * address, lets the user pick a refund cause and an express company, attach up to three photos,
 * and submit. initView reads the order request, pay type and express type from the launching
 * Intent, and initData then asks the presenter for the amount, the causes and the companies; their
 * success callbacks fill the fields that the pickers and submission read later. Submission runs in
 * two steps: tv_commit uploads the local image files, then UploadPhotoSuccess stores the returned
 * URLs and calls setRefundData, which builds the request from screen text and state. Camera and
 * gallery results arrive in onActivityResult, where each image is compressed to a file whose path
 * is appended to imagePathList before the list is rebound.
 */
package com.lanrovio.chsdemo.ui.refund;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.SDCardUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.primission.PermissionsActivity;
import com.lanrovio.baselib.utils.primission.PermissionsChecker;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.PhotoAdapter;
import com.lanrovio.chsdemo.bean.request.GetRefundMoneyRequest;
import com.lanrovio.chsdemo.bean.request.UploadRefundDataRequest;
import com.lanrovio.chsdemo.bean.response.RefundCauseDataList;
import com.lanrovio.chsdemo.bean.response.UploadPhotoBean;
import com.lanrovio.chsdemo.bean.response.V3.GetLogisticsCompanyBean;
import com.lanrovio.chsdemo.bean.response.V3.RefundOrderMoneyBean;
import com.lanrovio.chsdemo.ui.refund.di.DaggerRefundComponent;
import com.lanrovio.chsdemo.ui.refund.di.RefundModule;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the view interface so that mPresenter, injected through setupActivityComponent, can
 * report results through the callback methods below.
 */
public class RefundActivity extends YCBaseActivity<RefundContract.IVIew, RefundPresentImpl> implements RefundContract.IVIew {


    @BindView(R.id.ll_all)
    RelativeLayout ll_all;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.recy_image)
    RecyclerView recy_image;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.rl_refund_cause)
    RelativeLayout rl_refund_cause;
    @BindView(R.id.tv_refundcause)
    TextView tv_refundcause;
    @BindView(R.id.tv_refund_money_count)
    TextView tv_refund_money_count;
    @BindView(R.id.tv_getproduct_username)
    TextView tv_getproduct_username;
    @BindView(R.id.tv_getproduct_userphone)
    TextView tv_getproduct_userphone;
    @BindView(R.id.tv_getproduct_useraddress)
    TextView tv_getproduct_useraddress;
    @BindView(R.id.tv_getproduct_money)
    TextView tv_getproduct_money;
    @BindView(R.id.edit_refund_instruction_number)
    EditText edit_refund_instruction_number;
    @BindView(R.id.edit_refund_instruction)
    EditText edit_refund_instruction;
    @BindView(R.id.tv_refund_logistics_company)
    TextView tv_refund_logistics_company;
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;

    /**
     * Only the camera path checks this whole set, through PermissionsChecker and
     * PermissionsActivity; the gallery path requests WRITE_EXTERNAL_STORAGE alone.
     */
    static final String[] PERMISSIONS = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};
    /**
     * Set by takePhotoMethod before the camera starts and read back in the TAKE_PHOTO branch of
     * onActivityResult, because the captured image is written to this URI rather than returned in
     * the result Intent.
     */
    private Uri photoUri;
    private PopupWindow popupWindow;
    private final int TAKE_PHOTO = 0;
    /**
     * Evaluates to 10; each request code must differ from the others (0, 2, 4), because
     * onActivityResult tells its branches apart by request code alone.
     */
    private final int CROP_PHOTO = 1 + 9;
    private static final int SELECT_PHOTO = 2;

    private static final int REQUEST_PERMISSION = 0x004;
    /**
     * Holds the most recent compressed image file; only its absolute path is kept in
     * imagePathList.
     */
    private File bitMapFile = new File("");
    private Uri imageUri;
    /**
     * Local paths of compressed images in the order they were added; its size caps adding at three
     * and gates submission.
     */
    private List<String> imagePathList = new ArrayList<>();//接收数据集

    /**
     * URLs returned by the photo upload. This list is refilled on each successful upload, so it
     * holds only the URLs of the latest upload.
     */
    private List<String> photoGroup = new ArrayList<>();//上传图片路径集合
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    private GetRefundMoneyRequest getRefundMoneyRequest;
    /**
     * Express company names, appended in the same order as getLogisticsCompanyBeanList, so a
     * picker index selects the matching entry in both lists.
     */
    private List<String> listData = new ArrayList<>();
    /**
     * Stays "" when no company is picked, and that empty string is what setRefundData sends.
     */
    private String companyId = "";//物流公司Id

    /**
     * Null until the causes arrive, and showPickerView does nothing while it is null.
     */
    private List<RefundCauseDataList> refundCauseDataLists;
    private List<GetLogisticsCompanyBean> getLogisticsCompanyBeanList = new ArrayList<>();
    /**
     * Default 0 until a cause is picked; setRefundData guards on the cause text shown rather than
     * on this value.
     */
    private int refundCauseId;
    /**
     * Must hold an integer string, since getRefundMoneyCountSuccess parses it with
     * Integer.parseInt.
     */
    private String payType;
    private String expressType;//包邮还是不包邮

    @Override
    protected void setupActivityComponent() {
        // Builds the screen's component from the application component plus RefundModule and
        // injects this activity; mPresenter stays unset until inject has run.
        DaggerRefundComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .refundModule(new RefundModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("申请售后");
        LinearLayoutManager horizonalLinearLayoutManager = new LinearLayoutManager(RefundActivity.this);
        horizonalLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_image.setLayoutManager(horizonalLinearLayoutManager);
        // The same request object is reused in setRefundData for the order id and the returned
        // items.
        getRefundMoneyRequest = (GetRefundMoneyRequest) getIntent().getSerializableExtra("getRefundMoneyRequest");
        payType = getIntent().getStringExtra("payType");
        expressType = getIntent().getStringExtra("expressType");

        // An express type of "1" hides the logistics section, so no company or tracking number can
        // be entered and companyId stays empty.
        if (expressType.equals("1")) {
            ll_logistics.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Each of these three requests reports back through its own success callback below.
        mPresenter.getRefundMoneyCount(getRefundMoneyRequest);
        mPresenter.getRefundCauseData();
        mPresenter.getLogisticsCompany();
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_refund;
    }

    @OnClick({R.id.iv_add, R.id.tv_commit, R.id.rl_refund_cause, R.id.ll_back, R.id.rl_refund_logistics_company})
    public void onViewClicked(View view) {
        //隐藏软件盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs for every click, so the keyboard is closed before a picker, popup or finish.
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_refund_cause:
                showPickerView();
                break;
            case R.id.tv_commit:
                // Commit only uploads the photos here; the refund request itself is built later,
                // in UploadPhotoSuccess via setRefundData. At least one photo is required.
                if (imagePathList.size() > 0) {
                    mPresenter.setShowLoading(true);
                    mPresenter.UploadPhoto(imagePathList);
                } else {
                    ToastUtil.show("请提供申请退款图片");
                }
                break;
            case R.id.iv_add:
                // Opens the photo source popup only while fewer than three images are held; with
                // three, only the limit toast appears.
                if (imagePathList.size() < 3) {
                    showPhotoPopwindow(view);
                } else {
                    ToastUtil.show("需要上传的图片已达上限");
                }
                break;
            case R.id.rl_refund_logistics_company:
                showCompanyPickerView();
                break;
        }
    }

    //设置图片集数据
    public void setImageData() {
        // A new adapter is bound after every added image instead of updating the old one, so the
        // whole list is redrawn.
        PhotoAdapter photoAdapter = new PhotoAdapter(imagePathList, RefundActivity.this);
        recy_image.setAdapter(photoAdapter);
    }

    //设置退款相关数据
    public void setRefundData() {
        // This check runs only after the upload has succeeded, so a missing cause leaves the
        // photos uploaded, and the next commit uploads them again.
        if (TextUtils.isEmpty(tv_refundcause.getText().toString())) {
            ToastUtil.show("请选择退款类型");
        } else {
            UploadRefundDataRequest.RefundPriceDetailQueryBo refundPricceDetailQueryBo = new UploadRefundDataRequest.RefundPriceDetailQueryBo();
            List<UploadRefundDataRequest.RefundPriceDetailQueryBo.ReturnItemList> returnGoodsInfoList = new ArrayList<>();
            // Copies just the goods id and return count of each item from the Intent's request
            // into the submission shape.
            for (int i = 0; i < getRefundMoneyRequest.getReturnItemList().size(); i++) {
                UploadRefundDataRequest.RefundPriceDetailQueryBo.ReturnItemList returnGoodsInfo = new UploadRefundDataRequest.RefundPriceDetailQueryBo.ReturnItemList();
                returnGoodsInfo.setGoodsId(getRefundMoneyRequest.getReturnItemList().get(i).getGoodsId());
                returnGoodsInfo.setReturnNum(getRefundMoneyRequest.getReturnItemList().get(i).getReturnNum());
                returnGoodsInfoList.add(returnGoodsInfo);
            }
            refundPricceDetailQueryBo.setOrderId(getRefundMoneyRequest.getOrderId());
            refundPricceDetailQueryBo.setReturnItemList(returnGoodsInfoList);

            UploadRefundDataRequest uploadRefundDataRequest = new UploadRefundDataRequest();
            uploadRefundDataRequest.setRefundPriceDetailQueryBo(refundPricceDetailQueryBo);
            // Return type is always "1" on this screen.
            uploadRefundDataRequest.setReturnType("1");
            uploadRefundDataRequest.setPhotoGroup(photoGroup);
            // Sends the displayed text as formatted in getRefundMoneyCountSuccess, including its
            // unit suffix, e.g. "12.50元".
            uploadRefundDataRequest.setReturnAmount(tv_refund_money_count.getText().toString());
            uploadRefundDataRequest.setReturnCause("" + refundCauseId);
            uploadRefundDataRequest.setExpressCompanyId(companyId);
            uploadRefundDataRequest.setExpressId(edit_refund_instruction_number.getText().toString());
            uploadRefundDataRequest.setDescription(edit_refund_instruction.getText().toString());
            // The outcome arrives in commitRefundOrderData.
            mPresenter.setShowLoading(true);
            mPresenter.setRefundOrderData(uploadRefundDataRequest);
        }
    }


    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getRefundMoneyCountSuccess(RefundOrderMoneyBean refundMoney) {
        // Both amounts pass through MoneyUtils.setMoney, are parsed to double, summed and shown
        // with two decimals; e.g. "10.00" and "2.5" give "12.50元".
        tv_refund_money_count.setText(String.format("%.2f", Double.parseDouble(MoneyUtils.setMoney(refundMoney.getReturnedTotalPrice())) + Double.parseDouble(MoneyUtils.setMoney(refundMoney.getReturnedUseReamin()))) + "元");
        tv_getproduct_username.setText(refundMoney.getReturnReceiver());
        tv_getproduct_userphone.setText(refundMoney.getReturnPhone());
        tv_getproduct_useraddress.setText(refundMoney.getReturnAddress());
        // Pay type 2 shows the first label with the total price only, 6 adds the balance, 5 shows
        // the second label plus the balance, and any other value shows the second label alone.
        if (Integer.parseInt(payType) == 2) {
            tv_getproduct_money.setText("微信:" + MoneyUtils.setMoney(refundMoney.getReturnedTotalPrice()));
        } else if (Integer.parseInt(payType) == 6) {
            tv_getproduct_money.setText("微信:" + MoneyUtils.setMoney(refundMoney.getReturnedTotalPrice()) + "  余额:" + MoneyUtils.setMoney(refundMoney.getReturnedUseReamin()));
        } else if (Integer.parseInt(payType) == 5) {
            tv_getproduct_money.setText("支付宝:" + MoneyUtils.setMoney(refundMoney.getReturnedTotalPrice()) + "  余额:" + MoneyUtils.setMoney(refundMoney.getReturnedUseReamin()));
        } else {
            tv_getproduct_money.setText("支付宝:" + MoneyUtils.setMoney(refundMoney.getReturnedTotalPrice()));
        }
    }

    @Override
    public void UploadPhotoSuccess(List<UploadPhotoBean> uploadPhotoBeanList) {
        // Cleared first so a repeated commit holds only this upload's URLs, in the order the
        // response lists them.
        photoGroup.clear();
        for (int i = 0; i < uploadPhotoBeanList.size(); i++) {
            photoGroup.add(uploadPhotoBeanList.get(i).getImgUrl());
        }
        // Second step of submission: the uploaded URLs are now available in photoGroup.
        setRefundData();
    }

    @Override
    public void getRefundOrderDataSuccess(List<RefundCauseDataList> lists) {
        // Kept for showPickerView, which maps each picker index back to an entry of this list.
        refundCauseDataLists = lists;
    }

    @Override
    public void commitRefundOrderData(boolean b) {
        // Both outcomes show a toast and close the screen, but only success posts the EventBean
        // for other EventBus subscribers.
        if (b) {
            ToastUtil.show("申请退款成功");
            EventBus.getDefault().post(new EventBean(524583));
            finish();
        } else {
            ToastUtil.show("申请退款失败");
            finish();
        }
    }

    @Override
    public void getLogisticsCompanySuccess(List<GetLogisticsCompanyBean> getLogisticsCompanyBeanList) {
        // The list is replaced while listData is appended to, so the two line up by index only
        // after the first load.
        this.getLogisticsCompanyBeanList = getLogisticsCompanyBeanList;
        for (GetLogisticsCompanyBean getLogisticsCompanyBean : getLogisticsCompanyBeanList) {
            listData.add(getLogisticsCompanyBean.getExpressCompanyName());
        }
    }

    @Override
    public void httpError(YCException e) {
        // Network and data errors only show the exception message; the screen stays open.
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

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 回调处理
         */
        if (resultCode == RESULT_OK && requestCode == TAKE_PHOTO) {
            try {
                Bitmap bitmap = SDCardUtil.decodeImage(this, photoUri);
                bitMapFile = SDCardUtil.compressImage(bitmap);
                // If compression yields no file, the result is dropped with no path added and no
                // message.
                if (bitMapFile == null) {
                    return;
                }
                imagePathList.add(bitMapFile.getAbsolutePath());
                setImageData();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // Takes the image URI from the returned Intent's data, unlike the camera branch.
        if (resultCode == RESULT_OK && requestCode == CROP_PHOTO) {
            try {
                Bitmap bitmap = SDCardUtil.decodeImage(this, data.getData());
                bitMapFile = SDCardUtil.compressImage(bitmap);
                if (bitMapFile == null) {
                    return;
                }
                imagePathList.add(bitMapFile.getAbsolutePath());
                setImageData();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The gallery branch catches any exception and shows a toast, while the other branches
        // only log IOException.
        if (resultCode == RESULT_OK && requestCode == SELECT_PHOTO) {
            try {
                imageUri = data.getData();
                if (imageUri != null) {
                    Bitmap bitmap = SDCardUtil.decodeImage(this, imageUri);
                    Log.i("bit", String.valueOf(bitmap));
                    bitMapFile = SDCardUtil.compressImage(bitmap);
                    if (bitMapFile == null) {
                        return;
                    }
                    imagePathList.add(bitMapFile.getAbsolutePath());
                    setImageData();
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show("图片处理失败");
            }
        }

        // Handles the result of PermissionsActivity started by startPermissionsActivity; a
        // RESULT_OK result goes on to open the camera.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PERMISSION) {
            if (resultCode == 1) {//申请失败
                finish();
            } else {
                takePhotoMethod();
            }
        }
    }


    /**
     * 退款选择框
     */
    private void showPickerView() {// 弹出选择器
        // Before the causes have loaded, tapping the cause row does nothing.
        if (refundCauseDataLists == null) {
            return;
        }
        // This local list shadows the company-name field; its labels follow refundCauseDataLists
        // order, so options1 indexes both.
        final List<String> listData = new ArrayList<>();
        for (int i = 0; i < refundCauseDataLists.size(); i++) {
            listData.add(refundCauseDataLists.get(i).getLabel());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_refundcause.setText(listData.get(options1));
                refundCauseId = refundCauseDataLists.get(options1).getValue();
            }
        }).setSelectOptions(0).setOutSideCancelable(false).build();
        pvOptions.setPicker(listData);
        pvOptions.setTitleText("退款原因");
        pvOptions.show();
    }

    // 物流公司选择器
    private void showCompanyPickerView() {
        // Reads the field listData, so the picker is empty until getLogisticsCompanySuccess has
        // filled it.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_refund_logistics_company.setText(listData.get(options1));
                // The same index picks the company id, relying on listData and
                // getLogisticsCompanyBeanList sharing order.
                companyId = getLogisticsCompanyBeanList.get(options1).getExpressCompanyId();
            }
        }).setSelectOptions(0).setOutSideCancelable(false).build();
        pvOptions.setPicker(listData);
        pvOptions.setTitleText("物流公司");
        pvOptions.show();
    }


    public void showPhotoPopwindow(View view) {
        // 利用layoutInflater获得View
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
        // A fresh popup view is inflated on each call, and popupWindow is replaced below.
        View view2 = layoutInflater.inflate(R.layout.get_photo_dialog, null);
        TextView tv_photo_album = view2.findViewById(R.id.tv_photo_album);
        TextView tv_take_photo = view2.findViewById(R.id.tv_take_photo);
        RelativeLayout ll_dismiss = view2.findViewById(R.id.ll_dismiss);

        //点击背景取消弹出框
        ll_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        // 点击从相册选择
        tv_photo_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the write permission, a runtime request is made and choosePhoto runs
                // later from onRequestPermissionsResult if granted; the popup closes either way.
                if (ContextCompat.checkSelfPermission(RefundActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(RefundActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                } else {
                    choosePhoto();
                }
                backgroundAlpha(1f);
                popupWindow.dismiss();

            }
        });


        // 点击拍摄相册
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPermissionsChecker = new PermissionsChecker(RefundActivity.this);
                // Below API 23 no runtime check is made and the camera opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                        startPermissionsActivity();
                    } else {
                        takePhotoMethod();
                    }
                } else {
                    takePhotoMethod();
                }
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        // 加载动画
        view2.startAnimation(AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.fade));
        DisplayMetrics dm = new DisplayMetrics();
        RefundActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full screen width and parent height, so the dimmed ll_dismiss area covers the screen
        // above the choices.
        popupWindow = new PopupWindow(view2, dm.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so the focusable popup can take outside touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the activity window to 120/255, about 0.47; the ll_dismiss, album and camera
        // handlers each restore it to 1f.
        backgroundAlpha(120f / 255f);
        WindowManager manager = (WindowManager) getSystemService(
                WINDOW_SERVICE);
        // Anchored to the root layout at the bottom, horizontally centred.
        popupWindow.showAtLocation(ll_all, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, matching the single permission requested from
        // the album option.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            choosePhoto();
        }
    }

    /**
     * 从相册获取图片
     */
    private void choosePhoto() {
        // Picks from external media images; the result returns through onActivityResult under
        // SELECT_PHOTO.
        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentToPickPic, SELECT_PHOTO);
    }

    /**
     * 拍照
     */
    private void takePhotoMethod() {
        // 创建File对象，用于存储拍照后的图片
        File outputImage = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");
        try {
            // The fixed file name means each capture reuses the same file, so it is deleted and
            // recreated before the camera writes to it.
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // From API 24 a content URI from FileProvider is used, whose authority is the package name
        // plus ".fileprovider"; older releases pass a file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(RefundActivity.this, getApplicationContext().getPackageName() + ".fileprovider", outputImage);
        } else {
            photoUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * 启动权限申请页面
     */
    public void startPermissionsActivity() {
        // Requests the full PERMISSIONS set; the answer comes back in onActivityResult under
        // REQUEST_PERMISSION.
        PermissionsActivity.startActivityForResult(RefundActivity.this, REQUEST_PERMISSION, PERMISSIONS);
    }

    /**
     * 设置添加屏幕的透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Applies to the whole activity window; 1f restores full opacity.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

}
