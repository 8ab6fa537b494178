/*
 * Static helper that adds two ints and multiplies the sum by a third, so (2, 3, 4) yields 20.
 */
package app.chat.model;

public final class GeometryMath {
    public static int multiplySum(int a, int b, int c) {
        return (a + b) * c;
    }
}
