/*
 * Declares a Serializable type with no fields or methods, so instances carry no data.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class SelectHomeAddressListBean implements Serializable {

}
