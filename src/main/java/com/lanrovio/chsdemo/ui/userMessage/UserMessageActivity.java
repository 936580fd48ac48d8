/*
 * Shows and edits the signed-in user's profile. Fields are filled from the app-wide HeaderInfo,
 * and edits from dialogs or a picker are written back into the TextViews. setUserMessage then
 * rebuilds a full update request from those views. Avatar changes go from camera (then crop) or
 * gallery, to decode and compress into bitMapFile, to upload; the returned URL lands in headPath
 * and is sent with the profile. WeChat binding sends an auth request, waits for an EventBus event
 * with the code, asks the presenter to bind, and on success reloads HeaderInfo.
 */
package com.lanrovio.chsdemo.ui.userMessage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.SDCardUtil;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.utils.primission.PermissionsActivity;
import com.lanrovio.baselib.utils.primission.PermissionsChecker;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.UpdateUserMessageRequest;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.UploadImageBean;
import com.lanrovio.chsdemo.dialog.UpdateMessageDialog;
import com.lanrovio.chsdemo.ui.userMessage.di.DaggerUserMessageComponent;
import com.lanrovio.chsdemo.ui.userMessage.di.UserMessageModule;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserMessageActivity extends YCBaseActivity<UserMessageContract.IVIew, UserMessagePresentImpl> implements UserMessageContract.IVIew {

    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_realname)
    TextView tv_realname;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_wx_isbind)
    TextView tv_wx_isbind;
    /**
     * Snapshot of the app-wide profile taken in initData; the WeChat click branch reads its bind
     * flag, and it is only refreshed when getUserInfoSuccess reruns initData.
     */
    private HeaderInfo headerInfo;
    /**
     * Latest auth code taken from the bus event and passed straight to the presenter's bind call.
     */
    private String mWxCode;
    private String mWxToekn;
    /**
     * Empty until an upload succeeds; setUserMessage leaves the photo path out while it is empty,
     * so text-only edits send no photo.
     */
    private String headPath = "";
    /**
     * Holds the photo chooser popup so its option listeners can dismiss it; the sex picker uses
     * its own local popup instead.
     */
    private PopupWindow popupWindow;
    /**
     * Request codes tell the results apart in onActivityResult: 0 camera, 2 gallery, 10 crop, 4
     * permission.
     */
    private static final int SELECT_PHOTO = 2;
    private final int TAKE_PHOTO = 0;
    private final int CROP_PHOTO = 10;
    /**
     * Set by takePhotoMethod before the camera starts; reused as the crop input and output, and as
     * the fallback when the crop result carries no data uri.
     */
    private Uri photoUri;
    private Uri imageUri;
    /**
     * Starts as a File with an empty path and is replaced by the compressed picture; setImageData
     * uploads its absolute path and upLoadImageSuccess redraws the avatar from it.
     */
    private File bitMapFile = new File("");
    private PermissionsChecker mPermissionsChecker;// 权限检测器
    NumberPickerView numPicker;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    private String sex;
    /**
     * Picker labels ordered so the currently shown sex comes first, which is the value the picker
     * opens on.
     */
    private String[] sexs;
    private static final int REQUEST_PERMISSION = 4;
    /**
     * Camera permission, checked before the camera flow on API 23 and above.
     */
    static final String[] PERMISSIONS = new String[] { Manifest.permission.CAMERA };


    @Override
    protected void setupActivityComponent() {
        // Builds the component from the app-wide component and a fresh module, then injects the
        // presenter into this activity.
        DaggerUserMessageComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .userMessageModule(new UserMessageModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Registered here so wxid can receive the auth-code event that follows wxLogin.
        EventBus.getDefault().register(this);
        tv_back.setText("个人信息");
    }

    @Override
    protected void initData() {
        // Reads from the app context; getUserInfoSuccess calls this again after storing a fresh
        // profile, so every field is redrawn.
        headerInfo = YCAppContext.getInstance().getHeaderInfo();
        // Glide shows the default portrait when the photo fails to load.
        Glide.with(this).load(headerInfo.getPhoto()).error(R.mipmap.ic_headportrait).into(iv_header);
        tv_username.setText(headerInfo.getNickname());
        tv_realname.setText(headerInfo.getUsername());
        tv_phone.setText(headerInfo.getMobile());
        // True maps to the male label; setUserMessage maps that label back to true, so the two
        // mappings must stay in step.
        if(headerInfo.isSex()){
            tv_sex.setText("男");
        }else {
            tv_sex.setText("女");
        }
        if(headerInfo.isBindWechatApp()){
            tv_wx_isbind.setText("已绑定");
        }else{
            tv_wx_isbind.setText("未绑定");
        }
    }

    /**
     * One handler serves all listed view ids; the switch picks the action by id, and an id with no
     * case does nothing.
     */
    @OnClick({2131296560, 2131296828, 2131296875, 2131296867, 2131296847, 2131296845, 2131296878})
    void onClickView(View view){
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_username:
                // The dialog opens with the current nickname; on confirm the new text is shown and
                // the whole profile is resent from the views.
                UpdateMessageDialog  logOutDialog =
                        new UpdateMessageDialog(UserMessageActivity.this, "昵称修改",tv_username.getText().toString());
                logOutDialog.setOnLogOutLisenter(new UpdateMessageDialog.OnLogOutLisenter() {
                    @Override
                    public void sure() {
                        tv_username.setText(logOutDialog.getText());
                        setUserMessage();
                    }
                });
                logOutDialog.show();
                break;
            case R.id.rl_realname:
                UpdateMessageDialog  updateRealNameDialog =
                        new UpdateMessageDialog(UserMessageActivity.this, "真实姓名修改",tv_realname.getText().toString());
                updateRealNameDialog.setOnLogOutLisenter(new UpdateMessageDialog.OnLogOutLisenter() {
                    @Override
                    public void sure() {
                        tv_realname.setText(updateRealNameDialog.getText());
                        setUserMessage();
                    }
                });
                updateRealNameDialog.show();
                break;
            case R.id.rl_sex:
                showSelectSexPopwin();
                break;
            case R.id.rl_wx:
                // Binding starts only when the account is not yet bound; tapping it while bound
                // does nothing.
                if(!headerInfo.isBindWechatApp()){
                    wxLogin();
                }
                break;
                default:
                    break;
        }
    }

    private void wxLogin() {
        // Without the app installed, no request is sent and the user sees a toast instead.
        boolean isinstall = YCAppContext.getInstance().mWxApi.isWXAppInstalled();
        if (!isinstall) {
            Toast.makeText(this, "未安装微信，请先安装微信！", Toast.LENGTH_SHORT).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state field carries the current time in milliseconds, so each request has a distinct
        // value.
        req.state = String.valueOf(System.currentTimeMillis());
        YCAppContext.getInstance().mWxApi.sendReq(req);
        SPUtil.setInt(this, "wxlogin", 2);

    }

    /**
     * Receives each EventBean posted on the default bus; only WXTOKENSUCCESS is acted on, and its
     * message is taken as the auth code for binding.
     */
    @Subscribe
    public void wxid(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.WXTOKENSUCCESS) {
            mWxCode = eventBean.getMsg();
            mPresenter.appBindWx(mWxCode);
        }
    }

    public void setUserMessage() {
        // Fills the request from the displayed values rather than from headerInfo, so each edit
        // also resends the untouched fields exactly as they appear on screen.
        UpdateUserMessageRequest updateUserMessageRequest = new UpdateUserMessageRequest();
        updateUserMessageRequest.setMemberName(tv_realname.getText().toString());
        updateUserMessageRequest.setAsiaName(tv_username.getText().toString());
        if (!TextUtils.isEmpty(headPath)) {
            updateUserMessageRequest.setPhotoPath(headPath);
        }

        // Any label other than the male one, including an empty one, is sent as false.
        if (tv_sex.getText().toString().equals("男")) {
            updateUserMessageRequest.setSex(true);
        } else {
            updateUserMessageRequest.setSex(false);
        }
        mPresenter.updateUserMessage(updateUserMessageRequest);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_usermessage;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void updateSuccess(Boolean success) {

    }

    @Override
    public void upLoadImageSuccess(UploadImageBean uploadImageBean) {
        // The avatar is redrawn from the local compressed file. The profile is then resent with the
        // uploaded image's address as its photo.
        headPath = uploadImageBean.getData().get(0).getImgUrl();
        Glide.with(UIUtils.getContext())
                .load(bitMapFile.getAbsolutePath())
                .into(iv_header);
        setUserMessage();
    }

    @Override
    public void appBindWx(Boolean success) {
        // On success the profile is fetched again, so the bind label and headerInfo's flag update
        // through getUserInfoSuccess.
        if (success) {
            mPresenter.getUserInfo();
            ToastUtil.show("微信绑定成功");
        } else {
            ToastUtil.show("微信绑定失败");
        }
    }

    @Override
    public void getUserInfoSuccess(HeaderInfo headerInfo) {
        // A null profile leaves the stored profile and the screen unchanged.
        if (headerInfo != null) {
            YCAppContext.getInstance().setHeaderInfo(headerInfo);
            initData();
        }
    }

    @Override
    public void httpError(YCException e) {
        // HTTP and data failures both surface only as a toast of the exception's message.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int errCode) {

    }

    @Override
    public void requestEnd() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: the shot written to photoUri goes to a crop activity that writes back to
        // the same uri, and its result returns as CROP_PHOTO.
        if (resultCode == RESULT_OK && requestCode == TAKE_PHOTO) {// 拍照回调 生成裁剪图
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(photoUri, "image/*");
            intent.putExtra("scale", true);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 文件输出至photoUri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // Each activity that can handle the crop intent is granted read and write access on
            // photoUri, because it must read the shot and overwrite it with the crop.
            List<ResolveInfo> resInfoList = this.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                this.grantUriPermission(packageName, photoUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivityForResult(intent, CROP_PHOTO);

        }

        // Uses the uri in data when present, else photoUri, where the crop was told to write. The
        // decoded bitmap is compressed to a file and then uploaded.
        if (resultCode == RESULT_OK && requestCode == CROP_PHOTO) {// 获取裁剪图
            try {

                // 读取uri所在的图片
                Uri cropUri = data != null && data.getData() != null ? data.getData() : photoUri;
                // If decoding or compressing throws IOException, the trace is printed and nothing
                // is uploaded.
                Bitmap bit = SDCardUtil.decodeImage(this, cropUri);
                bitMapFile = SDCardUtil.compressImage(bit);

                setImageData();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (resultCode == RESULT_OK && requestCode == SELECT_PHOTO) {// 获取相册图
            try {
                imageUri = data.getData();
                // Without a picked uri nothing is decoded or uploaded.
                if (imageUri != null) {
                    Bitmap bit = SDCardUtil.decodeImage(this, imageUri);
                    Log.i("bit", String.valueOf(bit));
                    bitMapFile = SDCardUtil.compressImage(bit);
                    setImageData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_PERMISSION) {
            if (resultCode != 1) {
                takePhotoMethod();
            }
        }

    }

    public void setImageData() {
        // A picture that could not be saved is neither shown nor sent.
        if (bitMapFile == null) {
            return;
        }

        // The upload result comes back in upLoadImageSuccess, which stores the URL and resends the
        // profile.
        mPresenter.uploadImage(bitMapFile.getAbsolutePath());
    }

    // 性别选择PopWind
    private void showSelectSexPopwin() {
        // The picker popup is full-screen and focusable, and is shown at the bottom of its own
        // root view.
        View view = LayoutInflater.from(this).inflate(R.layout.popwin_show_sex, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView tvCancel= view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        NumberPickerView pickerSex = view.findViewById(R.id.picker_sex);
        // For example, when the male label is shown the picker lists male first; when the female
        // label is shown it lists female first.
        if(tv_sex.getText().toString().equals("男")){
            sexs = new String[]{"男","女"};
        }

        if(tv_sex.getText().toString().equals("女")){
            sexs = new String[]{"女","男"};
        }
        pickerSex.refreshByNewDisplayedValues(sexs);
        // Values 1 to 2 index the two labels, and 1 selects the first, which is the current sex,
        // so the picker opens on what the screen already shows.
        pickerSex.setMinValue(1);
        pickerSex.setMaxValue(2);
        pickerSex.setValue(1);
        sex = "";
        pickerSex.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // sex changes only when the user scrolls. It is cleared each time this popup
                // opens.
                sex = picker.getContentByCurrValue() + "";
            }
        });
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        //选择
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming without scrolling leaves sex empty, so the label stays and no request
                // is sent; scrolling away and back still resends.
                if(!TextUtils.isEmpty(sex)){
                    tv_sex.setText(sex);
                    setUserMessage();
                }else{
                    tv_sex.setText(tv_sex.getText().toString());
                }
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Builds the avatar source chooser on each call and stores it in popupWindow for the option
     * listeners to dismiss. The screen is dimmed while it shows and restored to full opacity when
     * an option or the dismiss area is tapped.
     */
    public void showPhotoPopwindow(View view) {
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View view1 = inflater.inflate(R.layout.get_photo_dialog, null);
        TextView tv_photo_album = view1.findViewById(R.id.tv_photo_album);
        TextView tv_take_photo = view1.findViewById(R.id.tv_take_photo);
        RelativeLayout ll_dismiss = view1.findViewById(R.id.ll_dismiss);

        ll_dismiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clickedView) {
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });
        tv_photo_album.setOnClickListener(new View.OnClickListener() {//相册

            @Override
            public void onClick(View clickedView) {
                // The gallery needs storage permission; if it is missing, choosePhoto waits for
                // onRequestPermissionsResult with REQUEST_PERMISSION.
                if (ContextCompat.checkSelfPermission(UIUtils.getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UserMessageActivity.this,
                            new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, REQUEST_PERMISSION);
                } else {
                    choosePhoto();
                }
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });
        tv_take_photo.setOnClickListener(new View.OnClickListener() {//照相

            @Override
            public void onClick(View clickedView) {
                mPermissionsChecker = new PermissionsChecker(UIUtils.getContext());
                // Below API 23 permissions are granted at install, so the camera starts directly.
                // Otherwise a missing camera permission opens PermissionsActivity, whose result
                // returns to onActivityResult under REQUEST_PERMISSION.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                        startPermissionsActivity();
                    } else {
                        takePhotoMethod();
                    }
                } else {
                    takePhotoMethod();
                }
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });

        // 布局动画
        view1.startAnimation(AnimationUtils.loadAnimation(UIUtils.getContext(),
                R.anim.fade));
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the display width in pixels, so the chooser spans the screen.
        popupWindow = new PopupWindow(view1, dm.widthPixels,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // 取得焦点
        popupWindow.setFocusable(true);
        // 注意 要是点击外部空白处弹框消息 那么必须给弹框设置一个背景色 不然是不起作用的
        popupWindow.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the window to 120/255, about 47% opacity, while the chooser is open.
        backgroundAlpha(120f / 255f);
        getSystemService(WINDOW_SERVICE);
        popupWindow.showAtLocation(this.ll_all, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void startPermissionsActivity() {
        // Opens the library's permission screen for the camera permission; its result is handled
        // in onActivityResult under REQUEST_PERMISSION.
        PermissionsActivity.startActivityForResult(this, REQUEST_PERMISSION,
                PERMISSIONS);
    }

    /**
     * Recreates an empty tempImage.jpg in the external storage root on every call. An IOException
     * is printed, and the camera is not started.
     */
    private void takePhotoMethod() {
        File imageFile = new File(Environment.getExternalStorageDirectory(),
                "tempImage.jpg");
        try {
            if (imageFile.exists()) {
                imageFile.delete();
            }
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(UIUtils.getContext(),
                    this.getApplicationContext().getPackageName()
                            + ".fileprovider", imageFile);
        } else {
            photoUri = Uri.fromFile(imageFile);
        }

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, TAKE_PHOTO);

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Setting alpha on this window's attributes fades the whole activity; 1.0 restores full
        // opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted first permission under REQUEST_PERMISSION opens the gallery; a denial or
        // an empty result does nothing.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            choosePhoto();
        }
    }

    private void choosePhoto() {
        // Picks from the external images collection; the chosen uri arrives in onActivityResult as
        // SELECT_PHOTO.
        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intentToPickPic, SELECT_PHOTO);
    }
}
