package app.chart.renderer;

import sp.aicoin_kline.annotation.Hide;

/**
 * The crosshair of a data set: whether it is shown, where, and on which entry.
 */
@Hide
public class Dimens {
    private boolean visible;
    private boolean fixed;
    private float centerX;
    private int lastIndex = -1;

    public boolean isVisible() {
        return visible;
    }

    public boolean isFixed() {
        return fixed;
    }

    public float getCenterX() {
        return centerX;
    }

    public int lastIndex() {
        return lastIndex;
    }

    /** Shows the crosshair on the entry at the index, centred at x; fixed keeps it after the touch. */
    public void show(int index, float x, boolean fixed) {
        this.visible = true;
        this.fixed = fixed;
        this.centerX = x;
        this.lastIndex = index;
    }

    public void hide() {
        visible = false;
        fixed = false;
        lastIndex = -1;
    }
}
