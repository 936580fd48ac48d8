package com.lanrovio.chsdemo.ui.h5;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.google.gson.Gson;
import com.lanrovio.baselib.utils.OtherUtils;
import com.lanrovio.baselib.utils.SDCardUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.response.GetInviteShareWxMessageBean;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.UploadPhotoBean;
import com.lanrovio.chsdemo.bean.response.V3.H5ToGoodsDetailBean;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsdemo.ui.h5.di.DaggerOtherH5Component;
import com.lanrovio.chsdemo.ui.h5.di.OtherH5Module;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Shows the web page given by the "url" extra, under a header titled by the "title" extra. Callers
 * also pass an int "type" telling which entry opened the page; without a "url" the page and its
 * title follow from it: 1 the update entry and the terms, 2 the product introduction. The page may
 * call into the app through the "app" script interface (PageCalls).
 */
public class OtherH5Activity extends YCBaseActivity<OtherH5Contract.IVIew, OtherH5PresentImpl> implements OtherH5Contract.IVIew {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web_view)
    WebView web_view;

    /** Request code of the photo picker started for a page's upload. */
    private static final int SELECT_PHOTO = 2;
    /** The page to load: the "url" extra, or without one the page that "type" picks. */
    private String url;
    /** The invite card's text, kept while its poster is fetched. */
    private GetInviteShareWxMessageBean inviteMessage;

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
        url = getIntent().getStringExtra("url");
        String pickedTitle = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(url)) {
            int type = getIntent().getIntExtra("type", 0);
            if (type == 1) {
                url = getString(R.string.h5AgreementUrl);
                pickedTitle = getString(R.string.h5AgreementTitle);
            } else if (type == 2) {
                url = getString(R.string.h5IntroductionUrl);
                pickedTitle = getString(R.string.h5IntroductionTitle);
            }
        }
        final String title = pickedTitle;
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
        web_view.addJavascriptInterface(new PageCalls(), "app");
    }

    @Override
    protected void initData() {
        web_view.loadUrl(url);
    }

    private static String originOf(String address) {
        Uri uri = Uri.parse(address);
        return uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();
    }

    /** Whether the page now shown shares the origin of the address this screen opened. */
    private boolean isOwnPage() {
        String current = web_view.getUrl();
        return current != null && url != null && originOf(current).equals(originOf(url));
    }

    /**
     * What a page of the opened address's origin can ask of the app, as window.app.NAME(...). The calls arrive on the web view's
     * own thread, so each hands its work to the main thread.
     */
    public class PageCalls {

        /** Shares the member's invitation to WeChat: its text first, then its poster. */
        @JavascriptInterface
        public void shareInvite() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOwnPage()) {
                        return;
                    }
                    HeaderInfo member = YCAppContext.getInstance().getHeaderInfo();
                    mPresenter.getInviteShareWxMessage(member == null ? null : member.getMemberId());
                }
            });
        }

        @JavascriptInterface
        public void addToCart(final String goodsId, final int storehouseCode) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOwnPage()) {
                        return;
                    }
                    AddToShoppingCartRequest request = new AddToShoppingCartRequest();
                    request.setGoodsId(goodsId);
                    request.setStorehouseCode(storehouseCode);
                    mPresenter.addToShoppingCart(request);
                }
            });
        }

        /** Opens a product from the page's H5ToGoodsDetailBean JSON, as Home opens one. */
        @JavascriptInterface
        public void openGoods(String goodsJson) {
            H5ToGoodsDetailBean goods = new Gson().fromJson(goodsJson, H5ToGoodsDetailBean.class);
            final Bundle bundle = new Bundle();
            bundle.putString("goodsId", goods.getGoodsId());
            bundle.putString("storehouseCode", goods.getStorehouseCode());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOwnPage()) {
                        return;
                    }
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
        }

        /**
         * Lets the member pick a photo and uploads it; its address goes back to the page's
         * onImageUploaded(url).
         */
        @JavascriptInterface
        public void uploadImage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOwnPage()) {
                        return;
                    }
                    Intent pick = new Intent(Intent.ACTION_PICK, null);
                    pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(pick, SELECT_PHOTO);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                Bitmap bitmap = SDCardUtil.decodeImage(this, data.getData());
                mPresenter.uploadImage(SDCardUtil.compressImage(bitmap).getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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

    /**
     * Sends the invite card to a WeChat chat: the link and text fetched first, the poster as its
     * picture. Nothing is sent when the poster cannot be fetched.
     */
    @Override
    public void getInviteShareWxPhotoSuccess(String wxPhotoUrl) {
        final GetInviteShareWxMessageBean message = inviteMessage;
        OtherUtils.getImage(wxPhotoUrl, new OtherUtils.HttpCallBackListener() {
            @Override
            public void onFinish(final Bitmap bitmap) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = message.getHtmlUrl();
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = message.getTitle();
                        msg.description = message.getDescription();
                        try {
                            msg.setThumbImage(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        YCAppContext.getInstance().mWxApi.sendReq(req);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void getInviteShareWxMessageSuccess(GetInviteShareWxMessageBean getInviteShareWxMessageBean) {
        inviteMessage = getInviteShareWxMessageBean;
        mPresenter.getInviteShareWxPhoto(getInviteShareWxMessageBean.getMemberId());
    }

    @Override
    public void addToShoppingCartSuccess(boolean addToShoppingCartBean) {
        if (addToShoppingCartBean) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
            ToastUtil.show("添加购物车成功");
        }
    }

    /** Hands the uploaded image's address to the page. */
    @Override
    public void upLoadImageSuccess(List<UploadPhotoBean> mBeans) {
        if (mBeans != null && !mBeans.isEmpty()) {
            web_view.evaluateJavascript("onImageUploaded(" + JSONObject.quote(mBeans.get(0).getImgUrl()) + ")", null);
        }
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
