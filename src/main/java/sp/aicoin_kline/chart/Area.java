package sp.aicoin_kline.chart;

import sp.aicoin_kline.annotation.Hide;

/**
 * A named rectangle of the chart that renderers draw into.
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

    public int left() {
        return left;
    }

    public int top() {
        return top;
    }

    public int right() {
        return right;
    }

    public int bottom() {
        return bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }
}
