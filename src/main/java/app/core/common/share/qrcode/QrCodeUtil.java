package app.core.common.share.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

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

    /**
     * The content as a black-on-white QR code bitmap, 400 px square; null when it cannot be encoded.
     */
    public static Bitmap createQrCode(String content) {
        int size = 400;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content == null ? "" : content, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
