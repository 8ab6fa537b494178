/*
 * Static geometry helpers. degreesToRotation maps the four right angles to indices 0 to 3.
 * transformPoints and transformRect apply an Android Matrix to points and rectangles in place,
 * truncating the float results back to integers.
 */
package ml.vision.internal;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class TransformUtils {

  /** Converts a rotation in degrees to the internal representation. */
  @KeepForSdk
  public static int degreesToRotation(int degrees) {
    // Only these four exact values are accepted, so -90 or 360 throw.
    switch (degrees) {
      case 0:
        return 0;
      case 90:
        return 1;
      case 180:
        return 2;
      case 270:
        return 3;
      default:
        throw new IllegalArgumentException("Invalid rotation: " + degrees);
    }
  }

  @KeepForSdk
  public static void transformPoints(@NonNull Point[] points, @NonNull Matrix matrix) {
    // mapPoints takes flat x,y pairs, so point i sits at indices 2i and 2i+1.
    float[] pointsArray = new float[points.length * 2];
    for (int i = 0; i < points.length; ++i) {
      pointsArray[i * 2] = points[i].x;
      pointsArray[i * 2 + 1] = points[i].y;
    }
    matrix.mapPoints(pointsArray);
    for (int i = 0; i < points.length; ++i) {
      // The int cast truncates toward zero, so 2.9 becomes 2 and -0.5 becomes 0.
      points[i].set((int) pointsArray[i * 2], (int) pointsArray[i * 2 + 1]);
    }
  }

  @KeepForSdk
  public static void transformRect(@NonNull Rect rect, @NonNull Matrix matrix) {
    RectF transformedBox = new RectF(rect);
    // mapRect replaces the rectangle with the axis-aligned bounds of the mapped corners, so a
    // rotation yields the enclosing box.
    matrix.mapRect(transformedBox);
    rect.set(
        (int) transformedBox.left,
        (int) transformedBox.top,
        (int) transformedBox.right,
        (int) transformedBox.bottom);
  }
}
