package com.jallelor.sdk.state;

import androidx.annotation.NonNull;

import com.jallelor.sdk.exposure.LightingValues;

/**
 * Pairs a CannyState with a LightingValues snapshot as an immutable value. isReady is true only
 * when the state is CannyState.READY.
 */
public class CannyResult {

    @NonNull
    private final LightingValues snapshot;

    @NonNull
    private final CannyState state;

    public CannyResult(CannyState state, LightingValues snapshot) {
        this.state = state;
        this.snapshot = snapshot;
    }

    @NonNull
    public LightingValues getSnapshot() {
        return snapshot;
    }

    public boolean isReady() {
        return state == CannyState.READY;
    }

    @NonNull
    public CannyState getState() {
        return state;
    }
}
