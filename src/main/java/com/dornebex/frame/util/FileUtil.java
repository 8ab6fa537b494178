package com.dornebex.frame.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Locale;

/**
 * Where the app keeps its pictures (camera, ID card, proof of address, avatar, each with a crop
 * beside it), and small file helpers.
 */
public class FileUtil {
    public static final String AUTHORITY = "com.dornebex.mark.provider";
    /** Uploads are limited to 10 MB. */
    public static final long MAX_UPLOAD_SIZE = 10L * 1024 * 1024;

    public static String getRootFolderPath() {
        Context app = ApplicationUtils.getApp();
        File dir = app.getExternalFilesDir(null);
        if (dir == null) dir = app.getFilesDir();
        return dir.getAbsolutePath();
    }

    private static String imgPath(String name) {
        File dir = new File(getRootFolderPath(), "img");
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, name).getAbsolutePath();
    }

    public static String getCameraPath() { return imgPath("camera.jpg"); }
    public static String getPoaPicPath() { return imgPath("poa.jpg"); }
    public static String getPoaPicCropPath() { return imgPath("poa_crop.jpg"); }
    public static String getIdcardFrontPath() { return imgPath("idcard_front.jpg"); }
    public static String getIdcardFrontCropPath() { return imgPath("idcard_front_crop.jpg"); }
    public static String getIdcardBackPath() { return imgPath("idcard_back.jpg"); }
    public static String getIdcardBackCropPath() { return imgPath("idcard_back_crop.jpg"); }
    public static String getAvatarPicPath() { return imgPath("avatar.jpg"); }
    public static String getAvatarPicCropPath() { return imgPath("avatar_crop.jpg"); }
    public static String getHeaderCropPath() { return imgPath("header_crop.jpg"); }

    public static void deleteImgFolder() {
        File dir = new File(getRootFolderPath(), "img");
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) f.delete();
        }
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    public static Uri getUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /** A content uri that other apps (camera, cropper, viewers) may open, for a file of ours. */
    public static Uri getExistFileUri(Context context, String path) {
        return FileProvider.getUriForFile(context, AUTHORITY, new File(path));
    }

    public static boolean isFileExist(Context context, String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isSizeEffectiveToUpload(Context context, String path) {
        File f = new File(path);
        return f.exists() && f.length() <= MAX_UPLOAD_SIZE;
    }

    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) return "";
        int i = path.lastIndexOf('/');
        return i < 0 ? path : path.substring(i + 1);
    }

    /** The part after the last dot of the name, without the dot; "" when there is none. */
    public static String getExtensionName(String path) {
        String name = getFileName(path);
        int i = name.lastIndexOf('.');
        return i < 0 ? "" : name.substring(i + 1);
    }

    public static boolean isImg(String path) {
        String ext = getExtensionName(path).toLowerCase(Locale.US);
        return ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("webp")
                || ext.equals("bmp") || ext.equals("gif") || ext.equals("heic");
    }

    public static boolean isPDF(String path) {
        return getExtensionName(path).toLowerCase(Locale.US).equals("pdf");
    }

    public static void shareFile(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(context.getContentResolver().getType(uri));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static String getJsonFromFile(Context context, String path) {
        try (InputStream in = new FileInputStream(path)) {
            return StreamUtil.readAll(in);
        } catch (Exception e) {
            return "";
        }
    }

    public static String assetsToString(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return StreamUtil.readAll(in);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAssetsFile(Context context, String name) {
        return assetsToString(context, name);
    }
}
