package com.dornebex.frame.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Set;

/**
 * SharedPreferences by file name. get returns the stored value typed like the default given;
 * beans are kept as Base64 of their Java serialization.
 */
public class SPUtil {

    private static SharedPreferences sp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static void put(Context context, String spName, String key, Object value) {
        SharedPreferences.Editor editor = sp(context, spName).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String spName, String key, Object defaultValue) {
        SharedPreferences sp = sp(context, spName);
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        Object value = sp.getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public static void remove(Context context, String spName, String key) {
        sp(context, spName).edit().remove(key).apply();
    }

    public static void clearAll(Context context, String spName) {
        sp(context, spName).edit().clear().apply();
    }

    public static void saveBean(Context context, String spName, String key, Object bean) {
        if (bean == null) {
            remove(context, spName, key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(bean);
            out.close();
            put(context, spName, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            LogUtils.e("SPUtil", "saveBean " + key + ": " + e);
        }
    }

    public static Object getBean(Context context, String spName, String key) {
        String text = sp(context, spName).getString(key, null);
        if (text == null || text.isEmpty()) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object bean = in.readObject();
            in.close();
            return bean;
        } catch (Exception e) {
            return null;
        }
    }
}
