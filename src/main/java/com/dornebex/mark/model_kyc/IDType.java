/*
 * Lists the integer codes 1 to 3 for the three identity document kinds, checked by lint through
 * @IntDef and kept only in source.
 */
package com.dornebex.mark.model_kyc;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        IDType.ID_CARD,
        IDType.DRIVER_LICENSE,
        IDType.PASSPORT
})
@Retention(RetentionPolicy.SOURCE)
public @interface IDType {
    int ID_CARD = 1;        // 身份证
    int DRIVER_LICENSE = 2; // 驾驶证
    int PASSPORT = 3;       // 护照
}
