package com.lanrovio.chsdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.bean.request.SendCodeRequest;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class TokenHeaderTest {

    @Test
    public void theTokenOfALoginReachesTheApp() throws Exception {
        TestBackend.start();
        YCAppContext.getInstance().setToken(null);
        SendCodeRequest request = new SendCodeRequest();
        request.setMobile("13800000001");
        YCRxRequest.getInstance().getService()
                .sendCode(RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request)))
                .blockingFirst();
        HashMap<String, Object> login = new HashMap<>();
        login.put("username", "13800000001");
        login.put("password", TestBackend.smsCode("13800000001"));
        String token = YCRxRequest.getInstance().getService().appLogin(login).blockingFirst().getData();

        assertFalse(token.isEmpty());
        // The interceptor took the TOKEN header and handed it to the app, which stored it.
        assertEquals(token, YCAppContext.getInstance().getToken());
    }
}
