/*
 * Checks how RxBaseObserver sorts a backend reply into its callbacks. Each test feeds an
 * Observable of YCBaseBean through RxSchedulers.compose, with the IO scheduler swapped for
 * trampoline so subscription work runs at once on the test thread. It then idles the main looper
 * so anything the chain posts there is delivered before the assertions. Callbacks are logged as
 * strings in calls, so a single list comparison checks both which callbacks ran and their order.
 */
package com.lanrovio.baselib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanrovio.baselib.bean.YCBaseBean;
import com.lanrovio.baselib.utils.ActivityManager;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxBaseObserverTest {

    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Registers a started activity with ActivityManager, as every screen of the app does,
        // since the requests read it from there.
        ActivityManager.getAppInstance().addActivity(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @After
    public void tearDown() {
        // Restores the real schedulers so the trampoline override does not carry into other test
        // classes.
        RxJavaPlugins.reset();
    }

    private RxBaseObserver<String> observer() {
        // Each override logs its name with what it received, e.g. data:3505:message, so the
        // expected list spells out the callback sequence.
        return new RxBaseObserver<String>(false) {
            @Override
            protected void onEnd() {
                calls.add("end");
            }

            @Override
            protected void onSuccess(String s) {
                calls.add("success:" + s);
            }

            @Override
            protected void onHttpError(YCException e) {
                calls.add("http:" + e.getMsg());
            }

            @Override
            protected void onDataError(YCException e) {
                calls.add("data:" + e.getCode() + ":" + e.getMsg());
            }
        };
    }

    private void run(Observable<YCBaseBean<String>> response) {
        response.compose(RxSchedulers.<String>compose(null)).subscribe(observer());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a reply envelope; code 0 is the success case, and the 3505 test shows a non-zero code
     * is routed to onDataError.
     */
    private static YCBaseBean<String> bean(int code, String msg, String data) {
        YCBaseBean<String> bean = new YCBaseBean<>();
        bean.setCode(code);
        bean.setMsg(msg);
        bean.setData(data);
        return bean;
    }

    @Test
    public void successHandsTheDataOnThenEnds() {
        run(Observable.just(bean(0, "ok", "payload")));
        assertEquals(List.of("success:payload", "end"), calls);
    }

    @Test
    public void successWithoutDataHandsOnNull() {
        // A separate log and observer that ignore onEnd; String.valueOf turns a null payload into
        // the text null, proving onSuccess ran with null.
        List<String> seen = new ArrayList<>();
        Observable.just(bean(0, "ok", null)).compose(RxSchedulers.<String>compose(null))
                .subscribe(new RxBaseObserver<String>(false) {
                    @Override protected void onEnd() { }
                    @Override protected void onSuccess(String s) { seen.add(String.valueOf(s)); }
                    @Override protected void onHttpError(YCException e) { seen.add("http"); }
                    @Override protected void onDataError(YCException e) { seen.add("data"); }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("null"), seen);
    }

    @Test
    public void anErrorCodeReachesDataErrorWithTheBackendsCodeAndMessage() {
        run(Observable.just(bean(3505, "请选择您的归属地", null)));
        assertEquals(List.of("data:3505:请选择您的归属地", "end"), calls);
    }

    @Test
    public void aFailedRequestReachesHttpErrorWithItsMessage() {
        // A ConnectException never produces a bean; only the 请求超时 prefix of the message is
        // checked, so any text after it is free.
        run(Observable.<YCBaseBean<String>>error(new ConnectException("refused")));
        assertEquals(2, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("http:请求超时"));
        assertEquals("end", calls.get(1));
    }
}
