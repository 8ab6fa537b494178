package com.microblink.blinkbarcode.secured;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.microblink.blinkbarcode.hardware.orientation.Orientation;

/**
 * A camera frame as the recognizers see it: when and how it was taken and the region to read.
 */
public interface FrameInfo {
    long getTimestamp();

    long getFrameId();

    void setOrientation(@NonNull Orientation orientation);

    void setRegion(@NonNull RectF region);

    void reset();

    void clear();
}
