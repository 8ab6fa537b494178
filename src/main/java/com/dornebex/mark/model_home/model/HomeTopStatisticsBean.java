/*
 * Response wrapper holding a string-to-string map of top statistics plus a url, read by key
 * through getTopLinkedPrice.
 */
package com.dornebex.mark.model_home.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;

import java.util.Map;

public class HomeTopStatisticsBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        private Map<String, String> data;
        private String url;

        public Map<String, String> getData() {
            return data;
        }

        public String getUrl() {
            return url;
        }

        public void setData(Map<String, String> data) {
            this.data = data;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Returns an empty string when data, its map or the key is missing. A key that is absent from
     * the map yields null from Map.get.
     */
    public String getTopLinkedPrice(final String key) {
        if (data != null && data.getData() != null && !TextUtils.isEmpty(key)) {
            return data.getData().get(key);
        }
        return "";
    }
}
