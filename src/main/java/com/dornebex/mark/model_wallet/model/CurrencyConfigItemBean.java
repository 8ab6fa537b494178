/*
 * A Room entity holding a currency's display and description settings: accuracy, chain, colour,
 * icons, names, remarks, and description text with cn and en variants. Most getters return the raw
 * field, with three exceptions: getColor falls back to a fixed colour string, and getDs and getWs
 * turn null or empty values into an empty string. Because of this, callers can use color, ds and
 * ws without a null check, while every other string may still be null. No getter picks between the
 * plain, cn and en description variants, so that choice stays with the caller. Each field has a
 * matching setter that stores the value unchanged.
 */
package com.dornebex.mark.model_wallet.model;

import android.text.TextUtils;

import androidx.room.Entity;

@Entity
public class CurrencyConfigItemBean {

    private String accuracy;
    private String chain;
    private String color;
    /**
     * A long, so an unset ctime reads as 0.
     */
    private long ctime;
    private String currency;
    /**
     * The plain, cn and en variants are separate fields; nothing here chooses among them.
     */
    private String dp_desc;
    private String dp_desc_cn;
    private String dp_desc_en;
    private String ds;
    private String icon;
    private String logo;
    private String name;
    private String remark;
    private String wd_desc;
    private String wd_desc_cn;
    private String wd_desc_en;
    private String ws;

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getChain() {
        return chain;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    /**
     * Null or empty colour falls back to "#588EFF", so for example "" returns "#588EFF" while
     * "#FF0000" is returned as is.
     */
    public String getColor() {
        if (TextUtils.isEmpty(color)) {
            return "#588EFF";
        }
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDp_desc() {
        return dp_desc;
    }

    public void setDp_desc(String dp_desc) {
        this.dp_desc = dp_desc;
    }

    public String getDp_desc_cn() {
        return dp_desc_cn;
    }

    public void setDp_desc_cn(String dp_desc_cn) {
        this.dp_desc_cn = dp_desc_cn;
    }

    public String getDp_desc_en() {
        return dp_desc_en;
    }

    public void setDp_desc_en(String dp_desc_en) {
        this.dp_desc_en = dp_desc_en;
    }

    /**
     * Null becomes "", so callers never see null from this getter even though the field can hold
     * it.
     */
    public String getDs() {
        if (TextUtils.isEmpty(ds)) {
            return "";
        }
        return ds;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWd_desc() {
        return wd_desc;
    }

    public void setWd_desc(String wd_desc) {
        this.wd_desc = wd_desc;
    }

    public String getWd_desc_cn() {
        return wd_desc_cn;
    }

    public void setWd_desc_cn(String wd_desc_cn) {
        this.wd_desc_cn = wd_desc_cn;
    }

    public String getWd_desc_en() {
        return wd_desc_en;
    }

    public void setWd_desc_en(String wd_desc_en) {
        this.wd_desc_en = wd_desc_en;
    }

    /**
     * Same null-to-empty rule as getDs.
     */
    public String getWs() {
        if (TextUtils.isEmpty(ws)) {
            return "";
        }
        return ws;
    }

    public void setWs(String ws) {
        this.ws = ws;
    }
}
