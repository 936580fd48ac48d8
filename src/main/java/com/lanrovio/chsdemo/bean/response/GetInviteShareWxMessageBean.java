package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

/**
 * Reply to the invite-share request of the H5 page. The page only waits for it and reads no
 * field, so it keeps none.
 */
public class GetInviteShareWxMessageBean implements Serializable {
}
