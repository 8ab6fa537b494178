/*
 * Turns a local file path into a multipart upload part, compressing image files toward 2 MB first.
 * Both methods run the same steps and differ only in the form field name, file or files. A null
 * result means the extension is empty or not one of jpg, jpeg, png or pdf.
 */
package app.network3;

import android.text.TextUtils;

import com.dornebex.frame.util.FileUtil;
import com.dornebex.frame.util.ImageUtil;
import com.dornebex.frame.util.LogUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.resource.ResourceUtil;

public class MultipartFactory {

    public static MultipartBody.Part createImagePart(String filePath) {
        String extensionName = FileUtil.getExtensionName(filePath);
        // 判断文件是否为图片，图片就对它进行压缩（目标 2MB）
        if (FileUtil.isImg(filePath)) {
            // 2097152 is 2 × 1024 × 1024 bytes; the size is read after this call, so the log shows
            // the size after compression.
            ImageUtil.compressBmpFileToTargetSize(filePath, 2097152L);
        }
        final File file = new File(filePath);
        LogUtils.d("图片大小", ResourceUtil.formatFileSize(file.length()));
        if (TextUtils.isEmpty(extensionName)) {
            return null;
        }
        String mediaType = "";
        // The extension is lowered before matching, so PDF and Jpg are accepted too.
        switch (extensionName.toLowerCase()){
            case "jpg" :
            case "jpeg" :
                mediaType = "image/jpeg";
                break;
            case "png" :
                mediaType = "image/png";
                break;
            case "pdf" :
                mediaType = "application/pdf";
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(mediaType)) {
            return null;
        }
        // OkHttp reads the file when the request body is written, so the file must still exist at
        // upload time.
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);
        MultipartBody.Part formData = null;
        try {
            // The file name is URL-encoded as UTF-8, so a name like scan 1.pdf is sent as
            // scan+1.pdf; if the catch ever ran, null would be returned.
            formData = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return formData;
    }

    public static MultipartBody.Part createFilePart(String filePath) {
        String extensionName = FileUtil.getExtensionName(filePath);
        // 判断文件是否为图片，图片就对它进行压缩（目标 2MB）
        if (FileUtil.isImg(filePath)) {
            ImageUtil.compressBmpFileToTargetSize(filePath, 2097152L);
        }
        final File file = new File(filePath);
        LogUtils.d("图片大小", ResourceUtil.formatFileSize(file.length()));

        if (TextUtils.isEmpty(extensionName)) {
            return null;
        }
        String mediaType = "";
        switch (extensionName.toLowerCase()){
            case "jpg" :
                mediaType = "image/jpeg";
                break;
            case "jpeg" :
                mediaType = "image/jpeg";
                break;
            case "png" :
                mediaType = "image/png";
                break;
            case "pdf" :
                mediaType = "application/pdf";
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(mediaType)) {
            return null;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);
        MultipartBody.Part formData = null;
        try {
            // Same as createImagePart except that the form field is named files.
            formData = MultipartBody.Part.createFormData("files", URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return formData;
    }
}
