/*
 * Names the KYC levels as the digit strings 0 to 4, and @StringDef lets lint flag other strings
 * passed where a KYCLevel is expected.
 */
package com.dornebex.mark.model_kyc.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        KYCLevel.LEVEL_0,
        KYCLevel.LEVEL_1,
        KYCLevel.LEVEL_2,
        KYCLevel.LEVEL_3,
        KYCLevel.LEVEL_4
})
@Retention(RetentionPolicy.SOURCE)
public @interface KYCLevel {
    String LEVEL_0 = "0";
    String LEVEL_1 = "1";
    String LEVEL_2 = "2";
    String LEVEL_3 = "3";
    String LEVEL_4 = "4";
}
