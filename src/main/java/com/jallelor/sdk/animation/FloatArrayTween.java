/*
 * Linearly interpolates two float arrays element by element into a new array on each call.
 */
package com.jallelor.sdk.animation;

public class FloatArrayTween extends Tween<float[]> {

    public FloatArrayTween(long duration, float[] from, float[] to) {
        super(duration, from, to);
    }

    @Override
    public float[] interpolate(float t) {
        // The length comes from from. With t=0.5, from {0,10} and to {4,20}, the result is {2,15}.
        float[] result = new float[from.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = from[i] + ((to[i] - from[i]) * t);
        }
        return result;
    }
}
