/*
 * Turns an InputImage into a ByteBuffer of raw pixels, mostly in NV21 layout: a full-size Y plane
 * followed by interleaved V/U samples at quarter resolution. convertToByteBuffer switches on the
 * format. Bitmaps are converted pixel by pixel, NV21 buffers are passed through or copied to the
 * heap, YV12 buffers are reordered by toNv21, and YUV_420_888 planes go through yuv420ToNv21,
 * which either bulk-copies interleaved V/U planes or falls back to copyPlane. The onHeap flag
 * picks array-backed or direct buffers on every path except YUV_420_888, which always returns an
 * array-wrapped buffer.
 */
package ml.vision.internal;

import android.graphics.Bitmap;
import android.media.Image;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;

/** A class to convert image to the ByteBuffer by tearing down InputImage metadata. */
@KeepForSdk
public class ImageBufferConverter {
  public static final ImageBufferConverter INSTANCE = new ImageBufferConverter();

  /**
   * Returns Bitmap or NV21 array ByteBuffer.
   *
   * <p>The data may be lost since we just copy the raw bytes from the {@link InputImage} to the
   * {@link ByteBuffer}.
   */
  @NonNull
  @KeepForSdk
  public ByteBuffer convertToByteBuffer(@NonNull InputImage inputImage, boolean onHeap)
      throws MlKitException {
    switch (inputImage.getFormat()) {
      case InputImage.IMAGE_FORMAT_BITMAP:
        Bitmap bitmap = Preconditions.checkNotNull(inputImage.getBitmapInternal());
        // Hardware bitmaps are copied to ARGB_8888 before reading their pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
          bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, bitmap.isMutable());
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] argbArray = new int[width * height];
        bitmap.getPixels(argbArray, 0, width, 0, 0, width, height);

        int frameSize = width * height;
        // Chroma has one sample per 2x2 block, rounded up for odd sizes. For example, a 5x3 bitmap
        // gives 3*2 = 6 samples, so the buffer is 15 + 12 = 27 bytes.
        int chromaSize = (int) (Math.ceil(height / (double) 2) * Math.ceil(width / (double) 2));
        int index = 0;
        int yIndex = 0;
        int vIndex = frameSize;
        // U starts one byte after V, so the chroma area is written in NV21's V,U,V,U order.
        int uIndex = frameSize + 1;
        ByteBuffer yuvArray =
            onHeap
                ? ByteBuffer.allocate((frameSize + (2 * chromaSize)))
                : ByteBuffer.allocateDirect((frameSize + (2 * chromaSize)));
        for (int j = 0; j < height; j++) {
          for (int i = 0; i < width; i++) {
            int r = (argbArray[index] >> 16) & 0xff;
            int g = (argbArray[index] >> 8) & 0xff;
            int b = argbArray[index] & 0xff;
            // Ignore alpha component.
            int y = (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
            // Fixed-point RGB-to-YUV: adding 128 then shifting right by 8 rounds the division by
            // 256. For white (255,255,255), y = ((220*255 + 128) >> 8) + 16 = 235.
            int u = (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
            int v = (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);

            // Math.min caps only the top of the range. The byte cast keeps the low 8 bits, so 235
            // is stored as the signed byte -21.
            yuvArray.put(yIndex++, (byte) Math.min(255, y));
            // Since j is even here, index % 2 equals the column parity, so one V/U pair is written
            // per 2x2 block, chromaSize pairs in total.
            if (j % 2 == 0 && index % 2 == 0) {
              // V and U are interleaved, so each index advances by two.
              yuvArray.put(vIndex, (byte) Math.min(255, v));
              yuvArray.put(uIndex, (byte) Math.min(255, u));
              vIndex += 2;
              uIndex += 2;
            }
            index++;
          }
        }
        return yuvArray;
      // With onHeap, an array-backed input is returned as is and a direct one is copied. Without
      // it, the input buffer is always returned as is.
      case InputImage.IMAGE_FORMAT_NV21:
        if (onHeap) {
          return toArrayBuffer(Preconditions.checkNotNull(inputImage.getByteBuffer()));
        } else {
          // Do not clean up the input ByteBuffer.
          return Preconditions.checkNotNull(inputImage.getByteBuffer());
        }
      // onHeap is ignored here, and the width and height come from the InputImage, not from the
      // planes.
      case InputImage.IMAGE_FORMAT_YUV_420_888:
        return yuv420ToNv21(
            Preconditions.checkNotNull(inputImage.getPlanes()), inputImage.getWidth(), inputImage.getHeight());
      case InputImage.IMAGE_FORMAT_YV12:
        return toNv21(Preconditions.checkNotNull(inputImage.getByteBuffer()), onHeap);
      default:
        throw new MlKitException("Unsupported image format", MlKitException.INTERNAL);
    }
  }

  /**
   * Gets a ByteBuffer backed by byte[] if original ByteBuffer is not backed by array, otherwise
   * returns the original ByteBuffer.
   */
  @NonNull
  @KeepForSdk
  public static ByteBuffer toArrayBuffer(@NonNull ByteBuffer original) {
    // Direct buffers are copied from index 0 to the limit, whatever their position was, leaving
    // the original's position at its limit. Array-backed buffers are returned as is and keep
    // sharing content.
    if (!original.hasArray()) {
      original.rewind();
      byte[] array = new byte[original.limit()];
      original.get(array);
      return ByteBuffer.wrap(array);
    }
    return original;
  }

