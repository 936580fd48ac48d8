/*
 * Runs a two-step electronic signing flow: the phone shown on screen is verified with an SMS code,
 * then a form for name, ID number and account is submitted, and the protocol URL the presenter
 * returns opens in a web page activity. `currentPosition` holds the current step, and the confirm
 * button branches on it. Presenter callbacks move the flow on: `getCodeSuccess` starts the resend
 * countdown, `checkPhoneSuccess` swaps the panels and requests prefill data, and
 * `saveAlipaySuccess` leaves the screen. Separately, tapping either ID card image opens a bottom
 * popup to take a photo, which is then cropped, or to pick one from the gallery. The results come
 * back through `onActivityResult` and are shown in the slot that `is_upright` chose when the popup
 * opened.
 */
package com.lanrovio.chsdemo.ui.V3.electronicContarct;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.SDCardUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.primission.PermissionsActivity;
import com.lanrovio.baselib.utils.primission.PermissionsChecker;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.SendCodeRequest;
import com.lanrovio.chsdemo.bean.request.V3.CheckPhoneRequest;
import com.lanrovio.chsdemo.bean.request.V3.SaveAlipayMessageRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetContarctInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.SaveAlipayMessageBean;
import com.lanrovio.chsdemo.ui.V3.electronicContarct.di.DaggerEletronicContractComponent;
import com.lanrovio.chsdemo.ui.V3.electronicContarct.di.ElectronicContractModule;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Des: 电子协议
 */
