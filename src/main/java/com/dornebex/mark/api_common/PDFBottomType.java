/*
 * Three int options, 0 to 2, with NONE taking 0, the default of an unset int field.
 */
package com.dornebex.mark.api_common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PDFBottomType {

    int NONE = 0;

    int SEND_EMAIL = 1;

    int SHARE = 2;

}
