/*
 * Serializable holder of six strings for a category entry, filled through its no-arg constructor
 * and setters. Only getTag guards against null, returning an empty string for null or zero-length
 * values. Every other getter hands back the raw field, so callers must handle null for the logos,
 * sub_id, product_url and various.
 */
package com.dornebex.mark.api_common.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CategorySubsBean implements Serializable {

    private String tag;

    private String sub_id;

    private String big_logo;

    private String various;

    private String product_url;

    private String small_logo;

    public CategorySubsBean() {

    }

    public String getBig_logo() {
        return big_logo;
    }

    public String getProduct_url() {
        return product_url;
    }

    public String getSmall_logo() {
        return small_logo;
    }

    public String getSub_id() {
        return sub_id;
    }

    public String getTag() {
        // Example: a tag that was never set is null, so this returns "" rather than null.
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        return tag;
    }

    public String getVarious() {
        return various;
    }

    public void setBig_logo(String big_logo) {
        this.big_logo = big_logo;
    }

    public void setProduct_url(String product_url) {
        this.product_url = product_url;
    }

    public void setSmall_logo(String small_logo) {
        this.small_logo = small_logo;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVarious(String various) {
        this.various = various;
    }

}
