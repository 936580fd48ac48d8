package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;

/**
 * Reply to a single image upload. Callers only wait for the call to succeed and read nothing
 * from it, so it keeps no fields.
 */
public class UploadImageBean implements Serializable {
}
