/*
 * Carries a version-check reply: the inherited base fields plus a data object telling whether an
 * update exists, whether it is forced or silent, whether it matches the store build, where to get
 * it and what text to show. The only value changed on read is url.
 */
package com.dornebex.mark.common_base.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;

public class CheckVersionBean extends BaseBean {

    /**
     * Stays null until something assigns it, so readers must check it before calling into
     * DataBean.
     */
    public DataBean data;

    public static class DataBean {
        private String description;
        private String description_cn;
        private String url;
        /**
         * The flags start false, so a DataBean whose flags were never set reads as no update, not
         * forced and not silent.
         */
        private boolean update;
        private boolean force;
        private boolean silent;
        private boolean same_with_store;
        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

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
            // Returns "" for both null and empty, so callers never get null here.
            return TextUtils.isEmpty(url) ? "" : url;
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

        public boolean isSilent() {
            return silent;
        }

        public void setSilent(boolean silent) {
            this.silent = silent;
        }

        public boolean isSame_with_store() {
            return same_with_store;
        }

        public void setSame_with_store(boolean same_with_store) {
            this.same_with_store = same_with_store;
        }
    }
}
