package app.page.metrics;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding of the readings that the behaviour upload carries.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** The value rounded half up to the given number of decimals. */
    public static double roundTo(float value, int decimals) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }
}
