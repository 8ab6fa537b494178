/*
 * Integer codes for websocket connection events: opened, gone offline, errored and data received,
 * numbered from 1.
 */
package com.dornebex.mark.model_ws.annontation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WSEventType {
    int WS_EVENT_OPEN = 1;
    int WS_EVENT_OFFLINE = 2;
    int WS_EVENT_ERROR = 3;
    int WS_EVENT_DATA = 4;
}
