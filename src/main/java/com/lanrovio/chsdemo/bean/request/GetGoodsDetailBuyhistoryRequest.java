package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;

/**
 * Declares no fields; no caller sets any, so it is sent as an empty JSON object.
 */
public class GetGoodsDetailBuyhistoryRequest implements Serializable {
}
