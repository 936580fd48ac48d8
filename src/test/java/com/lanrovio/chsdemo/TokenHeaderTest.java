package com.lanrovio.chsdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenHeaderTest {

    @Test
    public void theTokenOfALoginReachesTheApp() throws Exception {
        YCAppContext.getInstance().setToken(null);
        String token = TestBackend.login("13800000001");

        assertFalse(token.isEmpty());
        // The interceptor took the TOKEN header and handed it to the app, which stored it.
        assertEquals(token, YCAppContext.getInstance().getToken());
    }
}
