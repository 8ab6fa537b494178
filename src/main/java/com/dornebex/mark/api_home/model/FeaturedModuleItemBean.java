/*
 * Holds one featured-module item as thirteen string fields. Most getters return the stored value.
 * getProduct_id, getType and getUrl replace null or empty text with "". isH5 derives a flag from
 * the raw type field each time it is called.
 */
package com.dornebex.mark.api_home.model;

import android.text.TextUtils;

public class FeaturedModuleItemBean {
    private String article_id;
    private String category_num;
    private String currency;
    private String days_desc;
    private String img_url;
    private String product_id;
    private String product_period;
    private String profit;
    private String profit_desc;
    private String tag;
    private String title;
    private String type;
    private String url;

    public String getArticle_id() {
        return article_id;
    }

    public String getCategory_num() {
        return category_num;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDays_desc() {
        return days_desc;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getProduct_id() {
        // TextUtils.isEmpty treats both null and zero length as absent, so callers receive "" and
        // can pass the result on without a null check.
        if(TextUtils.isEmpty(product_id)){
            return "";
        }
        return product_id;
    }

    public String getProduct_period() {
        return product_period;
    }

    public String getProfit() {
        return profit;
    }

    public String getProfit_desc() {
        return profit_desc;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        // Returns "" rather than null for a missing type; isH5 does its own emptiness check on the
        // field instead of calling this getter.
        if(TextUtils.isEmpty(type)){
            return "";
        }
        return type;
    }

    /**
     * True only for the exact text "1". Null, "", "0", " 1" and any other value all give false,
     * because equals compares the whole string.
     */
    public boolean isH5(){
        if(TextUtils.isEmpty(type)){
            return false;
        }
        return type.equals("1");
    }

    public String getUrl() {
        // Same rule as getProduct_id, so a missing url reads as "" and TextUtils.isEmpty on the
        // result is the way to test for absence.
        if(TextUtils.isEmpty(url)){
            return "";
        }
        return url;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setCategory_num(String category_num) {
        this.category_num = category_num;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDays_desc(String days_desc) {
        this.days_desc = days_desc;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_period(String product_period) {
        this.product_period = product_period;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setProfit_desc(String profit_desc) {
        this.profit_desc = profit_desc;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
