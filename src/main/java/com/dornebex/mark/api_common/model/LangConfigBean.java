/*
 * Holds one text in several languages and picks the one for the current app language.
 * getCurrLangShow reads LangUtil.getLang() and routes to a per-language getter. getEn, getRu and
 * getZh each try the short key first, then the region key, then fall back to all.
 */
package com.dornebex.mark.api_common.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dornebex.frame.util.LangUtil;

import java.io.Serializable;

public class LangConfigBean implements Serializable {

    /**
     * Initialised to "" so the fallback getters return an empty string rather than null, unless
     * setAll(null) is called.
     */
    private String all = "";

    private String en;

    /**
     * Gson reads this field from the JSON key "en-US", which is not a valid Java name.
     */
    @SerializedName("en-US")
    private String enUS;

    private String ru;

    @SerializedName("ru-RU")
    private String ruRU;

    private String zh;

    @SerializedName("zh-CN")
    private String zhCN;

    @SerializedName("zh-TW")
    private String zhTW;

    public LangConfigBean() {
    }

    public String getAll() {
        return all;
    }

    public String getCurrLangShow() {
        // Codes 1, 2 and 5 each pick a getter; any other value falls to getEn.
        switch (LangUtil.getLang()) {
            case 1:
                return getZh();
            case 2:
                return getRu();
            case 5:
                return getZhTW();
            default:
                return getEn();
        }
    }

    public String getEn() {
        // Example: with en empty, enUS "Hello" and all "", this gives "Hello"; with both en and
        // enUS empty it gives all.
        if (!TextUtils.isEmpty(en)) {
            return en;
        }
        if (!TextUtils.isEmpty(enUS)) {
            return enUS;
        }
        return all;
    }

    public String getEnUS() {
        return enUS;
    }

    public String getRu() {
        if (!TextUtils.isEmpty(ru)) {
            return ru;
        }
        if (!TextUtils.isEmpty(ruRU)) {
            return ruRU;
        }
        return all;
    }

    public String getRuRU() {
        return ruRU;
    }

    public String getZh() {
        if (!TextUtils.isEmpty(zh)) {
            return zh;
        }
        if (!TextUtils.isEmpty(zhCN)) {
            return zhCN;
        }
        return all;
    }

    public String getZhCN() {
        return zhCN;
    }

    /**
     * Unlike getZh, this returns zhTW as stored with no fallback to all, so it can be null.
     */
    public String getZhTW() {
        return zhTW;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setEnUS(String enUS) {
        this.enUS = enUS;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public void setRuRU(String ruRU) {
        this.ruRU = ruRU;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public void setZhCN(String zhCN) {
        this.zhCN = zhCN;
    }

    public void setZhTW(String zhTW) {
        this.zhTW = zhTW;
    }
}
