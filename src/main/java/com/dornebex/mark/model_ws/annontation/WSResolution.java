package com.dornebex.mark.model_ws.annontation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * websocket resolution
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WSResolution {
    /**
     * 1 分钟
     */
    String MIN_1 = "1";

    /**
     * 3 分钟
     */
    String MIN_3 = "3";

    /**
     * 5 分钟
     */
    String MIN_5 = "5";

    /**
     * 15 分钟
     */
    String MIN_15 = "15";

    /**
     * 30 分钟
     */
    String MIN_30 = "30";

    /**
     * 1 小时
     */
    String HOUR_1 = "60";

    /**
     * 2 小时
     */
    String HOUR_2 = "120";

    /**
     * 4 小时
     */
    String HOUR_4 = "240";

    /**
     * 6 小时
     */
    String HOUR_6 = "360";

    /**
     * 12 小时
     */
    String HOUR_12 = "720";

    /**
     * 24 小时
     */
    String HOUR_24 = "1440";
}
