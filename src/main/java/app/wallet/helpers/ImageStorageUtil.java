/*
 * Saves bitmaps as JPEG files under the app cache directory and reads them back, and also decodes
 * images from content Uris. saveBitmap and loadBitmap build the same path, so a name saved by one
 * is found by the other. For example, "avatar" maps to cacheDir/DCIM/MyGraduation/avatar.jpg, and
 * callers pass the name without the extension. I/O failures are caught and printed, and the
 * loaders then return null.
 */
package app.wallet.helpers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.dornebex.frame.util.ApplicationUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

// 图片缓存类
public class ImageStorageUtil {
    public static void saveBitmap(Bitmap b, String fileName) {
        // 获取app缓存文件夹
        String imgPath = ApplicationUtils.getApp().getCacheDir() + "/DCIM/";
        File file = new File(imgPath, "MyGraduation");   // 获取或者设置图片的储存路径
        // 若文件夹不存在则创建
        if (!file.exists()) {
            // mkdirs creates DCIM and MyGraduation together. Its result is unchecked, so a failure
            // shows up as the stream exception caught below.
            file.mkdirs();
        }
        fileName += ".jpg";
        file = new File(file, fileName);
        // FileOutputStream overwrites any file of the same name. Quality 100 asks compress for the
        // highest JPEG quality.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 使用jpeg格式压缩图片，创建文件输出流，把文件BitMap对象转换成字节并输出
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            System.out.println(file.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bitmap loadBitmapFromUri(Activity activity, Uri uri) {
        Bitmap bitmap = null;
        try (InputStream is = activity.getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode, so callers get null both for
            // undecodable data and for a Uri that fails to open.
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap loadBitmap(String fileName) {
        String imgPath = ApplicationUtils.getApp().getCacheDir() + "/DCIM/";
        File imgFile = new File(imgPath + "MyGraduation/" + fileName + ".jpg");
        if (!imgFile.exists()) {
            // 文件不存在，视为无缓存
            return null;
        }
        FileInputStream in;
        Bitmap bitmap = null;
        try {
            in = new FileInputStream(imgFile.toString());
            // The finally block closes the stream even when decoding throws.
            try { bitmap = BitmapFactory.decodeStream(in); } finally { in.close(); }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
