/* Stand-in for MPAndroidChart's ViewPortHandler (not served by any registry): the chart's size,
 * the content rectangle inside its offsets, and the touch matrix (zoom and drag) applied on top of
 * the value-to-pixel mapping. */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        return mContentRect.right >= (int) (x * 100f) / 100f - 1;
    }

    public boolean isInBoundsTop(float y) {
        return mContentRect.top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        return mContentRect.bottom >= (int) (y * 100f) / 100f;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float getScaleX() {
        float[] v = new float[9];
        mMatrixTouch.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    public float getScaleY() {
        float[] v = new float[9];
        mMatrixTouch.getValues(v);
        return v[Matrix.MSCALE_Y];
    }

    /** Takes newMatrix as the touch matrix, kept to at least 1x zoom and inside the content, and
     * redraws chart. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        limitTransAndScale(mMatrixTouch);
        if (invalidate && chart != null) chart.invalidate();
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    /** At least 1x, and translated so the zoomed content still covers the content rectangle. */
    private void limitTransAndScale(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        RectF c = mContentRect;
        float sx = Math.max(1f, v[Matrix.MSCALE_X]), sy = Math.max(1f, v[Matrix.MSCALE_Y]);
        v[Matrix.MSCALE_X] = sx;
        v[Matrix.MSCALE_Y] = sy;
        v[Matrix.MTRANS_X] = Math.max(c.right * (1 - sx), Math.min(c.left * (1 - sx), v[Matrix.MTRANS_X]));
        v[Matrix.MTRANS_Y] = Math.max(c.bottom * (1 - sy), Math.min(c.top * (1 - sy), v[Matrix.MTRANS_Y]));
        matrix.setValues(v);
    }

    /** Zooms by scaleX/scaleY around (x, y), given relative to the content's top left corner. */
    public Matrix zoom(float scaleX, float scaleY, float x, float y, Matrix out) {
        out.set(mMatrixTouch);
        out.postScale(scaleX, scaleY, x + mContentRect.left, y + mContentRect.top);
        return out;
    }

    public boolean isFullyZoomedOut() {
        return getScaleX() <= 1f && getScaleY() <= 1f;
    }
}
