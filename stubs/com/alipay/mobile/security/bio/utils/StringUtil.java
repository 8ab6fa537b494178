/* Stand-in for the string helper of the ZOLOZ biometrics core (com.alipay.mobile.security.bio.utils,
 * not served by any registry). */
package com.alipay.mobile.security.bio.utils;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNullorEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
