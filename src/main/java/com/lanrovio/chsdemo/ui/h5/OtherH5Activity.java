package com.lanrovio.chsdemo.ui.h5;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.response.GetInviteShareWxMessageBean;
import com.lanrovio.chsdemo.bean.response.UploadPhotoBean;
import com.lanrovio.chsdemo.ui.h5.di.DaggerOtherH5Component;
import com.lanrovio.chsdemo.ui.h5.di.OtherH5Module;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the web page given by the "url" extra, under a header titled by the "title" extra. Callers
 * also pass an int "type" telling which entry opened the page; the page itself comes from "url"
 * alone.
 */
public class OtherH5Activity extends YCBaseActivity<OtherH5Contract.IVIew, OtherH5PresentImpl> implements OtherH5Contract.IVIew {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web_view)
    WebView web_view;

    @Override
    protected void setupActivityComponent() {
        DaggerOtherH5Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .otherH5Module(new OtherH5Module())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        final String title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        WebSettings settings = web_view.getSettings();
        // The pages are script-driven single page apps that keep their state in local storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen instead of an outside browser.
        web_view.setWebViewClient(new WebViewClient());
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Callers that pass no title get the page's own.
                if (TextUtils.isEmpty(title)) {
                    tv_title.setText(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        web_view.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_other_h5;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick(R.id.iv_back)
    void OnClickView(View view) {
        finish();
    }

    /**
     * Back walks the page's own history first and closes the screen once there is none.
     */
    @Override
    public void onBackPressed() {
        if (web_view.canGoBack()) {
            web_view.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        web_view.destroy();
        super.onDestroy();
    }

    @Override
    public void getInviteShareWxPhotoSuccess(String wxPhotoUrl) {
        // Not requested by this screen: the page starts no share.
    }

    @Override
    public void getInviteShareWxMessageSuccess(GetInviteShareWxMessageBean getInviteShareWxMessageBean) {
        // Not requested by this screen: the page starts no share.
    }

    @Override
    public void addToShoppingCartSuccess(boolean addToShoppingCartBean) {
        if (addToShoppingCartBean) {
            EventBus.getDefault().post(new EventBean(32777));
            ToastUtil.show("添加购物车成功");
        }
    }

    @Override
    public void upLoadImageSuccess(List<UploadPhotoBean> mBeans) {
        // Not requested by this screen: the page starts no upload.
    }

    @Override
    public void httpError(YCException e) {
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
}
