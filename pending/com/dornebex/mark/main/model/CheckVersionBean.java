/*
 * Response model for a version check: the nested data says whether an update exists, whether it is
 * forced, where to get it and descriptions in two languages.
 */
package com.dornebex.mark.main.model;

import common.mark.bean.BaseResponse;

import android.text.TextUtils;

public class CheckVersionBean extends BaseResponse {

    /**
     * Holds the update details and may be null if the response has no data object.
     */
    public DataBean data;


    public static class DataBean {
        public boolean update;
        public boolean force;
        public String url;
        public String description;
        public String description_cn;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription_cn() {
            return description_cn;
        }

        public void setDescription_cn(String description_cn) {
            this.description_cn = description_cn;
        }

        public String getUrl() {
            // A null or empty url both come back as an empty string, so callers never get null
            // from this getter.
            if (TextUtils.isEmpty(url)){
                return "";
            }
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isUpdate() {
            return update;
        }

        public void setUpdate(boolean update) {
            this.update = update;
        }

        public boolean isForce() {
            return force;
        }

        public void setForce(boolean force) {
            this.force = force;
        }
    }

}
