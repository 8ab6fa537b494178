/*
 * Holds a start value, an end value and a duration, and getValue turns the time elapsed since
 * start into a fraction for interpolate.
 */
package com.jallelor.sdk.animation;

public abstract class Tween<T> {

    private final long duration;
    /**
     * -1 means start has not been called yet.
     */
    private long startTime = -1L;
    public final T from;
    public final T to;

    public Tween(long duration, T from, T to) {
        this.duration = duration;
        this.from = from;
        this.to = to;
    }

    public abstract T interpolate(float t);

    public T getValue() {
        if (startTime == -1) return from;
        // Elapsed time is capped at duration, so once the run ends t stays at 1: with duration 200
        // and 300 ms elapsed, t is 1.
        return interpolate(Math.min(System.currentTimeMillis() - startTime, duration) / (float) duration);
    }

    public void start(){
        startTime = System.currentTimeMillis();
    }
}
