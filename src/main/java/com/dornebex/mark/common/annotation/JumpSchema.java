/*
 * Defines five jump codes, 30001 to 30005 in a row, as an IntDef, so lint accepts only these
 * values where JumpSchema is required. SOURCE retention keeps nothing at run time.
 */
package com.dornebex.mark.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        JumpSchema.TO_DEPOSIT,
        JumpSchema.TO_KYC1,
        JumpSchema.TO_INVEST_DUAL_CCY,
        JumpSchema.TO_INVEST_USDX_CCY,
        JumpSchema.TO_INVEST_DIP_HUNTER
})
@Retention(RetentionPolicy.SOURCE)
public @interface JumpSchema {

    int TO_DEPOSIT = 30001;

    int TO_KYC1 = 30002;

    int TO_INVEST_DUAL_CCY = 30003;

    int TO_INVEST_USDX_CCY = 30004;

    int TO_INVEST_DIP_HUNTER = 30005;
}
