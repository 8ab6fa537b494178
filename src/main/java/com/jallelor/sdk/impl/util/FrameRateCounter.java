/*
 * Keeps the minimum and maximum of every value added, plus a ring buffer of the last windowSize
 * values for a moving average. All methods synchronize on the instance, so add and the reads can
 * come from different threads.
 */
package com.jallelor.sdk.impl.util;

public class FrameRateCounter {

    private final double[] window;
    private int count = 0;
    private double min = 0;
    private double max = 0;

    public FrameRateCounter(int windowSize) {
        this.window = new double[windowSize];
    }

    public synchronized void add(double value) {
        // A min of 0 means that no value has been seen yet, so the first value always becomes the
        // minimum.
        if (value < min || min == 0){
            min = value;
        }

        if (value > max) {
            max = value;
        }
        window[count++ % window.length] = value;
    }

    public synchronized int getCount() {
        return count;
    }

    public synchronized double getAverage() {
        return computeWindowMean();
    }

    public synchronized double getMax() {
        return max;
    }

    public synchronized double getMin() {
        return min;
    }

    public synchronized float computeWindowMean() {
        float total = 0;
        for (double d : window) {
            total += d;
        }
        // Unfilled slots hold 0, so summing the whole window is correct. With window 4 and values
        // 30, 40, 50, the mean is 120/3 = 40; after six adds it divides by 4.
        return total / Math.min(count, window.length);
    }
}
