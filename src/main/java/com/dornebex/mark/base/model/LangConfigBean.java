/*
 * Holds one text in a shared form plus optional English and Chinese forms; each language getter
 * falls back to the shared text when its own form is null or empty.
 */
package com.dornebex.mark.base.model;

import android.text.TextUtils;

public class LangConfigBean {
    public String all;
    public String en;
    public String zh;

    public String getAll() {
        return all;
    }

    public String getEn() {
        if (TextUtils.isEmpty(en)) {
            return all;
        }
        return en;
    }

    public String getZh() {
        if (TextUtils.isEmpty(zh)) {
            return all;
        }
        return zh;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }
}
