/* Stand-in for the display helper of the ZOLOZ biometrics core (com.alipay.mobile.security.bio.utils,
 * not served by any registry): dp to pixels by the display's density. */
package com.alipay.mobile.security.bio.utils;

import android.content.Context;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
