package com.dornebex.frame.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson helpers. The inputs may be JSON text, a parsed JsonElement or an already decoded object
 * (a response field typed Any), which is turned into a tree first.
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    private static JsonElement tree(Object json) {
        if (json == null) return null;
        if (json instanceof JsonElement) return (JsonElement) json;
        if (json instanceof String) {
            String s = (String) json;
            return s.isEmpty() ? null : JsonParser.parseString(s);
        }
        return gson.toJsonTree(json);
    }

    public static <T> T parseToBean(Object json, Class<T> clazz) {
        JsonElement e = tree(json);
        return e == null || e.isJsonNull() ? null : gson.fromJson(e, clazz);
    }

    public static <T> T parseToDataType(Object json, Type type) {
        JsonElement e = tree(json);
        return e == null || e.isJsonNull() ? null : gson.<T>fromJson(e, type);
    }

    public static <T> List<T> parseToList(Object json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        JsonElement e = tree(json);
        if (e == null || !e.isJsonArray()) return list;
        for (JsonElement item : e.getAsJsonArray()) {
            list.add(gson.fromJson(item, clazz));
        }
        return list;
    }

    public static <T> List<T> jsonToList(Object json, Class<T> clazz) {
        return parseToList(json, clazz);
    }

    /** Arrays of arrays (k-line rows) come back as nested lists of the texts. */
    public static <T> List<T> jsonToList(Object json) {
        JsonElement e = tree(json);
        if (e == null || !e.isJsonArray()) return new ArrayList<>();
        return gson.fromJson(e, new TypeToken<List<T>>() { }.getType());
    }

    public static List<List<String>> jsonToNestedStringList(Object json) {
        JsonElement e = tree(json);
        if (e == null || !e.isJsonArray()) return new ArrayList<>();
        Gson nested = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<List<List<String>>>() { }.getType(), new NestedStringListAdapter())
                .create();
        return nested.fromJson(e, new TypeToken<List<List<String>>>() { }.getType());
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static String mapToJsonString(Map<String, ?> map) {
        return gson.toJson(map);
    }

    public static String beanToFormatJson(Object obj) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(obj);
    }

    /**
     * The non-null fields of a bean under their JSON names, in declaration order, with their own
     * values (numbers stay numbers).
     */
    public static Map<String, Object> convertDataClassToMap(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (bean == null) return map;
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) continue;
                try {
                    f.setAccessible(true);
                    Object value = f.get(bean);
                    if (value == null) continue;
                    SerializedName name = f.getAnnotation(SerializedName.class);
                    map.put(name != null ? name.value() : f.getName(), value);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return map;
    }

    public static boolean isJsonObject(String json) {
        try {
            return JsonParser.parseString(json).isJsonObject();
        } catch (Exception e) {
            return false;
        }
    }

    public static String formatJson(String json) {
        try {
            return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
        } catch (Exception e) {
            return json;
        }
    }

    /** Turns \\uXXXX escapes back into the characters. */
    public static String decodeUnicode(String text) {
        if (text == null) return null;
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 5 < text.length() && text.charAt(i + 1) == 'u') {
                try {
                    sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }
}
