package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

/**
 * Goods of one classify. No screen reads this reply yet, so it keeps no fields.
 */
public class ClassifyProductListBean implements Serializable {
}
