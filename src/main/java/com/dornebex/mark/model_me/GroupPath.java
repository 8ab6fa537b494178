/*
 * Source-only annotation that groups the community channel links as String constants. The
 * annotation is dropped after compilation, but its constants stay usable as ordinary values.
 */
package com.dornebex.mark.model_me;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GroupPath {

    String TELEGRAM = "https://t.me/exampleco";
    String TELEGRAM_CN = "https://t.me/examplecocn";
    String TWITTER = "https://twitter.com/exampleco";
    String FACEBOOK = "https://www.facebook.com/exampleco";
    String LINKEDIN = "https://www.linkedin.com/company/exampleco/";
    String WEIBO = "https://weibo.com/exampleco";
}
