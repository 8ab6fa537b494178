/*
 * Holds four int constants, 1 to 4, naming input modes; the annotation itself is discarded after
 * compiling.
 */
package com.dornebex.frame.widget.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PwdInputViewType {

    int NORMAL = 1;

    int NUMBER = 2;

    int PASSWORD = 3;

    int NUMBER_PASSWORD = 4;

}
