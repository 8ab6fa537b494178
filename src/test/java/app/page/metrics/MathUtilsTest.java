package app.page.metrics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Cutting a float to a number of decimals. */
public class MathUtilsTest {

    @Test
    public void smallAndLargeValuesAreCutAtTheirDecimals() {
        // 0.000012345678 (printed as 1.2345678E-5) keeps six decimals: 0.000012.
        assertEquals(1.2E-5f, MathUtils.round(1.2345678E-5f), 0f);
        assertEquals(1.0E10f, MathUtils.round(1.0E10f), 0f);
    }
}
