/*
 * Collects an application form with five text fields, a three-level region picked from a JSON tree
 * built into the code, and pictures of both ID card sides. Each picture comes either from the
 * camera, followed by a crop, or from the gallery. The field is_upright records which side is
 * being handled: it is set on each photo click, then read by setImageData and upLoadImageSuccess.
 * Submitting checks the inputs, uploads the front picture, and uploads the back only after the
 * front URL arrives; the second success builds the request and sends it through the injected
 * presenter. A successful submission clears the form and posts a go-home event, and a CLEARHEAD
 * event received through EventBus clears it as well.
 */
package com.lanrovio.chsdemo.ui.head;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.SDCardUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.primission.PermissionsActivity;
import com.lanrovio.baselib.utils.primission.PermissionsChecker;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.Counttry.CountryBean;
import com.lanrovio.chsdemo.bean.request.ApplyHeadMessageRequest;
import com.lanrovio.chsdemo.bean.response.UploadImageBean;
import com.lanrovio.chsdemo.ui.head.di.ApplyHeadModule;
import com.lanrovio.chsdemo.ui.head.di.DaggerApplyHeadComponent;
import com.lanrovio.chsdemo.utils.MyScrollView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Function: 申请团长
 */
public class ApplyHeadActivity extends YCBaseActivity<ApplyHeadContract.IVIew, ApplyHeadPresentImpl>
        implements ApplyHeadContract.IVIew, MyScrollView.OnScrollChangeListener{

    /**
     * Root layout that the photo-source popup is shown against, at its bottom centre.
     */
    @BindView(R.id.ll_all)
    LinearLayout ll_all;

    /**
     * Whether this view is on screen is checked, and only logged, on every scroll change.
     */
    @BindView(R.id.iv_banner)
    ImageView iv_banner;

    @BindView(R.id.et_get_address)
    EditText et_get_address;

    @BindView(R.id.et_village_name)
    EditText et_village_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * Made visible with the front picture by setImageData; clearHeadUi hides it again and shows
     * the placeholder layout instead.
     */
    @BindView(R.id.iv_idcard_upright)
    ImageView iv_idcard_upright;


    @BindView(R.id.iv_idcard_reversed)
    ImageView iv_idcard_reversed;

    /**
     * Tappable placeholder for the front picture: setImageData hides it, clearHeadUi shows it
     * again, and setMove widens and shifts it.
     */
    @BindView(R.id.ll_idcard_upright)
    LinearLayout ll_idcard_upright;

    @BindView(R.id.ll_idcard_reversed)
    LinearLayout ll_idcard_reversed;

    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_back)
    TextView tv_back;


    /**
     * Reports every scroll change to onScrollChange.
     */
    @BindView(R.id.scrollView)
    MyScrollView scrollView;

    @BindView(R.id.et_idcard_number)
    EditText et_idcard_number;

    /**
     * Shows the chosen region path, and opens the region picker when tapped.
     */
    @BindView(R.id.tv_country)
    TextView tv_country;

    /**
     * Permissions checked before the camera is used on API 23 and higher; any that are missing are
     * handed to PermissionsActivity.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA
    };
    /**
     * Latest photo-source popup; a new one replaces it on each showPhotoPopwindow call.
     */
    private PopupWindow popupWindow;
    private static final int SELECT_PHOTO = 2;
    /**
     * 1 means front and 2 means back; it decides which path, view and uploaded URL a new picture
     * or upload result fills.
     */
    private int is_upright =1;
    private Uri imageUri;
    /**
     * Request codes told apart in onActivityResult: 0 camera, 2 gallery, 10 crop, and 4 for both
     * permission routes, the runtime dialog and PermissionsActivity.
     */
    private final int TAKE_PHOTO = 0; // 照相
    private final int CROP_PHOTO = 10;
    private static final int REQUEST_PERMISSION = 4;
    /**
     * Last compressed picture file; setImageData takes its absolute path and does nothing when it
     * is null.
     */
    private File bitMapFile = new File("");
    /**
     * Local paths of the compressed pictures; an empty value means that side has no picture yet
     * and blocks submitting.
     */
    private String imagePath_upright = "";
    private String imagePath_reversed = "";
    /**
     * URLs returned by the two uploads, copied into the request by commitHeadMessage.
     */
    private String imageUpright;
    private String imageReversed;
    /**
     * Where the camera writes and where the crop reads and writes: a content URI on API 24 and
     * higher, a file URI below that.
     */
    private Uri photoUri; // 为了获取手机拍摄的照片
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Value of the chosen third-level region, sent as the district id; empty blocks submitting.
     */
    private String areaId = ""; // 选择的地区的id
    @Override
    protected void setupActivityComponent() {
        // Builds the screen's component from the app-wide component and this screen's module, then
        // injects this activity, which sets mPresenter.
        DaggerApplyHeadComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .applyHeadModule(new ApplyHeadModule())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        tv_back.setText("申请团长");
        // Registration lets event() receive the CLEARHEAD posts.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initData() {
        scrollView.setOnScrollChangeListener(this);
    }

    // 右移100
    public void setMove(){
        // The cast requires margin parameters from the parent; width and left margin each grow by
        // 100 pixels, so a 300-wide box at margin 20 becomes 400 wide at margin 120, and
        // requestLayout applies the change.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ll_idcard_upright.getLayoutParams();//此处为Rl则换为RelativeLayout.LayoutParams
        params.width += 100;
        params.leftMargin += 100;
        ll_idcard_upright.requestLayout();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_applyhead;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    @Override
    public void onScrollChange(MyScrollView scrollView, int x, int y,
                               int oldx, int oldy) {

        // Only logs the banner's visibility; the scroll offsets are not read.
        if (checkIsVisible(ApplyHeadActivity.this, iv_banner)) {
            Log.e("slantech", "tvRemark已经可见");
        }else {
            Log.e("slantech", "tvRemark已经不可见");

        }
    }
    // 检测控件是否可见
    public static Boolean checkIsVisible(Context mContext, View view) {
        int screenWidth = getScreenMetrics(mContext).x;// 屏幕宽度（像素）
        int screenHeight = getScreenMetrics(mContext).y;// 屏幕高度（像素）
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        view.getLocationInWindow(location);// 获取控件在屏幕中的位置，返回的是左上角的坐标
        // getLocalVisibleRect replaces rect with the part of the view that is visible, in the
        // view's own coordinates, and returns whether any part is visible; that return value alone
        // decides the result.
        if (view.getLocalVisibleRect(rect)) {// 判断ImageView是否在手机屏幕
            return true;// ImageView在手机屏幕里面
        } else {
            return false;
        }
    }
    // 获取手机屏幕的尺寸
    public static Point getScreenMetrics(Context context){
        // Width and height in pixels from the display metrics, returned as x and y.
        DisplayMetrics dm =context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);
    }

    // 上传图片成功
    @Override
    public void upLoadImageSuccess(UploadImageBean uploadImageBean) {
            // The two uploads run one after the other. With is_upright at 1 the result is the
            // front URL, so the flag moves to 2 and the back path is uploaded; the next success
            // then stores the back URL and sends the form. Only the first item of the returned
            // list is read.
            if (is_upright == 1) {
                imageUpright = uploadImageBean.getData().get(0).getImgUrl();
                is_upright = 2;
                mPresenter.uploadImage(imagePath_reversed);
            } else {
                imageReversed = uploadImageBean.getData().get(0).getImgUrl();
                LogUtil.e("上传正面"+imageUpright+"上传反面"+imageReversed);
                // 获取图片upload值设置信息
                commitHeadMessage();
            }

    }


    // 设置团长申请信息
    public void commitHeadMessage() {

        // 设置团长申请信息
        ApplyHeadMessageRequest applyHeadMessageRequest = new ApplyHeadMessageRequest();
        // The fields are read at send time, after both uploads, and the photo fields carry the
        // uploaded URLs rather than the local paths.
        applyHeadMessageRequest.setCommunityHeadName(et_name.getText().toString());
        applyHeadMessageRequest.setMobile(et_phone.getText().toString());
        applyHeadMessageRequest.setCommunityHeadAddress(et_get_address.getText().toString());
        applyHeadMessageRequest.setCommunityName(et_village_name.getText().toString());
        applyHeadMessageRequest.setDistrictId(areaId);
        applyHeadMessageRequest.setIdNumber(et_idcard_number.getText().toString());
        applyHeadMessageRequest.setIdNumberFrontPhoto(imageUpright);
        applyHeadMessageRequest.setIdNumberBackPhoto(imageReversed);
        mPresenter.setHeadMessage(applyHeadMessageRequest);
    }

    // 设置团长申请成功
    @Override
    public void setHeadMessageSuccess(boolean isSuccess) {
        // A false result leaves the form untouched and shows no message.
        if (isSuccess) {
            ToastUtil.show("提交申请成功");
            clearHeadUi(); // 提交订单成功恢复页面
            // GOTOHOME is posted only after the form has been cleared.
            EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));

        }
    }

    /**
     * Every photo target sets is_upright before opening the popup, so the picture chosen
     * afterwards lands on the tapped side.
     */
    @OnClick({R.id.iv_idcard_reversed, R.id.iv_idcard_upright, R.id.ll_back, R.id.ll_idcard_reversed, R.id.ll_idcard_upright, R.id.tv_commit, R.id.tv_country})
    void OnclickView(View view) {
        switch (view.getId()) {
            case R.id.tv_country:
                showPickerView();
                break;
            case R.id.iv_idcard_reversed: // 反面
                is_upright = 2;
                showPhotoPopwindow(view);
                break;
            case R.id.iv_idcard_upright: // 正面
                is_upright = 1;
                showPhotoPopwindow(view);
                break;
            case R.id.ll_back: // 返回
                finish();
                break;
            case R.id.ll_idcard_reversed: // 反面
                is_upright = 2;
                showPhotoPopwindow(view);
                break;
            case R.id.ll_idcard_upright: // 正面
                is_upright = 1;
                showPhotoPopwindow(view);
                break;
            case R.id.tv_commit: // 提交
                // Checks run in order: all five text fields non-empty, then a region, then both
                // local pictures; the first check that fails shows its own message. Text made only
                // of spaces passes TextUtils.isEmpty.
                if (!TextUtils.isEmpty(et_name.getText().toString())&&!TextUtils.isEmpty(et_phone.getText().toString())
                        &&!TextUtils.isEmpty(et_get_address.getText().toString())&&
                        !TextUtils.isEmpty(et_village_name.getText().toString())&&!TextUtils.isEmpty(et_idcard_number.getText().toString())){
                    if (!TextUtils.isEmpty(areaId)){

                        if (!TextUtils.isEmpty(imagePath_upright)&&!TextUtils.isEmpty(imagePath_reversed)){
                            // Resetting the flag makes the chain in upLoadImageSuccess start with
                            // the front, whichever side was tapped last.
                            is_upright = 1;
                            // 首先获取到图片上传值
                            mPresenter.uploadImage(imagePath_upright);
                        }else{
                            ToastUtil.show("请上传身份证图片");
                        }
                    }else{
                        ToastUtil.show("请选择区域");
                    }
                }else{
                    ToastUtil.show("请填写申请信息");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果码不等于取消时候
        // 拍照
        if(resultCode == Activity.RESULT_OK && requestCode == TAKE_PHOTO){

            // A camera result starts the system crop action on photoUri, with EXTRA_OUTPUT set to
            // the same URI, so the cropped picture overwrites the photo.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(photoUri, "image/*");
            intent.putExtra("scale", true);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 裁剪后保存到文件中
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

            // Each activity that can handle the crop intent is granted read and write access to
            // photoUri, which a FileProvider content URI needs.
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivityForResult(intent, CROP_PHOTO);
        }
        if (resultCode == Activity.RESULT_OK && requestCode ==CROP_PHOTO) {
            try {
                // The crop result is taken from the returned Intent's data Uri, or from photoUri
                // when no data Uri is returned.
                Uri uri = data != null && data.getData() != null ? data.getData() : photoUri;
                // The decoded picture is compressed to a file, and setImageData assigns it to the
                // side in is_upright; an IOException is only logged.
                Bitmap bitmap = SDCardUtil.decodeImage(this, uri);
                bitMapFile =SDCardUtil.compressImage(bitmap);
                setImageData();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        if (resultCode == Activity.RESULT_OK && requestCode ==SELECT_PHOTO) {
            try {
                // Any exception, including one from a missing result Intent, is caught and logged,
                // and a null Uri skips the picture.
                imageUri = data.getData();
                if (imageUri != null) {
                    Bitmap bitmap = SDCardUtil.decodeImage(this, imageUri);
                    Log.i("bit", String.valueOf(bitmap));
                    bitMapFile =SDCardUtil.compressImage(bitmap);
                    setImageData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Reached when PermissionsActivity returns RESULT_OK under REQUEST_PERMISSION; the camera
        // is then started.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PERMISSION) { // 拍照权限
            if(resultCode != 1 ){
                takePhotoMethod();
            }
        }
    }

    /**
     * The side follows is_upright: the file path is kept for submitting, the placeholder is
     * hidden, and Glide loads the file into the matching image view.
     */
    public void setImageData() {
        // A picture that could not be saved is neither shown nor sent.
        if (bitMapFile == null) {
            return;
        }
        if (is_upright == 1) {
            // 隐藏正面布局 显示设置正面图片
            imagePath_upright = bitMapFile.getAbsolutePath();
            ll_idcard_upright.setVisibility(View.GONE);
            iv_idcard_upright.setVisibility(View.VISIBLE);
            Glide.with(this).load(imagePath_upright).into(iv_idcard_upright);
        } else { // 反面
            imagePath_reversed = bitMapFile.getAbsolutePath();
            ll_idcard_reversed.setVisibility(View.GONE);
            iv_idcard_reversed.setVisibility(View.VISIBLE);
            Glide.with(this).load(imagePath_reversed).into(iv_idcard_reversed);
        }
    }

    @Override
    public void httpError(YCException e) {
        // Both error callbacks only show the exception's message.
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

    /**
     * 下面是EventBus事件的处理
     */
    @Subscribe
    public void event(EventBean eventBean) {
       // 提交申请后清除信息
       if (eventBean.getEvent() == EventConstant.CLEARHEAD){
           // Only CLEARHEAD clears the form; other events are ignored.
           clearHeadUi();
       }
    }
    // 清除申请页面数据
    public void clearHeadUi(){
        // Resets the inputs, both URLs, both paths and the region id, sets the side back to front,
        // and shows the placeholders instead of the pictures. The region text in tv_country is not
        // changed.
        et_idcard_number.setText("");
        et_name.setText("");
        et_phone.setText("");
        et_village_name.setText("");
        et_get_address.setText("");
        areaId = "";
        imageUpright = "";
        imageReversed = "";
        imagePath_upright = "";
        imagePath_reversed = "";
        is_upright = 1;
        ll_idcard_upright.setVisibility(View.VISIBLE);
        iv_idcard_upright.setVisibility(View.GONE);
        ll_idcard_reversed.setVisibility(View.VISIBLE);
        iv_idcard_reversed.setVisibility(View.GONE);
    }

    /**
     * 下面是PopupWindow界面的代码
     */
    public void showPhotoPopwindow(View v) {


        // 获取自定义布局文件get_photo_dialog.xml的视图
        final View view = ((LayoutInflater)
                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.get_photo_dialog, null);
        // A new popup view is inflated on each call, with fresh listeners.
        TextView tv_photo_album = view.findViewById(R.id.tv_photo_album);
        TextView tv_take_photo = view.findViewById(R.id.tv_take_photo);
        RelativeLayout ll_dismiss = view.findViewById(R.id.ll_dismiss);
        // Tapping the outer area restores full window alpha and closes the popup.
        ll_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        tv_photo_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 申请存储权限
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The gallery path needs storage write permission; when it is missing,
                    // onRequestPermissionsResult opens the gallery if the user grants it.
                    ActivityCompat.requestPermissions(ApplyHeadActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                } else {
                    choosePhoto();
                }
                // The popup closes and the dim is removed right away, whatever the permission
                // outcome.
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // 动态权限申请

                mPermissionsChecker = new PermissionsChecker(getApplicationContext());
                // 缺少权限时, 进入权限配置页面
                if (android.os.Build.VERSION.SDK_INT >=
                        android.os.Build.VERSION_CODES.M) {
                    // Below API 23 permissions are granted at install, so the camera starts
                    // directly. From API 23, a missing CAMERA permission sends the user to
                    // PermissionsActivity, whose result comes back in onActivityResult.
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

        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade));
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the display width in pixels and the height fills the parent; focus plus a
        // background drawable let the popup close on outside touches.
        popupWindow =  new PopupWindow(view,  dm.widthPixels, WindowManager.LayoutParams.FILL_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        /** 设置弹出窗口特征 **/
        // 显示窗口
        backgroundAlpha(120f / 255f);
        // Shown after the window was dimmed to alpha 120/255, about 0.47; the popup's own button
        // listeners set it back to 1.
        popupWindow.showAtLocation(ll_all, Gravity.CENTER | Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置
        getSystemService(WINDOW_SERVICE);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read, matching the single permission asked for on the
        // gallery path.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            choosePhoto();
        }
    }
    // 启动检测权限
    public void startPermissionsActivity() {
        // The result returns to onActivityResult under REQUEST_PERMISSION.
        PermissionsActivity.startActivityForResult(ApplyHeadActivity.this, REQUEST_PERMISSION, PERMISSIONS);
    }
    /**
     * 调用相机拍照，照片保存到临时文件
     **/
    private void takePhotoMethod() {
        // One fixed file in the external storage root is reused for every photo. Deleting and
        // recreating it gives the camera an empty file. An IOException is logged, and the camera
        // is not started.
        File fileUri = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");
      try {
            if (fileUri.exists()) {
                fileUri.delete();
            }
            fileUri.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
      }
          // API 24 and higher need a content URI from the FileProvider whose authority is the
          // package name plus .fileprovider; older versions use a plain file URI.
          if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(
                    this, getApplicationContext().getPackageName() + ".fileprovider", fileUri);
          } else {
            photoUri = Uri.fromFile(fileUri);
          }
          Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
         startActivityForResult(intent, TAKE_PHOTO);
    }

    // popupWindow设置背景颜色
    public void backgroundAlpha(float bgAlpha) {

        // Alpha of the whole activity window, from 0.0 to 1.0; 1 restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    // 从本地相册选取图片
    private void choosePhoto() {

        // Picks from external images; the chosen Uri comes back under SELECT_PHOTO.
        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
        // 如果限制上传到服务器的图片类型时可以直接写如：image/jpeg影响
        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentToPickPic, SELECT_PHOTO);

    }
    // 选择城市地区
    private void showPickerView() {// 弹出选择器

        // The region tree is parsed only on first use, and the filled lists are reused on later
        // openings.
        if (countryBeans == null) {
            initJsonData();
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String country = options1Items.get(options1)
                        + " "
                        + options2Items.get(options1).get(options2)
                        + " "
                        + options3Items.get(options1).get(options2).get(
                        options3);
                // The picker returns one index per level, and the text joins the three labels with
                // spaces; for example, indexes 0, 0, 1 give the first province, its first city and
                // that city's second district.
                tv_country.setText(country);

                LogUtil.e("选中了"+countryBeans.get(options1).getChildren().get(options2).getChildren().get(options3).getLabel());

                // The same three indexes go into countryBeans, which works because the option
                // lists are built in the tree's order.
                areaId = countryBeans.get(options1).getChildren().get(options2).getChildren().get(options3).getValue(); // 获取到对应的城市地区id
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Parsed region tree; null until initJsonData runs, which is how showPickerView knows the
     * lists are not filled yet.
     */
    private ArrayList<CountryBean> countryBeans;
    /**
     * Picker columns: province labels; then city labels per province; then district labels per
     * city per province, each nested list in tree order.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private void initJsonData() {//解析数据

        //  获取json数据
        try {
            // The region tree is parsed as an object, and its data array is read back as text for
            // parseData; org.json accepts the unquoted data key.
            String JsonData = new JSONObject("{\n" +
                    "  data: [{\n" +
                    "    \"label\": \"浙江省\",\n" +
                    "    \"value\": \"33\",\n" +
                    "    \"children\": [{\n" +
                    "      \"label\": \"杭州市\",\n" +
                    "      \"value\": \"330100\",\n" +
                    "      \"children\": [{\n" +
                    "          \"label\": \"富阳区\",\n" +
                    "          \"value\": \"330183\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"label\": \"滨江区\",\n" +
                    "          \"value\": \"330108\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"label\": \"萧山区\",\n" +
                    "          \"value\": \"330109\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"label\": \"下城区\",\n" +
                    "          \"value\": \"330103\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"label\": \"江干区\",\n" +
                    "          \"value\": \"330104\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"label\": \"拱墅区\",\n" +
                    "          \"value\": \"330105\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"label\": \"西湖区\",\n" +
                    "          \"value\": \"330106\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"label\": \"余杭区\",\n" +
                    "          \"value\": \"330110\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"label\": \"下沙经济开发区\",\n" +
                    "          \"value\": \"330198\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"label\": \"上城区\",\n" +
                    "          \"value\": \"330102\"\n" +
                    "        }\n" +
                    "      ]\n" +
                    "    }]\n" +
                    "  }]\n" +
                    "}").getString("data");

            // Each array element becomes a CountryBean with label, value and children.
            ArrayList<CountryBean> jsonBean = parseData(JsonData);//用Gson 转成实体

            /**
             * 添加省份数据
             *
             * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
             * PickerView会通过getPickerViewText方法获取字符串显示出来。
             */
            options1Items.add(jsonBean.get(0).getLabel());
            // The first column holds the label of the first province only, while the loop below
            // fills city and district lists for every province.
            countryBeans = jsonBean;
            for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                    String CityName = jsonBean.get(i).getChildren().get(c).getLabel();
                    CityList.add(CityName);//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                    for (int p = 0; p < jsonBean.get(i).getChildren().get(c).getChildren().size(); p++) {
                        // A city with no districts skips this loop and so gets an empty
                        // third-level list.
                        if(jsonBean.get(i).getChildren().get(c).getChildren() == null ||
                                jsonBean.get(i).getChildren().get(c).getChildren().size() == 0){
                            City_AreaList.add("");
                        }else{
                            City_AreaList.add(jsonBean.get(i).getChildren().get(c).getChildren().get(p).getLabel());
                        }



                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }

                /**
                 * 添加城市数据
                 */
                options2Items.add(CityList);

                /**
                 * 添加地区数据
                 */
                options3Items.add(Province_AreaList);
            }


        } catch (Exception e) {
            // A parse failure is only logged; anything added to the lists before it stays.
            e.printStackTrace();
        }

    }

    /**
     * Parses the text as a JSON array and converts each element with Gson; on failure the beans
     * added so far are returned, so the result is never null, and text that is not an array gives
     * an empty list.
     */
    public ArrayList<CountryBean> parseData(String result) {//Gson 解析
        ArrayList<CountryBean> detail = new ArrayList<CountryBean>();

        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CountryBean entity = gson.fromJson(data.optJSONObject(i).toString(), CountryBean.class);
                detail.add(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


}
