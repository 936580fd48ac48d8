/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class Labels implements Serializable
{
}
