package com.lanrovio.chsdemo.bean.response;

import com.lanrovio.baselib.bean.YCBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to a single image upload, taken whole (envelope included): data holds the uploaded image,
 * whose imgUrl the profile screen sends on as the new photo.
 */
public class UploadImageBean extends YCBaseBean<List<UploadPhotoBean>> implements Serializable {
}