public class ElectronicContractActivity extends YCBaseActivity<ElectronicContract.IVIew, ElectronicContractPresentImpl> implements ElectronicContract.IVIew {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ll_electron_one)
    LinearLayout ll_electron_one;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.iv_press)
    ImageView iv_press;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.ll_sure)
    LinearLayout ll_sure;
    @BindView(R.id.ll_electron_two)
    LinearLayout ll_electron_two;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_idcard)
    EditText edit_idcard;
    @BindView(R.id.edit_aliay_number)
    EditText edit_aliay_number;
    @BindView(R.id.iv_idcard_upright)
    ImageView iv_idcard_upright;
    @BindView(R.id.iv_idcard_reversed)
    ImageView iv_idcard_reversed;
    @BindView(R.id.ll_electron_three)
    LinearLayout ll_electron_three;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    /**
     * 1 selects the upright ID card slot and 2 the reversed one. It is set before the popup opens
     * and read later by `setImageData`, when the picture result arrives.
     */
    private int is_upright = 1;

    /**
     * The camera writes its image to this URI. The crop step then reads from and writes to the
     * same URI, and it is the fallback when the crop result carries no data URI.
     */
    private Uri photoUri;
    //调用照相机返回图片文件
    private final int TAKE_PHOTO = 0;
    /**
     * Holds the most recent compressed image file, which `setImageData` reads.
     */
    private File bitMapFile = new File("");
    /**
     * Absolute paths of the images currently shown for each side; each stays empty until a picture
     * is set for that side.
     */
    private String imagePath_upright = "", imagePath_reversed = "";
    private String imageReversed;
    private String imageUpright;
    /**
     * 1 means the code-entry step and 2 the account form; the confirm branch in `OnClickView`
     * checks only these two values.
     */
    private int currentPosition = 1;

    @Override
    protected void setupActivityComponent() {
        // Builds the component from the app-wide component and injects this activity, which sets
        // `mPresenter`; this must happen before any presenter call.
        DaggerEletronicContractComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent()).electronicContractModule(new ElectronicContractModule())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        currentPosition = 1;
        // The displayed number is also the value that `getCode` and the code check send, so both
        // use whatever this view holds.
        tv_phone.setText(YCAppContext.getInstance().getHeaderInfo().getMobile());
        tv_back.setText("电子签约");
        // Only the first panel starts visible; `checkPhoneSuccess` switches to the second.
        ll_electron_one.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {

    }

    public void getCode() {
        SendCodeRequest sendCodeRequest = new SendCodeRequest();
        // The result arrives in `getCodeSuccess`, which starts the countdown only when sending
        // succeeded.
        sendCodeRequest.setMobile(tv_phone.getText().toString());
        mPresenter.sendCode(sendCodeRequest);
    }

    @OnClick({R.id.ll_sure, R.id.tv_cancel, R.id.iv_idcard_upright, R.id.iv_idcard_reversed, R.id.tv_getcode, R.id.ll_back, R.id.rl_getcode})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_idcard_reversed:
                is_upright = 2;
                showPhotoPopwindow(view);
                break;
            case R.id.iv_idcard_upright:
                is_upright = 1;
                showPhotoPopwindow(view);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_getcode:
            case R.id.rl_getcode:
                // The countdown disables `tvGetcode` on each tick and `onFinish` re-enables it, so
                // taps on either id are ignored until the 60 seconds have passed.
                if (tvGetcode.isEnabled()) getCode();
                break;
            case R.id.ll_sure:
                // Step 1 needs a non-empty trimmed code. Step 2 needs all three fields non-empty,
                // checked without trimming, so text made only of spaces passes.
                if (currentPosition == 1) {
                    if (!TextUtils.isEmpty(edit_code.getText().toString().trim())) {
                        CheckPhoneRequest checkPhoneRequest = new CheckPhoneRequest();
                        checkPhoneRequest.setCode(edit_code.getText().toString().trim());
                        checkPhoneRequest.setPhone(tv_phone.getText().toString());
                        mPresenter.checkPhone(checkPhoneRequest);
                    } else ToastUtil.show("请输入手机验证码");
                } else if (currentPosition == 2) {
                    if (!TextUtils.isEmpty(edit_name.getText().toString()) && !TextUtils.isEmpty(edit_idcard.getText().toString()) &&
                            !TextUtils.isEmpty(edit_aliay_number.getText().toString())) {
                        SaveAlipayMessageRequest saveAlipayMessageRequest = new SaveAlipayMessageRequest();
                        // Unlike the code check, the mobile here is read from the header info and
                        // not from the text view.
                        saveAlipayMessageRequest.setMobile(YCAppContext.getInstance().getHeaderInfo().getMobile());
                        saveAlipayMessageRequest.setRealName(edit_name.getText().toString());
                        saveAlipayMessageRequest.setIdNumber(edit_idcard.getText().toString());
                        saveAlipayMessageRequest.setAlipayAcc(edit_aliay_number.getText().toString());
                        mPresenter.saveAlipayMessage(saveAlipayMessageRequest);
                    }
                    else ToastUtil.show("请填写支付宝信息");

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_electronic;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * 网络错误
     *
     * @param e
     */
    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    /**
     * 数据错误
     *
     * @param e
     */
    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    /**
     * 无数据
     *
     * @param code
     */
    @Override
    public void noData(int code) {

    }

    /**
     * 请求结束
     */
    @Override
    public void requestEnd() {

    }

    /**
     * Counts down 60 000 ms in 1 000 ms ticks. Integer division shows whole seconds; for example,
     * 59 600 ms left displays "59秒". The one instance is created with the activity and reused on
     * each start.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetcode.setText(millisUntilFinished / 1000 + "秒");//设置倒计时时间
            tvGetcode.setEnabled(false);//设置按钮为灰色，这时候是不能点击的
        }

        @Override
        public void onFinish() {
            tvGetcode.setEnabled(true);//重新获得点击
            tvGetcode.setText("获取验证码");
        }
    };

    @Override
    public void getCodeSuccess(boolean success) {
        if (success) {
            // A failed send leaves the button enabled so the user can retry at once.
            timer.start();
            ToastUtil.show("发送成功");
        } else {
            ToastUtil.show("验证码发送失败，请点击重新发送");
        }
    }

    @Override
    public void checkPhoneSuccess(boolean success) {
        if (success) {
            // Cancelling stops the ticks without calling `onFinish`, so the button keeps its last
            // text while the first panel is hidden.
            if (timer != null) timer.cancel();
            mPresenter.setShowLoading(true);
            // Fetches saved details to prefill the step-2 form; the reply is handled in
            // `getContractInfoSuccess`.
            mPresenter.getContractInfo();
            tv_sure.setText("前往第三方签署电子协议");
            // From here on, the confirm button takes the step-2 branch.
            currentPosition = 2;
            ll_electron_one.setVisibility(View.GONE);
            ll_electron_two.setVisibility(View.VISIBLE);
            ll_electron_three.setVisibility(View.GONE);
            iv_press.setImageResource(R.mipmap.ic_electronic_two);
        }
    }


    @Override
    public void saveAlipaySuccess(SaveAlipayMessageBean saveAlipayMessageBean) {
        // The presenter's URL is opened in `OtherH5Activity` with type 6. This activity then
        // finishes, so going back does not return to the form.
        Intent intent = new Intent(ElectronicContractActivity.this, OtherH5Activity.class);
        intent.putExtra("type", 6);
        intent.putExtra("title", "电子签约");
        intent.putExtra("url", saveAlipayMessageBean.geteProcotolUrl());
        startActivity(intent);
        finish();
    }

    @Override
    public void getContractInfoSuccess(GetContarctInfoBean getContarctInfoBean) {
        // Only non-empty server values overwrite the fields, so anything typed before the reply
        // stays when the server returns nothing for that field.
        if (!TextUtils.isEmpty(getContarctInfoBean.getRealName())) {
            edit_name.setText(getContarctInfoBean.getRealName());
        }
        if (!TextUtils.isEmpty(getContarctInfoBean.getIdNumber())) {
            edit_idcard.setText(getContarctInfoBean.getIdNumber());
        }
        if (!TextUtils.isEmpty(getContarctInfoBean.getAlipayAcc())) {
            edit_aliay_number.setText(getContarctInfoBean.getAlipayAcc());
        }
    }

    /**
     * The request codes are 0, 2, 4 and 10, all distinct, so `onActivityResult` can tell the
     * results apart. `REQUEST_PERMISSION` serves both the storage request and
     * `PermissionsActivity`.
     */
    private static final int SELECT_PHOTO = 2;
    //请求状态码
    private static final int REQUEST_PERMISSION = 4;
    //裁剪图片得到的数据
    private final int CROP_PHOTO = 10;
    /**
     * Only the camera permission is checked before capture.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is `Activity.RESULT_OK`. The captured image is not used directly: it is sent to the
        // crop action, which writes its output back to `photoUri`.
        if (resultCode == -1 && requestCode == TAKE_PHOTO) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(photoUri, "image/*");
            intent.putExtra("scale", true);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // Each activity able to handle the crop intent gets read and write access to
            // `photoUri`, which is needed when it is a FileProvider content URI.
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivityForResult(intent, CROP_PHOTO);

        }
        if (resultCode == -1 && requestCode == CROP_PHOTO) {
            Bitmap bitmap;
            try {
                // Prefers a URI returned by the crop activity and otherwise reads the file the
                // crop wrote to `photoUri`.
                bitmap = SDCardUtil.decodeImage(this, data != null && data.getData() != null ? data.getData() : photoUri);
                bitMapFile = SDCardUtil.compressImage(bitmap); // 把图片保存至指定路径
                setImageData();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (resultCode == -1 && requestCode == SELECT_PHOTO) {
            try {
                // The gallery returns a content URI; a null URI skips the update.
                imageUri = data.getData();
                if (imageUri != null) {
                    Bitmap bm = SDCardUtil.decodeImage(this, imageUri);
                    Log.i("bit", String.valueOf(bm));
                    bitMapFile = SDCardUtil.compressImage(bm); // 把图片保存至指定路径
                    setImageData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An OK result from `PermissionsActivity` leads straight to capture.
        if (resultCode == -1 && requestCode == REQUEST_PERMISSION) {
            if (resultCode != 1) {
                //接收回调参数
                takePhotoMethod();
            }
        }

    }

    /**
     * Stores the path and loads the image into the slot chosen by `is_upright`; only the upright
     * view is also forced visible.
     */
    public void setImageData() {
        // A picture that could not be saved is neither shown nor sent.
        if (bitMapFile == null) {
            return;
        }
        if (is_upright == 1) {
            imagePath_upright = bitMapFile.getAbsolutePath();
            iv_idcard_upright.setVisibility(View.VISIBLE);
            Glide.with(this).load(imagePath_upright).into(iv_idcard_upright);
        } else {
            imagePath_reversed = bitMapFile.getAbsolutePath();
            Glide.with(this).load(imagePath_reversed).into(iv_idcard_reversed);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so `onTick` does not update views after the activity is destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    private PopupWindow popupWindow;

    /**
     * Each call inflates a new popup and replaces `popupWindow`, which is the instance the
     * listeners below dismiss.
     */
    public void showPhotoPopwindow(View view) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.get_photo_dialog, null);
        TextView tv_photo_album = (TextView) contentView.findViewById(R.id.tv_photo_album);
        TextView tv_take_photo = (TextView) contentView.findViewById(R.id.tv_take_photo);
        RelativeLayout ll_dismiss = (RelativeLayout) contentView.findViewById(R.id.ll_dismiss);
        ll_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        tv_photo_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery path needs storage permission. When it is missing, a request is made
                // and `onRequestPermissionsResult` calls `choosePhoto` if the permission is
                // granted.
                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ElectronicContractActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                } else {//有权限直接调用系统相册
                    choosePhoto();
                }

                // Dimming is cleared and the popup dismissed whichever branch ran.
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPermissionsChecker = new PermissionsChecker(getApplicationContext());
                // Before Android M there are no runtime permissions, so capture starts directly.
                // From M on, a missing camera permission routes through `PermissionsActivity`,
                // whose result returns under `REQUEST_PERMISSION`.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 缺少权限时, 进入权限配置页面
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
        contentView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade));
        //获取screen的长度
        DisplayMetrics dm = new DisplayMetrics();
        //获取WindowManager
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //创建PopupWindow对象，指定宽度和高度
        popupWindow = new PopupWindow(contentView, dm.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可以获取焦点
        popupWindow.setFocusable(true);
        //设置点击外部可以消失
        popupWindow.setOutsideTouchable(true);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the window to about 0.47 alpha (120/255); each popup button resets it to 1.
        backgroundAlpha(120f / 255f);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        //在底部显示
        popupWindow.showAtLocation(rl_all, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void startPermissionsActivity() {
        // Opens the permission page for `PERMISSIONS`; its outcome arrives in `onActivityResult`.
        PermissionsActivity.startActivityForResult(this, REQUEST_PERMISSION, PERMISSIONS);
    }

    private Uri imageUri;
    private PermissionsChecker mPermissionsChecker; // 权限检查器

    private void takePhotoMethod() {
        // Uses a fixed file in the external storage root and deletes any earlier one, so each
        // capture starts from an empty file. If creating the file fails, the camera is not opened.
        File outputImage = new File(Environment.getExternalStorageDirectory(),
                "tempImage.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // From API 24 on, file URIs cannot be shared with other apps, so a FileProvider URI under
        // the package name plus ".fileprovider" is used; older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= 24){
            photoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", outputImage);
        }else {
            photoUri = Uri.fromFile(outputImage);
        }
        // 启动intent将照片写入到uri定义的目录意图
        Intent mavepic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mavepic.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The camera writes a full-size image to `photoUri`, and the result is handled under
        // `TAKE_PHOTO`.
        startActivityForResult(mavepic, TAKE_PHOTO);


    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The alpha applies to the whole activity window, in the range 0 to 1.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; on denial nothing happens and the gallery does
        // not open.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            choosePhoto();
        }
    }

    private void choosePhoto() {
        // Picks from the external images collection, and the chosen URI returns under
        // `SELECT_PHOTO`.
        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentToPickPic, SELECT_PHOTO);
    }
}
