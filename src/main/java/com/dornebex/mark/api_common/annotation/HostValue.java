/*
 * Holds base address strings. ALPHA, BETA, PRE_RELEASE and PRODUCTION share their names with
 * HostType's int constants, while SPOT_ALPHA and BIT_PRODUCTION have no counterpart there. Every
 * value ends with a slash.
 */
package com.dornebex.mark.api_common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HostValue {

    String ALPHA = "https://aa/";

    String BETA = "https://aa/";

    String PRE_RELEASE = "https://aa/";

    String PRODUCTION = "https://api.platform.example/";

    String SPOT_ALPHA = "https://alpha.spot-test.example/";

    String BIT_PRODUCTION = "https://gateway.trading.example/";
}
