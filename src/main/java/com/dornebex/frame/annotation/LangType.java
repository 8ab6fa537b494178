/*
 * A source-retained annotation grouping the int language codes; because it is SOURCE-only, it
 * leaves nothing at run time.
 */
package com.dornebex.frame.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LangType {
    int ENGLISH = 0;
    int SIMPLIFIED_CHINESE  = 1;
    int RUSSIAN = 2;
    int TRADITIONAL_CHINESE  = 5;
    int INDONESIAN = 7;
}
