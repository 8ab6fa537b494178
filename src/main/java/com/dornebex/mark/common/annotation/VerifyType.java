/*
 * Lists three verification channels as the string codes "1" to "3" in a StringDef, so lint flags
 * any other string where VerifyType is required.
 */
package com.dornebex.mark.common.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        VerifyType.PHONE,
        VerifyType.EMAIL,
        VerifyType.GA
})
@Retention(RetentionPolicy.SOURCE)
public @interface VerifyType {
    /**
     * 手机验证码
     */
    String PHONE = "1";

    /**
     * 邮箱验证码
     */
    String EMAIL = "2";

    /**
     * GA验证码
     */
    String GA = "3";
}
