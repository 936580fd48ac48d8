package com.lanrovio.chsdemo.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.DialogUtils;
import com.lanrovio.chsdemo.ui.GuideActivity;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.splash.SplashActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the app the way its host does under Robolectric: the application from the manifest, the
 * screens it starts one after another, with the main looper's clock moving while the backend's
 * answers arrive on their own threads. Used by the start command and by the jobs' tests.
 */
public class ScreenDriver {

    public final Application app = RuntimeEnvironment.getApplication();
    private Activity current;

    /**
     * A new run starts with taps accepted: ButterKnife ignores taps on bound views until a
     * main-looper task re-enables them after the last one, and a task left by an earlier test
     * went with that test's looper while the flag (static) stayed. Likewise no loading dialog is
     * held over from an earlier test, whose window went with that test's looper, and the app's
     * events go to a fresh event bus, not to the screens an earlier test left registered.
     */
    public ScreenDriver() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field loading = DialogUtils.class.getDeclaredField("mLoadingDialog");
            loading.setAccessible(true);
            loading.set(null, null);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a phone user does before the app asks: allows its permissions, and is somewhere. */
    public void allowAndLocate(double latitude, double longitude) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(manager);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadow.setProviderEnabled(provider, true);
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(10);
            location.setTime(System.currentTimeMillis());
            shadow.simulateLocation(location);
        }
    }

    /** Starts a screen as the launcher or another screen would. */
    public <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        current = activity;
        return activity;
    }

    /**
     * Runs the app from Splash for a phone at that place, as a user does: the guide, on a first
     * run, swiped through to 立即体验, then Main, which it returns.
     */
    public MainActivity startMain(double latitude, double longitude) throws Exception {
        allowAndLocate(latitude, longitude);
        launch(SplashActivity.class, new Intent());
        Intent next = started(GuideActivity.class, MainActivity.class);
        if (next.getComponent().getClassName().equals(GuideActivity.class.getName())) {
            follow(next);
            swipeToLastPage();
            tapText("立即体验");
            next = started(MainActivity.class);
        }
        return (MainActivity) follow(next);
    }

    /** The next start of one of the given screens, passing over other screens started meanwhile. */
    public Intent started(Class<?>... screens) throws InterruptedException {
        for (Intent next = settle(10000); next != null; next = settle(10000)) {
            for (Class<?> screen : screens) {
                if (next.getComponent().getClassName().equals(screen.getName())) {
                    return next;
                }
            }
        }
        throw new AssertionError(Arrays.toString(screens) + " not started");
    }

    /** Shows a fragment in a plain activity with the app's theme, as a screen that hosts it would. */
    public <T extends Fragment> T host(T fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Registered as every screen of the app registers itself; the requests read it from there.
        ActivityManager.getAppInstance().addActivity(activity);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        current = activity;
        return fragment;
    }

    public Activity current() {
        return current;
    }

    /**
     * Lets the app work for up to the given time: runs the main looper's tasks, moving its clock,
     * while answers come back from the backend. Returns the next screen that the app started, as
     * soon as it starts one, or null.
     */
    public Intent settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Opens the screen the app asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public Activity follow(Intent next) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return launch(screen, next);
    }

    /**
     * Goes back to the screen below once the current one has finished; when that screen started
     * it for a result (with the given intent, else null), hands the result over first, as the
     * system would.
     */
    public void backTo(Activity caller, Intent startedForResult) {
        if (startedForResult != null) {
            shadowOf(caller).receiveResult(startedForResult, shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
        }
        current = caller;
    }

    /** The texts a user sees on the current screen, top to bottom. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.toString().trim().length() > 0) {
                texts.add(shown.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Pulls a pull-to-refresh layout as a finger would: down from its top (refresh) or up from its
     * bottom (load more), far enough to open its header or footer, holds still and lets go (so a
     * pull the layout does not take scrolls its content without a fling). Returns whether the
     * layout took the pull (its content moved to show the header or footer).
     */
    public boolean pull(ViewGroup layout, boolean down) {
        long start = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float step = (down ? 1 : -1) * 20 * layout.getResources().getDisplayMetrics().density;
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 500, MotionEvent.ACTION_MOVE, x, y + 20 * step, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 800, MotionEvent.ACTION_UP, x, y + 20 * step, 0));
        boolean moved = layout.getChildAt(0).getTranslationY() != 0;
        shadowOf(Looper.getMainLooper()).idle();
        return moved;
    }

    /** Swipes the first page view of the screen on to its last page. */
    public void swipeToLastPage() {
        ViewPager pager = findPager(current.getWindow().getDecorView());
        if (pager != null && pager.getAdapter() != null) {
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view that carries the given text, as a user would. */
    public boolean tapText(String text) {
        View view = find(current.getWindow().getDecorView(), text);
        if (view == null) {
            return false;
        }
        view.performClick();
        return true;
    }

    /** Taps the shown view that carries the given text in a dialog over the screen. */
    public boolean tapText(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            return false;
        }
        view.performClick();
        return true;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.isClickable() ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
