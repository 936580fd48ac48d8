/*
 * Serializable request type with no fields, so its instances carry no data.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class GetPayNearByHeadListRequest implements Serializable {
}
