package app.core.common.share.qrcode;

import app.resource.UrlBuilder;

/**
 * What the app's share QR codes carry: the link to the app's host.
 */
public final class QrCodeUtil {
    private QrCodeUtil() {
    }

    public static String getShareContent() {
        return UrlBuilder.getHostUrl();
    }
}
