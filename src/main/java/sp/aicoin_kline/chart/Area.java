package sp.aicoin_kline.chart;

import android.graphics.Rect;
import android.graphics.RectF;

import sp.aicoin_kline.annotation.Hide;

/**
 * A named rectangle of the chart that renderers draw into. Its edges are whole pixels; they are
 * handed out as floats for drawing.
 */
@Hide
public class Area {
    public enum DockStyle { Fill, Top, Bottom }

    public enum AreaPart { Data, Range, Timeline }

    private final String name;
    private int left;
    private int top;
    private int right;
    private int bottom;

    public Area(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setBounds(int left, int top, int right, int bottom, boolean bubbling) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float left() {
        return left;
    }

    public float top() {
        return top;
    }

    public float right() {
        return right;
    }

    public float bottom() {
        return bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    public float centerX() {
        return (left + right) / 2f;
    }

    public float centerY() {
        return (top + bottom) / 2f;
    }

    public float getCenterX() {
        return centerX();
    }

    /** The drawable span across the area: the drawings and price lines run from edge to edge. */
    public float leftEdge() {
        return left;
    }

    public float rightEdge() {
        return right;
    }

    public float contentLeft() {
        return left;
    }

    public float contentRight() {
        return right;
    }

    public float clipLeft() {
        return left;
    }

    public float clipTop() {
        return top;
    }

    public float clipRight() {
        return right;
    }

    public float clipBottom() {
        return bottom;
    }

    public boolean containsX(float x) {
        return x >= left && x <= right;
    }

    public boolean containsY(float y) {
        return y >= top && y <= bottom;
    }

    /** True where the y lies within the area. */
    public boolean contains(float y) {
        return containsY(y);
    }

    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }

    public RectF getRect() {
        return new RectF(left, top, right, bottom);
    }
}
