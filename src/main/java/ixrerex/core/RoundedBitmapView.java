/*
 * Draws a bitmap scaled to fit and centered inside the view, clipped to a rounded rectangle.
 * setBitmap records the image size, builds a clamped shader on the paint and asks for a new
 * layout. onMeasure then derives the missing dimension from the image aspect ratio, and
 * onSizeChanged and setBitmap rebuild the image-to-view matrix that onDraw applies before filling
 * the rounded rectangle.
 */
package ixrerex.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

public class RoundedBitmapView extends View {
  public Paint paint;
  public RectF bounds;
  public float cornerRadius;
  public Matrix matrix;
  public BitmapShader shader;
  public int imageWidth = 0;
  public int imageHeight = 0;

  public RoundedBitmapView(Context context) {
    super(context);
    initPaint();
  }

  public final void initPaint() {
    paint = new Paint();
    paint.setAntiAlias(true);
  }

  /**
   * Maps the image rectangle onto the current view rectangle with uniform scaling and centering;
   * bounds stays in image coordinates, so the corner radius is in image pixels too.
   */
  public final void updateMatrix() {
    matrix = new Matrix();
    bounds = new RectF(0, 0, imageWidth, imageHeight);
    RectF view = new RectF(0, 0, getWidth(), getHeight());
    matrix.setRectToRect(bounds, view, Matrix.ScaleToFit.CENTER);
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.save();
    canvas.concat(matrix);
    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    canvas.restore();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int wMode = MeasureSpec.getMode(widthMeasureSpec);
    int wSize = MeasureSpec.getSize(widthMeasureSpec);
    int hMode = MeasureSpec.getMode(heightMeasureSpec);
    int hSize = MeasureSpec.getSize(heightMeasureSpec);

    // A dimension that is AT_MOST or UNSPECIFIED is one the view may choose itself from the aspect
    // ratio.
    boolean wNeedsBound =
        wMode == MeasureSpec.AT_MOST || wMode == MeasureSpec.UNSPECIFIED;
    boolean hNeedsBound =
        hMode == MeasureSpec.AT_MOST || hMode == MeasureSpec.UNSPECIFIED;

    // Ratio to keep for the final width and height
    if (imageWidth != 0 && imageHeight != 0) {
      float ratio = (float) imageWidth / imageHeight;

      // Width wins when both could be derived. For a 400x200 image (ratio 2) with width 300 and a
      // non-exact height, height becomes 150; square images keep the sizes they were given.
      if (wSize != 0 && hNeedsBound && ratio != 1.f) {
        hSize = (int) (wSize / ratio);
      } else if (wNeedsBound && hSize != 0 && ratio != 1.f) {
        wSize = (int) (hSize * ratio);
      }
    }

    // Both results are passed on as EXACTLY, so the base class uses these sizes unchanged.
    wSize = MeasureSpec.makeMeasureSpec(wSize, MeasureSpec.EXACTLY);
    hSize = MeasureSpec.makeMeasureSpec(hSize, MeasureSpec.EXACTLY);
    super.onMeasure(wSize, hSize);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    // The view rectangle changed, so the scale and offset must be recomputed.
    updateMatrix();
  }

  public void setImageBitmap(Bitmap bitmap) {
    setBitmap(bitmap, 0f);
  }

  public void setBitmap(Bitmap bitmap, float rx) {
    this.imageWidth = bitmap.getWidth();
    this.imageHeight = bitmap.getHeight();
    this.cornerRadius = rx;

    // The image size must be stored before this call, because the matrix is built from it.
    updateMatrix();
    shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    paint.setShader(shader);

    // A new bitmap can change the aspect ratio, so layout is redone as well as the drawing.
    requestLayout();
    invalidate();
  }
}
