/*
 * Animates a float array between two fixed arrays, building a new FloatArrayTween on each play so
 * forward and reverse runs use their own durations. Until a play method is called, getValues
 * returns startValues, because the tween made in the constructor is never started.
 */
package com.jallelor.sdk.animation;

public class ArrayAnimator {
    private final long reverseDuration;
    private final long forwardDuration;
    private final float[] endValues;
    private final float[] startValues;
    private FloatArrayTween tween;

    public ArrayAnimator(long forwardDuration, long reverseDuration, float[] endValues, float[] startValues) {
        this.endValues = endValues;
        this.startValues = startValues;

        this.forwardDuration = forwardDuration;
        this.reverseDuration = reverseDuration;

        tween = new FloatArrayTween(forwardDuration, startValues, endValues);
    }

    public float[] getValues() {
        return tween.getValue();
    }

    public void playReverse() {
        // Reverse starts from endValues, not from the current value, so reversing mid-run jumps to
        // the end array first.
        tween = new FloatArrayTween(reverseDuration, endValues, startValues);
        tween.start();
    }

    public void playForward() {
        tween = new FloatArrayTween(forwardDuration, startValues, endValues);
        tween.start();
    }
}
