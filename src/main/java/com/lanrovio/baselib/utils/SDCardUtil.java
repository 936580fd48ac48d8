/*
 * Reads an image from a content URI and writes a compressed JPEG copy to the shared Pictures
 * directory, lowering the quality step by step until the data fits under MAX_SIZE.
 */
package com.lanrovio.baselib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * SD卡文件工具
 */
public class SDCardUtil {

    /**
     * 压缩后的上限，100KB
     */
    private static final int MAX_SIZE = 100 * 1024;

    /**
     * 读取uri所指的图片，读完即关闭输入流；无法解码时为null
     */
    public static Bitmap decodeImage(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * 把图片压成不超过100KB的JPEG（质量每次降10，最低10），保存到SD卡Pictures目录，返回该文件；保存失败时返回null
     */
    public static File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Each pass re-encodes the bitmap at 10 points lower quality, from 90 down to 10. A large
        // bitmap can therefore still exceed 100KB at quality 10.
        while (baos.size() > MAX_SIZE && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            // The result of mkdirs is not checked; if the directory is missing, opening the stream
            // throws and the catch returns null.
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // The partly written file is removed, so a failed save leaves no file behind and the
            // caller gets null.
            file.delete();
            return null;
        }
        return file;
    }
}
