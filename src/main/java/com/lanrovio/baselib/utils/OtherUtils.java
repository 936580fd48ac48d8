/*
 * Formats distance strings to at most two decimals and downloads a bitmap over HTTP on a new
 * thread. The two formatters share the pattern 0.## and differ only in scaling kilometres to
 * metres. getImage reports through HttpCallBackListener on the worker thread, so callers must move
 * to the UI thread before touching views.
 */
package com.lanrovio.baselib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

/**
 * 其他工具：距离格式化、网络图片下载
 */
public class OtherUtils {

    /**
     * 网络图片下载结果，在下载线程回调
     */
    public interface HttpCallBackListener {
        void onFinish(Bitmap bitmap);

        void onError(Exception e);
    }

    /**
     * 距离（千米）最多保留两位小数，末尾的0去掉，例如 1.5 得 1.5、0.004 得 0
     */
    public static String getTwoDecimal(String distance) {
        // DecimalFormat rounds half-even, so 0.125 gives 0.12; non-numeric text makes parseDouble
        // throw NumberFormatException.
        return new DecimalFormat("0.##").format(Double.parseDouble(distance));
    }

    /**
     * 距离（千米）换算成米，最多保留两位小数，例如 0.004 得 4
     */
    public static String getTwoDecimalM(String distance) {
        return new DecimalFormat("0.##").format(Double.parseDouble(distance) * 1000);
    }

    /**
     * 在新线程下载图片，结果在该线程回调
     */
    public static void getImage(final String path, final HttpCallBackListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(path).openConnection();
                    connection.setRequestMethod("GET");
                    // With 5000 ms connect and read timeouts, a stalled server ends in onError.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    InputStream inputStream = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    // decodeStream returns null for data that is not an image; throwing here sends
                    // that case to onError.
                    if (bitmap == null) {
                        throw new Exception("image decode failed: " + path);
                    }
                    listener.onFinish(bitmap);
                } catch (Exception e) {
                    listener.onError(e);
                } finally {
                    // The connection is released after either callback, even if that callback
                    // throws.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
