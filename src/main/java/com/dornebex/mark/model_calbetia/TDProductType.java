/*
 * Limits String values to three product type codes, "1", "3" and "4"; "2" is not among them, and
 * SOURCE retention keeps this a lint-only check.
 */
package com.dornebex.mark.model_calbetia;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        TDProductType.NORMAL,
        TDProductType.AUTO_REPURCHASE,
        TDProductType.CURRENT
})
@Retention(RetentionPolicy.SOURCE)
public @interface TDProductType {

    /**
     * 普通定存
     */
    String NORMAL = "1";

    /**
     * 自动续期定存
     */
    String AUTO_REPURCHASE = "3";

    /**
     * 随存随取
     */
    String CURRENT = "4";

}
