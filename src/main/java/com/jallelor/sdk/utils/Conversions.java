package com.jallelor.sdk.utils;

/**
 * Boxing conversions between the geometry's floats and the smoothers' doubles.
 */
public final class Conversions {
    private Conversions() {
    }

    public static Double toDouble(float value) {
        return (double) value;
    }

    public static float toFloat(double value) {
        return (float) value;
    }
}
