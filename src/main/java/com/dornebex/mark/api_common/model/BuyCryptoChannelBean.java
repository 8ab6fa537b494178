/*
 * Serializable holder of three strings whose getters never return null. TextUtils.isEmpty treats
 * null and zero-length alike, so either one comes back as an empty string, while setters store the
 * value as given.
 */
package com.dornebex.mark.api_common.model;

import android.text.TextUtils;

import java.io.Serializable;

public class BuyCryptoChannelBean implements Serializable {

    private String simplex;

    private String alipay;

    private String wechat;

    public BuyCryptoChannelBean() {
    }

    public String getAlipay() {
        // A field that was never set, as after the no-arg constructor, is null and returns ""
        // here.
        if (TextUtils.isEmpty(alipay)) {
            return "";
        }
        return alipay;
    }

    public String getSimplex() {
        if (TextUtils.isEmpty(simplex)) {
            return "";
        }
        return simplex;
    }

    public String getWechat() {
        if (TextUtils.isEmpty(wechat)) {
            return "";
        }
        return wechat;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setSimplex(String simplex) {
        this.simplex = simplex;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
