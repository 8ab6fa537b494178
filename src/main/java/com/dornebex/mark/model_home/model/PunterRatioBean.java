/*
 * Holds a JSON string in data whose pr and cr values are the bear and bull ratios, and turns them
 * into whole percentages or pixel widths. Parsing is lazy: the first ratio request parses data
 * with JsonUtil into a RatioBean and caches it. Every other getter reaches the ratios through
 * getBearRatio or getBullRatio.
 */
package com.dornebex.mark.model_home.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.util.JsonUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.decimal.DecimalUtils;

public class PunterRatioBean extends BaseBean {
    private String data;
    private RatioBean ratioBean;

    public int getBearPercent() {
        final String ratio = getBearRatio();
        if (TextUtils.isEmpty(ratio)) {
            return 0;
        }
        try {
            // Multiplies by 100 and drops the fraction toward zero, e.g. "0.6789" becomes 67.89
            // and then 67. Any parse or conversion failure gives 0.
            return Integer.parseInt(DecimalUtils.toBigDecimal(ratio).multiply(DecimalUtils.toBigDecimal("100"))
                    .divide(BigDecimal.ONE, 0, RoundingMode.DOWN).toPlainString());
        } catch (Exception e) {
            return 0;
        }
    }

    public String getBearRatio() {
        if (ratioBean == null) {
            // Parsed only while no RatioBean is cached, so a parse that returns null is attempted
            // again on the next call.
            ratioBean = JsonUtil.parseToBean(data, RatioBean.class);
        }
        if (ratioBean == null) {
            return "";
        }
        return ratioBean.getPr();
    }

    public int getBearWidth(final int totalWidth) {
        final String ratio = getBearRatio();
        if (TextUtils.isEmpty(ratio)) {
            return 0;
        }
        // Scales the ratio by the given width and truncates, e.g. "0.6789" of 300 gives 203.67,
        // returned as 203.
        return (int) (Float.parseFloat(ratio) * totalWidth);
    }

    public int getBullPercent() {
        final String ratio = getBullRatio();
        if (TextUtils.isEmpty(ratio)) {
            return 0;
        }
        try {
            // Same rounding as getBearPercent, using cr.
            return Integer.parseInt(DecimalUtils.toBigDecimal(ratio).multiply(DecimalUtils.toBigDecimal("100"))
                    .divide(BigDecimal.ONE, 0, RoundingMode.DOWN).toPlainString());
        } catch (Exception e) {
            return 0;
        }
    }

    public String getBullRatio() {
        if (ratioBean == null) {
            ratioBean = JsonUtil.parseToBean(data, RatioBean.class);
        }
        if (ratioBean == null) {
            return "";
        }
        return ratioBean.getCr();
    }

    public int getBullWidth(final int totalWidth) {
        final String ratio = getBullRatio();
        if (TextUtils.isEmpty(ratio)) {
            return 0;
        }
        return (int) (Float.parseFloat(ratio) * totalWidth);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


    public static class RatioBean {

        private String pr;
        private String cr;

        private RatioBean() {}

        public String getCr() {
            return cr;
        }

        public String getPr() {
            return pr;
        }

        public void setCr(String cr) {
            this.cr = cr;
        }

        public void setPr(String pr) {
            this.pr = pr;
        }
    }
}
