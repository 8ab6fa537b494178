/*
 * Numbers four trade tabs 0 to 3 as an IntDef, so lint accepts only these where TradeTabType is
 * required.
 */
package com.dornebex.mark.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines trade Tab types.
 */
@IntDef({TradeTabType.SWAP, TradeTabType.SPOT, TradeTabType.CONTRACT, TradeTabType.PERSON})
@Retention(RetentionPolicy.SOURCE)
public @interface TradeTabType {
    int SWAP = 0;

    int SPOT = 1;

    int CONTRACT = 2;
    
    int PERSON = 3;
}
