/*
 * Builds request parameter maps. Static helpers set paging keys on a caller's map, with "limit"
 * always 20 plus either "offset" or "page". Instances act as a chained builder over their own
 * HashMap. The paging helpers change and return the map they are given, creating a new one only
 * when it is null. getParams and getParamsPage choose between the first-page and load-more forms.
 */
package com.dornebex.frame.util;

import android.text.TextUtils;

import com.dornebex.frame.PageBean;

import java.util.HashMap;
import java.util.Map;

public class ParamsUtil {

    /**
     * Replaced on every getInstance call. insertParam returns this field rather than this, so a
     * chain writes to the builder it started on only while no other getInstance call intervenes.
     */
    private static ParamsUtil instance;
    private Map<String, Object> paramsMap;

    private ParamsUtil() {
        paramsMap = new HashMap<>();
    }

    /**
     * Resets paging to offset 0 on the given map and leaves its other keys alone.
     */
    public static Map<String, Object> firstPageParam(Map<String, Object> paramsMap) {
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        paramsMap.put("limit", 20);
        paramsMap.put("offset", 0);
        return paramsMap;
    }

    public static Map<String, Object> firstPageParamPage(Map<String, Object> paramsMap) {
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        paramsMap.put("limit", 20);
        paramsMap.put("page", 0);
        return paramsMap;
    }


    /**
     * Each call makes a fresh builder with an empty map; it is not a shared singleton.
     */
    public static ParamsUtil getInstance() {
        instance = new ParamsUtil();
        return instance;
    }

    /**
     * pageBean goes to loadMoreParam as is, and a null pageBean there gives offset 0.
     */
    public static Map<String, Object> getParams(Map<String, Object> param, PageBean pageBean, boolean isLoadMore) {
        if (isLoadMore) {
            return loadMoreParam(param, pageBean);
        } else {
            return firstPageParam(param);
        }
    }

    /**
     * A null pageBean always gives the first page, even when isLoadMore is true.
     */
    public static Map<String, Object> getParamsPage(Map<String, Object> param, PageBean pageBean, boolean isLoadMore) {
        if (!isLoadMore || pageBean == null) {
            return firstPageParamPage(param);
        } else {
            return loadMoreParamPage(param, pageBean);
        }
    }


    /**
     * Moves offset up by 1 from the PageBean's offset (e.g. 3 gives 4). A null map gives a fresh
     * first page.
     */
    public static Map<String, Object> loadMoreParam(Map<String, Object> paramsMap, PageBean pageBean) {
        if (paramsMap == null) {
            return firstPageParam(null);
        }
        paramsMap.put("limit", 20);
        if (pageBean == null) {
            paramsMap.put("offset", 0);
        } else {
            paramsMap.put("offset", pageBean.getOffset() + 1);
        }
        return paramsMap;
    }

    /**
     * The page number goes up by 1 from PageBean.getPage(), e.g. 0 gives 1.
     */
    public static Map<String, Object> loadMoreParamPage(Map<String, Object> paramsMap, PageBean pageBean) {
        if (paramsMap == null) {
            return firstPageParamPage(null);
        }
        paramsMap.put("limit", 20);
        if (pageBean == null) {
            paramsMap.put("page", 0);
        } else {
            paramsMap.put("page", pageBean.getPage() + 1);
        }
        return paramsMap;
    }

    /**
     * Moves offset up by a full limit of 20, e.g. an offset of 40 gives 60.
     */
    public static Map<String, Object> loadPlatformMoreParam(Map<String, Object> paramsMap, PageBean pageBean) {
        if (paramsMap == null) {
            return firstPageParam(null);
        }
        paramsMap.put("limit", 20);
        if (pageBean == null) {
            paramsMap.put("offset", 0);
        } else {
            paramsMap.put("offset", pageBean.getOffset() + 20);
        }
        return paramsMap;
    }

    public Map<String, Object> getParamsMap() {
        return paramsMap;
    }

    /**
     * Skips the pair when the key or value is null or empty. The int and boolean forms check only
     * the key, and the Object form skips null values.
     */
    public ParamsUtil insertParam(String key, String value) {
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return instance;
        }
        paramsMap.put(key, value);
        return instance;
    }

    public ParamsUtil insertParam(String key, int value) {
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        if (TextUtils.isEmpty(key)) {
            return instance;
        }
        paramsMap.put(key, value);
        return instance;
    }

    public ParamsUtil insertParam(String key, boolean value) {
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        if (TextUtils.isEmpty(key)) {
            return instance;
        }
        paramsMap.put(key, value);
        return instance;
    }

    public ParamsUtil insertParam(String key, Object value) {
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        if (TextUtils.isEmpty(key) || value == null) {
            return instance;
        }
        paramsMap.put(key, value);
        return instance;
    }
}
