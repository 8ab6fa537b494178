/*
 * Five payment-channel names as string constants; unlike BankChannel, values are lower case, and
 * xanPool keeps its camel case.
 */
package com.dornebex.mark.model_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChannelType {

    // Banxa
    String BANXA = "banxa";

    // Mercuryo
    String MERCURYO = "mercuryo";

    // Simplex
    String SIMPLEX = "simplex";

    // Cabital
    String CABITAL = "cabital";

    // xanPool
    String XANPOOL = "xanPool";
}
