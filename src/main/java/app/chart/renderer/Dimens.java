package app.chart.renderer;

import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.chart.util.Dimensions;

/**
 * The crosshair of a data set: whether it is shown, where, and on which entry.
 */
@Hide
public class Dimens {
    /** Radius of the handle on a picked drawing's anchors, 6 dp. */
    public static final float handleRadius = Dimensions.dipToPx(6f);

    /** How far a drawing may reach past the top and bottom of its area. */
    public static final class ResponseFragments {
        public static float clipMargin() {
            return Dimensions.dipToPx(2f);
        }
    }

    private boolean visible;
    private boolean fixed;
    private float centerX;
    private float centerY;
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

    /** y of the crosshair's horizontal line. */
    public float getValue() {
        return centerY;
    }

    public boolean isAvailable() {
        return visible;
    }

    public void setCenterY(float y) {
        centerY = y;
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
