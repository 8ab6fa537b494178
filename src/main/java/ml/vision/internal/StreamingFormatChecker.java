package ml.vision.internal;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.InputImage;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * Online check for ML Kit image processing flow to analyze if camera frames are passing down as
 * Bitmap, and warn if needed.
 */
@KeepForSdk
public class StreamingFormatChecker {

  /**
   * Shared across all checker instances; each instance keeps its own frame history.
   */
  public static final GmsLogger LOGGER = new GmsLogger("StreamingFormatChecker", "");

  // Keep timestamps of latest incoming frames.
  public final LinkedList<Long> timestamps = new LinkedList<>();
  // Keep timestamp of latest warning.
  public long lastWarningTime = -1L;

  /**
   * Only Bitmap inputs (format -1) are tracked; other formats return without touching the
   * timestamp window or warning state.
   */
  @KeepForSdk
  public void check(@NonNull InputImage inputImage) {
    // Only bitmap input is checked.
    if (inputImage.getFormat() != -1) {
      return;
    }
    long currentTime = SystemClock.elapsedRealtime();

    // Five frames arriving at the detector within 5 seconds are treated as streaming frames.
    timestamps.add(currentTime);
    // The window never holds more than five timestamps, so the oldest entry marks the start of the
    // last five frames.
    if (timestamps.size() > 5) {
      timestamps.removeFirst();
    }
    // Warns only when five frames span under 5000 ms and either no warning was issued yet or the
    // last was at least 5000 ms ago.
    if (timestamps.size() == 5
        && (currentTime - Preconditions.checkNotNull(timestamps.peekFirst())) < 5_000 // 5s
        // Limit warnings by 5s to reduce noises.
        && (lastWarningTime == -1 || (currentTime - lastWarningTime) >= TimeUnit.SECONDS.toMillis(5))) {
      lastWarningTime = currentTime;

      LOGGER.w(
          "StreamingFormatChecker",
          "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. "
              + "This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for"
              + " (legacy) camera API and directly pass down the byte array to ML Kit.");
    }
  }
}
