/*
 * Declares a source-only annotation type whose string constants name chart indicator overlays,
 * plus a NONE option.
 */
package com.dornebex.mark.klinechart.draw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Status {
    String MA = "MA";
    String EMA = "EMA";
    String BOLL = "BOLL";
    String NONE = "";
}