  /**
   * YV12 - yyyy yyyy vvuu.
   *
   * <p>NV21 - yyyy yyyy vuvu.
   */
  @NonNull
  @KeepForSdk
  @VisibleForTesting
  public static ByteBuffer toNv21(@NonNull ByteBuffer original, boolean onHeap) {
    original.rewind();
    int limit = original.limit();
    // A 4:2:0 frame holds 4n Y bytes, n V bytes and n U bytes, so limit / 6 gives n. Any remainder
    // bytes stay zero in the output.
    int numOfEachComponent = limit / 6;
    ByteBuffer outputBuffer =
        onHeap ? ByteBuffer.allocate(limit) : ByteBuffer.allocateDirect(limit);
    for (int k = 0; k < numOfEachComponent * 4; k++) {
      outputBuffer.put(k, original.get(k));
    }
    // For limit 24, n = 4: k = 0 reads index 16 (V0), k = 1 reads index 20 (U0), and k = 2 reads
    // index 17 (V1). This yields V,U,V,U.
    for (int k = 0; k < numOfEachComponent * 2; k++) {
      // Get the corresponding u or v value.
      outputBuffer.put(
          numOfEachComponent * 4 + k,
          original.get(numOfEachComponent * (k % 2) + numOfEachComponent * 4 + k / 2));
    }
    return outputBuffer;
  }

  @NonNull
  @KeepForSdk
  public ByteBuffer yuv420ToNv21(@NonNull Image.Plane[] planes, int width, int height) {
    int ySize = width * height;
    // NV21 needs a quarter-size V plane and a quarter-size U plane after the Y plane.
    int uvSize = width * height / 4;
    byte[] nv21 = new byte[ySize + uvSize + uvSize];
    Image.Plane uPlane = planes[1];
    Image.Plane vPlane = planes[2];
    ByteBuffer uBuffer = uPlane.getBuffer();
    ByteBuffer vBuffer = vPlane.getBuffer();
    // Backup buffer properties.
    int vBufferPosition = vBuffer.position();
    int uBufferLimit = uBuffer.limit();
    // Offset the buffers by one byte to check whether the V and U planes overlap.
    vBuffer.position(vBufferPosition + 1);
    uBuffer.limit(uBufferLimit - 1);
    // V shifted by one byte matches U trimmed by one byte only when both planes are the same
    // interleaved V,U bytes. For a 4x4 image, V then has 7 bytes and 6 remain after the shift.
    boolean canAvailable = vBuffer.remaining() == (2 * ySize / 4 - 2) && vBuffer.compareTo(uBuffer) == 0;
    // Restore buffers to their initial state.
    vBuffer.position(vBufferPosition);
    uBuffer.limit(uBufferLimit);
    // The fast path copies Y, then the first V byte, then the U buffer, which already holds the
    // following V,U pairs. For a 4x4 image this gives 16 + 1 + 7 = 24 bytes.
    if (canAvailable) {
      planes[0].getBuffer().get(nv21, 0, ySize);
      ByteBuffer uBufferCopy = planes[1].getBuffer();
      planes[2].getBuffer().get(nv21, ySize, 1);
      uBufferCopy.get(nv21, ySize + 1, 2 * ySize / 4 - 1);
    } else {
      // Otherwise, each plane is copied separately. U goes into the odd chroma slots starting at
      // ySize + 1, and V into the even slots starting at ySize.
      copyPlane(planes[0], width, height, nv21, 0, 1);
      copyPlane(planes[1], width, height, nv21, ySize + 1, 2);
      copyPlane(planes[2], width, height, nv21, ySize, 2);
    }
    return ByteBuffer.wrap(nv21);
  }

  public static final void copyPlane(
      Image.Plane plane, int width, int height, byte[] nv21, int offset, int pixelStride) {
    ByteBuffer buffer = plane.getBuffer();
    buffer.rewind();
    // The row count is rounded up because the last row may lack padding. For example, limit 7 with
    // row stride 4 gives 2 rows.
    int numRow = (buffer.limit() + plane.getRowStride() - 1) / plane.getRowStride();
    // An empty buffer returns here, before numRow is used as a divisor.
    if (numRow == 0) {
      return;
    }
    // A full-size plane gives a scale of 1 and a half-height chroma plane gives 2. With width 4,
    // the chroma plane then reads 2 samples per row, stepping by the plane's pixel stride.
    int scaleFactor = height / numRow;
    int numCol = width / scaleFactor;

    int outputPos = offset;
    int rowStart = 0;
    for (int row = 0; row < numRow; row++) {
      int inputPos = rowStart;
      for (int col = 0; col < numCol; col++) {
        nv21[outputPos] = buffer.get(inputPos);
        outputPos += pixelStride;
        inputPos += plane.getPixelStride();
      }
      rowStart += plane.getRowStride();
    }
  }

  @NonNull
  @KeepForSdk
  public static ImageBufferConverter getInstance() {
    return INSTANCE;
  }
}
