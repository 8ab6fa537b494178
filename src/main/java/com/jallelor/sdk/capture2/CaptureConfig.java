/*
 * Holds the numeric capture timing and frame-count settings, built either from fixed defaults or
 * from a JSON object with short keys. All fields are final, so an instance never changes after
 * construction.
 */
package com.jallelor.sdk.capture2;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class CaptureConfig {

    /**
     * Declared as float, but both constructors supply an int, which Java widens to float on
     * assignment.
     */
    public final float frameSampleRate;
    public final int framesPerFlash;
    public final int changeCountThreshold;
    public final int pixelFrameCount;
    public final int alignFrameCount;
    public final int lowFlashDuration;
    public final int upperFlashDuration;

    public CaptureConfig(int frameSampleRate, int framesPerFlash, int changeCountThreshold, int pixelFrameCount, int alignFrameCount, int lowFlashDuration, int upperFlashDuration) {
        this.frameSampleRate = frameSampleRate;
        this.framesPerFlash = framesPerFlash;
        this.changeCountThreshold = changeCountThreshold;
        this.pixelFrameCount = pixelFrameCount;
        this.alignFrameCount = alignFrameCount;
        this.lowFlashDuration = lowFlashDuration;
        this.upperFlashDuration = upperFlashDuration;
    }

    public static CaptureConfig defaults() {
        // Arguments follow the field order. These values equal the JSON fallbacks below, so an
        // empty JSONObject yields the same settings as defaults().
        return new CaptureConfig(3500, 2, 1, 2, 2, 250, 800);
    }

    public CaptureConfig(@NonNull JSONObject captureConfig) {
        // optInt returns the fallback when a key is absent or its value cannot be read as a
        // number. It truncates fractional numbers, so 2.9 under fpf becomes 2.
        frameSampleRate = captureConfig.optInt("frs", 3500);
        framesPerFlash = captureConfig.optInt("fpf", 2);
        changeCountThreshold = captureConfig.optInt("cfc", 1);
        pixelFrameCount = captureConfig.optInt("pfc", 2);
        alignFrameCount = captureConfig.optInt("afc", 2);
        lowFlashDuration = captureConfig.optInt("lfd", 250);
        upperFlashDuration = captureConfig.optInt("ufd", 800);
    }
}
