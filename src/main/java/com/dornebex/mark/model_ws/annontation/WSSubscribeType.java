/*
 * Action strings for subscribing to or unsubscribing from websocket channels.
 */
package com.dornebex.mark.model_ws.annontation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WSSubscribeType {
    /**
     * 订阅
     */
    String SUBSCRIBE = "subscribe";

    /**
     * 取消订阅
     */
    String UNSUBSCRIBE = "unsubscribe";
}
