/*
 * Stores and reads values in one private SharedPreferences file. Every setter opens an editor and
 * saves with apply, which writes to disk asynchronously. The string and object setters treat null
 * as a request to remove the key. Objects go through Java serialization and Base64 to fit in a
 * string entry, and getObject reverses the same steps.
 */
package com.lanrovio.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences存取工具
 * <p>
 * Objects are stored as the Base64 text of their Java serialization, so they must be Serializable
 * (lists too: their elements must be). A null value removes the key.
 */
public class SPUtil {

    /**
     * Every method reads and writes this single file, so renaming it would make all earlier values
     * unreachable.
     */
    private static final String FILE_NAME = "yc_share_data";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        if (value == null) {
            // Removing instead of storing null means getString then returns the caller's default.
            getSp(context).edit().remove(key).apply();
        } else {
            getSp(context).edit().putString(key, value).apply();
        }
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    /**
     * 保存对象，对象须可序列化；传null则删除
     */
    public static void setObject(Context context, String key, Object object) {
        if (object == null) {
            getSp(context).edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // The stream is closed before the bytes are taken, so all buffered serialized data
            // reaches baos.
            oos.close();
            String value = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            getSp(context).edit().putString(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取对象，未保存或无法还原（例如类已改变）时返回null
     */
    public static Object getObject(Context context, String key) {
        String value = getSp(context).getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            // Decoding uses the same Base64.DEFAULT flags as setObject, which accept the line
            // breaks that encoding inserted.
            byte[] bytes = Base64.decode(value, Base64.DEFAULT);
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
