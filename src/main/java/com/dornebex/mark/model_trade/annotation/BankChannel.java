/*
 * Six payment-channel names as upper-case string constants in a source-retained annotation;
 * Mercuryo's value is the short code "MERC", not its full name.
 */
package com.dornebex.mark.model_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BankChannel {

    // Banxa
    String BANXA = "BANXA";

    // Simplex
    String SIMPLEX = "SIMPLEX";

    // Cabital
    String CABITAL = "CABITAL";

    // Mercuryo
    String MERCURYO = "MERC";

    // Bitgin
    String BITGIN = "BITGIN";

    // Circle
    String CIRCLE = "CIRCLE";

}
