/*
 * Integer sort codes for investment records: ascending or descending by expiry date (1, 2) or by
 * creation time (3, 4).
 */
package com.dornebex.mark.model_invest.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
    InvestRecordOrderType.EXPIRY_DATE_ASC, InvestRecordOrderType.EXPIRY_DATE_DESC,
    InvestRecordOrderType.CREATE_TIME_ASC, InvestRecordOrderType.CREATE_TIME_DESC
})
@Retention(RetentionPolicy.SOURCE)
public @interface InvestRecordOrderType {
    int EXPIRY_DATE_ASC = 1, EXPIRY_DATE_DESC = 2,
            CREATE_TIME_ASC = 3, CREATE_TIME_DESC = 4;
}
