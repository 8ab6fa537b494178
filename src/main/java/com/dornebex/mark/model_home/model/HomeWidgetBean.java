/*
 * Response wrapper for a single home widget: name, image, link, a login flag, and a self_header
 * string that decides whether the native header is hidden.
 */
package com.dornebex.mark.model_home.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;

public class HomeWidgetBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        private String name;
        private String image_url;
        private String link;
        private boolean login;
        private String self_header;

        public String getImage_url() {
            return image_url;
        }

        /**
         * A null or empty link comes back as an empty string.
         */
        public String getLink() {
            if (TextUtils.isEmpty(link)) {
                return "";
            }
            return link;
        }

        public String getName() {
            return name;
        }

        public String getSelf_header() {
            return self_header;
        }

        /**
         * Hides the native header only when self_header is exactly "false". Null, empty, "true",
         * "FALSE" or any other text keeps the header.
         */
        public boolean isHideNativeHeader() {
            if (TextUtils.isEmpty(self_header)) {
                return false;
            }
            return self_header.equals("false");
        }

        public boolean isLogin() {
            return login;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLogin(boolean login) {
            this.login = login;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelf_header(String self_header) {
            this.self_header = self_header;
        }
    }
}
