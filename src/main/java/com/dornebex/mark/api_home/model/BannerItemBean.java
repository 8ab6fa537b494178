/*
 * Holds one banner entry as plain mutable fields with get and set pairs, plus a nested report
 * record. Most getters return fields exactly as stored. getId and getName turn null or empty text
 * into "". getJumpUrl and getPicUrl are second names for jump and icon_str. isHideNativeHeader
 * reads the string self_header as a flag whose default is to hide.
 */
package com.dornebex.mark.api_home.model;

import android.text.TextUtils;

import com.dornebex.mark.api_common.model.LangConfigBean;

public class BannerItemBean {
    /**
     * Primitive int and boolean fields read as 0 or false when never set, while String and object
     * fields stay null; only getId and getName guard against null.
     */
    private int banner_type;
    private String ctime;
    private String description;
    private LangConfigBean icon;
    private String icon_str;
    private String id;
    private String jump;
    private String jump_lang;
    private int jump_type;
    private boolean login;
    private String mtime;
    private String name;
    private int position;
    private String product_id;
    private ReportClass report;
    /**
     * Kept as text rather than a boolean; isHideNativeHeader is what turns it into a yes or no.
     */
    private String self_header;
    private int status;
    private String title;
    private int type;

    public int getBanner_type() {
        return banner_type;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDescription() {
        return description;
    }

    public LangConfigBean getIcon() {
        return icon;
    }

    public String getIcon_str() {
        return icon_str;
    }

    public String getId() {
        // TextUtils.isEmpty covers both null and zero length, so callers get "" rather than null
        // and can compare or concatenate without a null check.
        if(TextUtils.isEmpty(id)){
            return "";
        }
        return id;
    }

    public String getJump() {
        return jump;
    }

    /**
     * Reads the same jump field as getJump, so a call to setJump changes what both getters return.
     */
    public String getJumpUrl() {
        return jump;
    }

    public String getJump_lang() {
        return jump_lang;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getMtime() {
        return mtime;
    }

    public String getName() {
        // Same rule as getId: a name that is null or empty comes back as "".
        if(TextUtils.isEmpty(name)){
            return "";
        }
        return name;
    }

    /**
     * Returns icon_str, the same value as getIcon_str; it does not look at the icon
     * LangConfigBean.
     */
    public String getPicUrl(){
        return icon_str;
    }


    /**
     * Null or "" give true, and so does the exact text "false"; any other text gives false and so
     * shows the header. Because equals is case-sensitive, "true" and also "False" both give false.
     */
    public boolean isHideNativeHeader(){
        //true隐藏
        if(TextUtils.isEmpty(self_header)){
            return true;
        }
        return self_header.equals("false");
    }

    public int getPosition() {
        return position;
    }

    public String getProduct_id() {
        return product_id;
    }

    public ReportClass getReport() {
        return report;
    }

    public String getSelf_header() {
        return self_header;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns false when login was never set, since the field is a primitive.
     */
    public boolean isLogin() {
        return login;
    }

    public void setBanner_type(int banner_type) {
        this.banner_type = banner_type;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(LangConfigBean icon) {
        this.icon = icon;
    }

    public void setIcon_str(String icon_str) {
        this.icon_str = icon_str;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setJump_lang(String jump_lang) {
        this.jump_lang = jump_lang;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setReport(ReportClass report) {
        this.report = report;
    }

    public void setSelf_header(String self_header) {
        this.self_header = self_header;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested record with no reference to its enclosing banner, so it can be built on its
     * own. Its id and title are separate from the banner's own id and title, and its getters apply
     * no null handling.
     */
    public static class ReportClass{
        private int content_type;
        private long created_at;
        private String id;
        private String jump_url;
        private int report_type;
        private String title;

        public int getContent_type() {
            return content_type;
        }

        public long getCreated_at() {
            return created_at;
        }

        public String getId() {
            return id;
        }

        public String getJump_url() {
            return jump_url;
        }

        public int getReport_type() {
            return report_type;
        }

        public String getTitle() {
            return title;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public void setReport_type(int report_type) {
            this.report_type = report_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
