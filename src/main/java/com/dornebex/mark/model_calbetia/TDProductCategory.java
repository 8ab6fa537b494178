/*
 * Limits String values to four product category keys, which are lowercase words rather than
 * numeric codes. Lint checks callers, and SOURCE retention removes the annotation from compiled
 * code.
 */
package com.dornebex.mark.model_calbetia;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        TDProductCategory.LEVERAGE,
        TDProductCategory.LOAN,
        TDProductCategory.ZERO,
        TDProductCategory.ABS})
@Retention(RetentionPolicy.SOURCE)
public @interface TDProductCategory {

    /**
     * 杠杆产品
     */
    String LEVERAGE = "leverage";

    /**
     * 借贷产品
     */
    String LOAN = "loan";

    String ZERO = "zero";

    String ABS="abs";

}
