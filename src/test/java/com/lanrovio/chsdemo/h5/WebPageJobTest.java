/*
 * Opens the web page screen with only a type extra and checks the URL and title it picks. It then
 * calls the JavaScript interface the screen registers under "app", as a page would, and checks
 * that the goods land in the member's cart on the backend.
 */
package com.lanrovio.chsdemo.h5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.TestBackend;
import com.lanrovio.chsdemo.start.ScreenDriver;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The web page screen picks its page by type, and a page's call reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobTest {

    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void typeOnlyEntryLoadsItsPageAndThePageAddsToTheCart() throws Exception {
        // The returned token is the one used at the end to read the cart count.
        String token = TestBackend.login("13900001701");
        // As 关于我们 > 产品简介 opens it: the type alone.
        Activity page = driver.launch(OtherH5Activity.class, new Intent().putExtra("type", 2));
        WebView web = page.findViewById(R.id.web_view);
        // The WebView shadow records the last URL loaded; type 2 must load the introduction URL
        // and show the matching title.
        assertEquals(page.getString(R.string.h5IntroductionUrl), shadowOf(web).getLastLoadedUrl());
        assertEquals("产品简介", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        // The page calls window.app.addToCart(goodsId, storehouseCode).
        ((OtherH5Activity.PageCalls) shadowOf(web).getJavascriptInterface("app")).addToCart("20001", 1001);
        // The add request is asynchronous, so the test settles before it checks the toast and the
        // backend count.
        driver.settle(2000);
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        // The count starts at zero for this member, so "1" means exactly one unit was added.
        assertEquals("1", YCRxRequest.getInstance().getService().getShopCartCountV3(token,
                RequestBody.create(MediaType.parse("application/json"), "{}")).blockingFirst().getData());
    }
}
