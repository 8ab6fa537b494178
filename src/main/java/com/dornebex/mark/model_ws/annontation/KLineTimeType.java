package com.dornebex.mark.model_ws.annontation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 1,3,5,15,30 (分钟)
 * 60, 240, 360, 720 (小时)
 * 1440 (1d)
 * nol
 */
@Retention(RetentionPolicy.SOURCE)
public @interface KLineTimeType {
    /**
     * Values are minute counts as strings, e.g. H4 "240" is 4 × 60; NOL is the only non-numeric
     * value.
     */
    String NOL = "nol";
    String M1 = "1";
    String M3 = "3";
    String M5 = "5";
    String M15 = "15";
    String M30 = "30";
    String H1 = "60";//1小时
    /**
     * There is no 2-hour value here, unlike WSResolution, which has HOUR_2 "120".
     */
    String H4 = "240";//4小时  没有2小时。
    String H6 = "360";//6小时
    String H12 = "720";//12小时
    String H24 = "1440";//1天  没有2天。
}
