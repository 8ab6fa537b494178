/*
 * Source-only annotation of int direction codes; the record adapter turns each code into an amount
 * sign and colour.
 */
package com.dornebex.mark.model_wallet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FundFlowDirection {
    int ACCOUNT_ENTRY = 1;
    int ACCOUNT_EXIT = 2;
    int FREEZE = 3;
    int THAW = 4;
}
