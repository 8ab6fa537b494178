/*
 * String constants for two websocket push intervals, 100 milliseconds and one second, in the
 * written form the strings carry.
 */
package com.dornebex.mark.model_ws.annontation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WSInterval {
    /**
     * 100ms
     */
    String MS_100 = "100ms";

    /**
     * 1s
     */
    String SECONDS_1 = "1s";
}
