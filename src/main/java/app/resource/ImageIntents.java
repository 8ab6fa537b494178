/*
 * Builds the Intents that open the camera or the gallery for photos. Each capture method points
 * the camera at a fixed file path from FileUtil, wraps that path in a URI the camera app can open,
 * and stores it in EXTRA_OUTPUT so the full-size picture is written there. The caller launches the
 * intent and afterwards reads the file at that same path.
 */
package app.resource;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.dornebex.frame.util.FileUtil;

import java.io.File;

public class ImageIntents {
    public static Intent cameraCaptureIntent(Context context) {
        File reviewFile = new File(FileUtil.getCameraPath());
        Intent reviewIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri reviewUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            reviewUri = FileProvider.getUriForFile(context, "com.dornebex.mark.provider", reviewFile);
            reviewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            reviewUri = Uri.fromFile(reviewFile);
        }
        reviewIntent.putExtra(MediaStore.EXTRA_OUTPUT, reviewUri);
        return reviewIntent;
    }

    public static Intent idCardCaptureIntent(Context context, boolean isFront) {
        File reviewFile;
        // isFront selects one of two fixed files, so front and back photos are stored separately
        // and do not overwrite each other.
        if (isFront) {
            reviewFile = new File(FileUtil.getIdcardFrontPath());
        } else {
            reviewFile = new File(FileUtil.getIdcardBackPath());
        }
        Intent reviewIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri reviewUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            reviewUri = FileProvider.getUriForFile(context, "com.dornebex.mark.provider", reviewFile);
            reviewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            reviewUri = Uri.fromFile(reviewFile);
        }
        reviewIntent.putExtra(MediaStore.EXTRA_OUTPUT, reviewUri);
        return reviewIntent;
    }

    public static Intent poaCaptureIntent(Context context) {
        File reviewFile = new File(FileUtil.getPoaPicPath());
        Intent reviewIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri reviewUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            reviewUri = FileProvider.getUriForFile(context, "com.dornebex.mark.provider", reviewFile);
            reviewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            reviewUri = Uri.fromFile(reviewFile);
        }
        reviewIntent.putExtra(MediaStore.EXTRA_OUTPUT, reviewUri);
        return reviewIntent;
    }

    public static Intent pickImageIntent() {
        // Opens a picker over images in shared external storage; the chosen image comes back as a
        // URI in the result data rather than at a fixed path.
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }
}
