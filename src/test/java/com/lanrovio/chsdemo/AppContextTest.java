/*
 * Checks that YCAppContext's getters for the selected head, storehouse codes and token read
 * through to SPUtil storage. It also checks that SPUtil's object storage round-trips a value and
 * removes it when given null. Each test uses the Robolectric application, writing straight to
 * storage and reading back through the app or through SPUtil.
 */
package com.lanrovio.chsdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Test
    public void gettersFallBackToTheStoredObjects() {
        YCAppContext app = (YCAppContext) RuntimeEnvironment.getApplication();
        HomeSelectHeadBean.CommunityHeads head = new HomeSelectHeadBean.CommunityHeads();
        head.setCommunityHeadId(7);
        head.setCommunityHeadName("翠苑一区");
        // The keys must match the ones the getters read, or the getters would find nothing to fall
        // back to.
        SPUtil.setObject(app, "communityHeads", head);
        StorehouseCodeList codes = new StorehouseCodeList();
        codes.setStorehouseCodeList(Arrays.asList("1", "3"));
        SPUtil.setObject(app, "storehouseCode", codes);

        // Nothing was set on the app itself: the getters read what storage holds.
        assertEquals("翠苑一区", app.getSelectHead().getCommunityHeadName());
        assertEquals(7, app.getSelectHead().getCommunityHeadId());
        assertEquals(Arrays.asList("1", "3"), app.getStorehouseCode().getStorehouseCodeList());
        // Once read, the field is kept.
        assertSame(app.getSelectHead(), app.getSelectHead());
    }

    @Test
    public void tokenIsStoredAndClearedThroughStorage() {
        YCAppContext app = (YCAppContext) RuntimeEnvironment.getApplication();
        app.setToken("abc");
        assertEquals("abc", SPUtil.getString(app, "TOKEN", ""));
        // After clearing, getToken yields the empty string, not null.
        app.setToken(null);
        assertEquals("", app.getToken());
        // A value written directly to storage is then returned by getToken, so after a clear it
        // reads storage again.
        SPUtil.setString(app, "TOKEN", "from-storage");
        assertEquals("from-storage", app.getToken());
    }

    @Test
    public void objectStorageRoundTripsAndNullRemoves() {
        YCAppContext app = (YCAppContext) RuntimeEnvironment.getApplication();
        StorehouseCodeList codes = new StorehouseCodeList();
        codes.setStorehouseCodeList(Arrays.asList("2"));
        SPUtil.setObject(app, "k", codes);
        StorehouseCodeList back = (StorehouseCodeList) SPUtil.getObject(app, "k");
        assertEquals(Arrays.asList("2"), back.getStorehouseCodeList());
        // Writing null removes the entry, so getObject returns null rather than an empty object.
        SPUtil.setObject(app, "k", null);
        assertNull(SPUtil.getObject(app, "k"));
    }
}
