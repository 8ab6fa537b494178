/*
 * Holds one activity record as plain string fields plus a long ctime, read and written only
 * through getters and setters, with no logic linking the fields. Two getters, getDisplay and
 * getType, turn a null or empty value into an empty string. Every other getter hands back the
 * stored value, which may be null.
 */
package com.dornebex.mark.api_me.model;

import android.text.TextUtils;

public class ActivityBean {
    private String active_condition;
    private String banner_cn;
    private String banner_en;
    /**
     * ctime is the only numeric field and defaults to 0 when never set; nothing here states its
     * unit.
     */
    private long ctime;
    private String display;
    private String flash;
    private String icon_cn;
    private String icon_en;
    private String id;
    private String name;
    private String rules;
    private String share_subtitle_cn;
    private String share_subtitle_en;
    private String share_title_cn;
    private String share_title_en;
    private String status;
    private String type;

    public String getActive_condition() {
        return active_condition;
    }

    public String getBanner_cn() {
        return banner_cn;
    }

    public String getBanner_en() {
        return banner_en;
    }

    public long getCtime() {
        return ctime;
    }

    /**
     * Mapping null to "" lets callers compare strings, for example display.equals(...), without a
     * null check. Because of that, an unset field and an explicitly empty one read the same and
     * cannot be told apart through this getter.
     */
    public String getDisplay() {
        if(TextUtils.isEmpty(display)){
            return "";
        }
        return display;
    }

    public String getFlash() {
        return flash;
    }

    public String getIcon_cn() {
        return icon_cn;
    }

    public String getIcon_en() {
        return icon_en;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRules() {
        return rules;
    }

    public String getShare_subtitle_cn() {
        return share_subtitle_cn;
    }

    public String getShare_subtitle_en() {
        return share_subtitle_en;
    }

    public String getShare_title_cn() {
        return share_title_cn;
    }

    public String getShare_title_en() {
        return share_title_en;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Same normalisation as getDisplay: null and "" both come back as "", so setType(null)
     * followed by getType().length() yields 0 instead of throwing.
     */
    public String getType() {
        if(TextUtils.isEmpty(type)){
            return "";
        }
        return type;
    }

    public void setActive_condition(String active_condition) {
        this.active_condition = active_condition;
    }

    public void setBanner_cn(String banner_cn) {
        this.banner_cn = banner_cn;
    }

    public void setBanner_en(String banner_en) {
        this.banner_en = banner_en;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    /**
     * Stores the value as given; the empty-string mapping happens only on read, so the field
     * itself can still hold null.
     */
    public void setDisplay(String display) {
        this.display = display;
    }

    public void setFlash(String flash) {
        this.flash = flash;
    }

    public void setIcon_cn(String icon_cn) {
        this.icon_cn = icon_cn;
    }

    public void setIcon_en(String icon_en) {
        this.icon_en = icon_en;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setShare_subtitle_cn(String share_subtitle_cn) {
        this.share_subtitle_cn = share_subtitle_cn;
    }

    public void setShare_subtitle_en(String share_subtitle_en) {
        this.share_subtitle_en = share_subtitle_en;
    }

    public void setShare_title_cn(String share_title_cn) {
        this.share_title_cn = share_title_cn;
    }

    public void setShare_title_en(String share_title_en) {
        this.share_title_en = share_title_en;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
