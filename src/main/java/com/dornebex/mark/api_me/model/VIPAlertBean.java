/*
 * Describes one alert: text fields, an expiry time, a bottom-position flag and a category list
 * stored as a JSON string. getCategoryList parses that string with Gson on each call, and several
 * getters turn null into an empty string.
 */
package com.dornebex.mark.api_me.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class VIPAlertBean {
    /**
     * 弹窗类型
     */
    private String type;
    private String name;//标题
    private String content;//内容
    private String category_list;//优惠币种列表
    private String expire_days;//到期提醒天数
    private String rate;//折扣
    private String product_expiry_days;//使用期限
    private long expire_time;//结束时间
    private String extra; // 备注
    private String erCode_title;//二维码标题
    private String template_name;//模板名
    private boolean isBottom;
    /**
     * Returns null, not an empty list, when category_list is null or empty; otherwise Gson parses
     * it, so ["A","B"] yields a two-element list. A string such as abc makes Gson throw. A new
     * list is built on every call, so edits to it do not reach the stored string.
     */
    public List<String> getCategoryList() {
        if(TextUtils.isEmpty(category_list)){
            return null;
        }
        // The anonymous TypeToken subclass keeps the List<String> element type, which erasure
        // would otherwise drop, so Gson produces strings.
        Type objectType = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(category_list, objectType);

    }

    public String getCategory_list() {
        return category_list;
    }


    public String getContent() {
        return content;
    }

    public String getErCode_title() {
        return erCode_title;
    }

    /**
     * expire_days, extra, product_expiry_days and type read as "" when null or empty; name,
     * content, rate and the other strings may still return null.
     */
    public String getExpire_days() {
        if(TextUtils.isEmpty(expire_days)){
            return "";
        }
        return expire_days;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public String getExtra() {
        if(TextUtils.isEmpty(extra)){
            return "";
        }
        return extra;
    }

    public String getName() {
        return name;
    }

    public String getProduct_expiry_days() {
        if(TextUtils.isEmpty(product_expiry_days)){
            return "";
        }
        return product_expiry_days;
    }

    public String getRate() {
        return rate;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public String getType() {
        if(TextUtils.isEmpty(type)){
            return "";
        }
        return type;
    }

    /**
     * isBottom/isIsBottom and setBottom/setIsBottom read and write the same field, so tools using
     * either naming pattern see one value.
     */
    public boolean isBottom() {
        return isBottom;
    }

    public boolean isIsBottom() {
        return isBottom;
    }

    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    public void setCategory_list(String category_list) {
        this.category_list = category_list;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setErCode_title(String erCode_title) {
        this.erCode_title = erCode_title;
    }

    public void setExpire_days(String expire_days) {
        this.expire_days = expire_days;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setIsBottom(boolean bottom) {
        isBottom = bottom;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct_expiry_days(String product_expiry_days) {
        this.product_expiry_days = product_expiry_days;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
