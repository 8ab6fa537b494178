/*
 * Holds one String key; SOURCE retention means the annotation leaves no trace at runtime.
 */
package com.dornebex.mark.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TeachType {

    String HOME_WIRE_TRANSFER = "teach_home_wire_transfer";

}
