/*
 * Wraps a response payload whose DataBean carries profile fields such as name, icon, VIP and
 * detail flags. getShowName builds a display string by inserting the name into a localized
 * template fetched through Applanga.
 */
package com.dornebex.mark.common.model;

import android.content.Context;
import android.text.TextUtils;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseBean;
import com.dornebex.mark.common.R;

public class VIPInfoBean extends BaseBean {
    public DataBean data;

    public static class DataBean {

        private String name;
        private String spt_icon;
        private String spt_name;
        private boolean is_vip;
        private String gender;
        private boolean is_detail;

        public String getGender() {
            return gender;
        }

        public String getName() {
            return name;
        }
        /**
         * Returns an empty string when context is null. A null or empty name is replaced by "" in
         * the field itself, so later getName calls return "" rather than null. The template
         * resource is fixed; the gender field is not read here.
         */
        public String getShowName(Context context) {
            if (context == null) {
                return "";
            }
            if (TextUtils.isEmpty(name)) {
                name = "";
            }
            return String.format(Applanga.d(context,R.string.respectful_call_female), name);
        }

        public String getSpt_icon() {
            return spt_icon;
        }

        public String getSpt_name() {
            return spt_name;
        }

        public boolean isIs_detail() {
            return is_detail;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIs_detail(boolean is_detail) {
            this.is_detail = is_detail;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSpt_icon(String spt_icon) {
            this.spt_icon = spt_icon;
        }

        public void setSpt_name(String spt_name) {
            this.spt_name = spt_name;
        }

    }
}
