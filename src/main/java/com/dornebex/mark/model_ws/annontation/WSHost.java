/*
 * Websocket base addresses for three environments, which their comments name as production, an
 * alpha internal test and a test network; each one ends with a slash.
 */
package com.dornebex.mark.model_ws.annontation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WSHost {
    String PRODUCTION = "wss://spot-webwss.example/";//生产环境
    String ALPHA = "wss://alphaspot-webwss.example/";//阿尔法内测
    String TEST_NET = "wss://betaspot-ws.example/";//测试网
}
