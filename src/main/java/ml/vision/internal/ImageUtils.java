/*
 * Exposes an InputImage's underlying data and an estimate of its byte size. wrapImage puts the raw
 * buffer, media Image or bitmap into an IObjectWrapper, and getImageSize measures the same
 * objects. Both switch on the same format constants, and a shared instance is returned by
 * getInstance.
 */
package ml.vision.internal;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

@KeepForSdk
public class ImageUtils {
  public static final GmsLogger logger = new GmsLogger("MLKitImageUtils", "");
  public static ImageUtils INSTANCE = new ImageUtils();

  /** Wraps the image according to its type. */
  @NonNull
  @KeepForSdk
  public IObjectWrapper wrapImage(@NonNull InputImage image) throws MlKitException {
    switch (image.getFormat()) {
      case InputImage.IMAGE_FORMAT_YV12:
      case InputImage.IMAGE_FORMAT_NV21:
        // YV12 and NV21 are both wrapped as the raw byte buffer, with no layout conversion.
        return ObjectWrapper.wrap(Preconditions.checkNotNull(image.getByteBuffer()));
      case InputImage.IMAGE_FORMAT_YUV_420_888:
        // The media Image itself is wrapped, not its planes. Unlike the other cases, there is no
        // null check.
        return ObjectWrapper.wrap(image.getMediaImage());
      case InputImage.IMAGE_FORMAT_BITMAP:
        return ObjectWrapper.wrap(Preconditions.checkNotNull(image.getBitmapInternal()));
      default:
        // Unknown formats raise INVALID_ARGUMENT, while ImageBufferConverter uses INTERNAL for the
        // same case.
        throw new MlKitException(
            "Unsupported image format: " + image.getFormat(), MlKitException.INVALID_ARGUMENT);
    }
  }

  @KeepForSdk
  public int getImageSize(@NonNull InputImage image) {
    // Formats not matched below report a size of 0.
    int allocationByteCount = 0;
    if (image.getFormat() == InputImage.IMAGE_FORMAT_BITMAP) {
      Bitmap bitmap = Preconditions.checkNotNull(image.getBitmapInternal());
      // The allocation size counts the whole backing allocation, which can exceed the pixels in
      // use for a reused bitmap.
      allocationByteCount = bitmap.getAllocationByteCount();
    } else if (image.getFormat() == InputImage.IMAGE_FORMAT_YV12
        || image.getFormat() == InputImage.IMAGE_FORMAT_NV21) {
      allocationByteCount = Preconditions.checkNotNull(image.getByteBuffer()).limit();
    } else if (image.getFormat() == InputImage.IMAGE_FORMAT_YUV_420_888) {
      // The estimate comes from the Y plane alone: adding half accounts for the two quarter-size
      // chroma planes. For example, a Y limit of 307200 gives 460800, and any row padding in Y is
      // scaled too.
      allocationByteCount = Preconditions.checkNotNull(image.getPlanes())[0].getBuffer().limit() * 3 / 2;
    }

    return allocationByteCount;
  }

  @NonNull
  @KeepForSdk
  public static ImageUtils getInstance() {
    return INSTANCE;
  }
}
