package com.dornebex.frame.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.resource.UrlBuilder;
import android.view.View;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix) {
        // Uses UTF-8, leaves the error correction empty so none is set, and uses a margin of "0".
        return createQRCodeBitmap(content, widthPix, heightPix, "UTF-8", "", "0", Color.BLACK, Color.WHITE);
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param content    字符串内容
     * @param widthPix   图片宽度
     * @param heightPix  图片高度
     * @param characterSet 编码方式，
     *                   UTF-8:设置该项可以处理字符串中的中文，
     *                   ISO-8859-1:不设置该项，并且字符串中有中文时，中文将显示不正常)
     * @param errorCorrection   容错率，默认为空字符串
     *                   L, M, Q, H
     * @param margin      空白边距,默认为0
     *
     * @param onColor     前景色
     * @param offColor    背景色
     * @return 二维码bitmap
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix,
                                            @Nullable String characterSet, @Nullable String errorCorrection, @Nullable String margin, @ColorInt int onColor, @ColorInt int offColor) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        // 宽和高>=0
        if (widthPix >= 0 && heightPix >= 0) {
            try {
                /** 1.设置二维码相关配置 */
                Hashtable<EncodeHintType, String> hints = new Hashtable<>();
                if (!TextUtils.isEmpty(characterSet)) {
                    // 设置字符转换的编码方式
                    hints.put(EncodeHintType.CHARACTER_SET, characterSet);
                }
                if (!TextUtils.isEmpty(errorCorrection)) {
                    // 设置容错率
                    hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
                }
                if (!TextUtils.isEmpty(margin)) {
                    // 设置白边尺寸
                    hints.put(EncodeHintType.MARGIN,margin);
                }

                /** 2.将配置参数传入到Zxing的编码器，生成二维码的位图信息 */
                QRCodeWriter writer = new QRCodeWriter();
                BitMatrix encode = writer.encode(content, BarcodeFormat.QR_CODE, widthPix,
                        heightPix, hints);
                // Pixels are stored row by row: index = y * width + x, so a 200x200 image has
                // 40,000 entries.
                int[] pixels = new int[widthPix * heightPix];
                /** 3.取出二维码位图中的像素点信息，生成到像素数组(里面的颜色彩)中 */
                // 逐行扫描(行)
                for (int y = 0; y < heightPix; y++) {
                    // 逐列扫描(列)
                    for (int x = 0; x < widthPix; x++) {
                        if (encode.get(x, y)) {
                            // 前景色
                            pixels[y * widthPix + x] = onColor;
                        } else {
                            // 背景色
                            pixels[y * widthPix + x] = offColor;
                        }
                    }
                }

                /** 4.根据上面的像素生成二维码图片 */
                Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
                // 将上面的数组放进位图中
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
                return bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /** Offers the text to the system share sheet, under the title when one is given. */
    public static void shareText(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, TextUtils.isEmpty(title) ? null : title));
    }

    /** Shares what the view shows now, saved first as a picture. */
    public static void shareViewImage(Context context, View view) {
        Uri uri = ImageUtil.saveBitmap(context, ImageUtil.createViewBitmap(view), "share_" + System.currentTimeMillis());
        if (uri != null) {
            FileUtil.shareFile(context, uri);
        }
    }

    /** Saves what the view shows now to the pictures; false when that fails. */
    public static boolean saveViewImage(Context context, View view) {
        return ImageUtil.saveBitmap(context, ImageUtil.createViewBitmap(view), "mark_" + System.currentTimeMillis()) != null;
    }

    /** Shares a picture given as base64 (as a web page hands it over), saved first. */
    public static void shareImage(Context context, String base64) {
        Uri uri = ImageUtil.saveBitmap(context, ImageUtil.getBitmapFromBase64(base64), "share_" + System.currentTimeMillis());
        if (uri != null) {
            FileUtil.shareFile(context, uri);
        }
    }

    // The forms the invest screens call.
    /** What the share posters' QR codes point at: the app's web host. */
    public static String getShareUrl() { return UrlBuilder.getHostUrl(); }
    public static String getQrCodeContent() { return getShareUrl(); }
    public static void shareLink(Context context, String title, String link) { shareText(context, title, link); }
    public static void sharePoster(Context context, View view) { shareViewImage(context, view); }
    public static void sharePdf(Context context, Uri uri) { FileUtil.shareFile(context, uri); }
    public static Bitmap createQrBitmap(Context context) { return getQrCodeBitmap(context); }
    // The form the home calendar's share calls: the QR code of the app's web host.
    public static Bitmap getQrCodeBitmap(Context context) {
        int size = (int) (150 * context.getResources().getDisplayMetrics().density);
        return createQRCodeBitmap(app.resource.UrlBuilder.getHostUrl(), size, size);
    }
}
