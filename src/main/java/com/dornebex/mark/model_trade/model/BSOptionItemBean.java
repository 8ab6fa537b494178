/*
 * Pairs a code with its display text. Both getters turn null or empty into "", and isEquals
 * matches another bean when both fields equal its getter values, returning false for a null bean.
 */
package com.dornebex.mark.model_trade.model;

import android.text.TextUtils;

public class BSOptionItemBean {
    private String code;
    private String showText;

    public BSOptionItemBean(String code, String showText) {
        this.code = code;
        this.showText = showText;
    }

    public String getCode() {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        return code;
    }

    public String getShowText() {
        if (TextUtils.isEmpty(showText)) {
            return "";
        }
        return showText;
    }

    /**
     * Compares the raw fields to the other bean's normalized getters, so a stored "" code equals
     * another bean's null code.
     */
    public boolean isEquals(BSOptionItemBean bean) {
        if (bean == null) {
            return false;
        }
        return code.equals(bean.getCode()) && showText.equals(bean.getShowText());
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }
}
