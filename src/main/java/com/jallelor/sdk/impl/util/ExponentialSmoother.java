package com.jallelor.sdk.impl.util;

import java.util.Date;

/**
 Implements an exponential smoother for scalar values.
 */
public class ExponentialSmoother {

    /**
     * Seconds; it divides elapsed time, so zero would make h infinite.
     */
    private final double timeConstant;
    private Double value, input;
    private Date lastUpdate;

    /**
     Creates a smoother with the specified time constant.
     @param timeConstant The time constant, in seconds. A higher time constant means that more
     weight is given to older values.
     */
    public ExponentialSmoother(double timeConstant) {
        this.timeConstant = timeConstant;
    }

    /**
     Updates the smoother with a new value. The smoothed value can be retrieved immediately with
     {@link #getValue()}.

     @param value The new value to update the smoother with.
     @return The updated smoothed value.
     */
    public Double update(Double value) {
        // Time comes from the wall clock, so a clock change can make dt negative or very large.
        long now = new Date().getTime();
        // The first sample seeds both the smoothed value and the previous input.
        if (lastUpdate == null) {
            store(value, value);
        } else {
            // Time difference, in ms.
            long dt = now - lastUpdate.getTime();
            if (dt == 0) {
                // Same time, no point recalculating.
                return this.value;
            }
            double dtSec = (double)dt / 1000;
            // Elapsed time as a multiple of the time constant.
            double h = dtSec / timeConstant;
            // The input is assumed to change linearly between samples, so we need
            // e^(-h) and (1-e^(-h))/h.
            double ekt = Math.exp(-h);
            // For example h=1 gives ekt≈0.368 and ikt≈0.632, so weights of 0.368, 0.264 and 0.368
            // add up to 1.
            double ikt = (1 - ekt) / h;
            // We calculate: e^(-h)*previous + (ikt-ekt)*previousInput + (1-ikt)*input
            double result = this.value *ekt +(ikt - ekt) * this.input + (1 - ikt)*value;
            store(result, value);
        }
        return this.value;
    }

    /**
     Resets the smoothed value to the next update's value.
     */
    public void reset() {
        // After reset, the next update returns its own input unchanged.
        value = null;
        input = null;
        lastUpdate = null;
    }

    private void store(double value, double input) {
        this.value = value;
        this.input = input;
        this.lastUpdate = new Date();
    }

    public Double getValue() {
        return value;
    }
}
