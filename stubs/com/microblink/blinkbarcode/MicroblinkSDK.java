/* Stand-in for Microblink's BlinkBarcode SDK entry (com.microblink.blinkbarcode, not served by any
 * registry). Its licence check can't be had here: no key is valid to this stand-in, so setting one
 * always fails, as a refused licence does. */
package com.microblink.blinkbarcode;

import android.content.Context;

public final class MicroblinkSDK {
    private MicroblinkSDK() {
    }

    public static void setLicenseKey(String licenseKey, String licensee, Context context) {
        throw new IllegalStateException("Invalid licence key for " + context.getPackageName());
    }
}
