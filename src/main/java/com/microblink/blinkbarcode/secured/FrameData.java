/*
 * Holds one frame's pixel buffer, size, timestamp, id and per-frame metadata (region, orientation,
 * flip and ready flags) in public mutable fields. The constructor fixes the size and may allocate
 * the buffer, setRegion clamps the region into the unit square through GeometryUtils, and reset
 * and clear drop region and orientation so the same object can carry later frames.
 */
package com.microblink.blinkbarcode.secured;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.blinkbarcode.hardware.orientation.Orientation;

public abstract class FrameData implements FrameInfo {
    public int width;
    public int height;
    public long timestamp;

    @Nullable
    public RectF region;

    public boolean flipped;

    public boolean ready;

    @Nullable
    public byte[] data;

    @Nullable
    public Orientation orientation;

    public long frameId;

    public FrameData(final int imageWidth, final int imageHeight, final int byteArraySize) {
        data = null;
        frameId = 0;
        this.width = imageWidth;
        this.height = imageHeight;
        // A size of zero or less leaves data null until setData supplies an array.
        if (byteArraySize > 0) {
            this.data = new byte[byteArraySize];
        }
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public void reset() {
        // Only region and orientation are dropped; size, data, id, timestamp and flags keep their
        // values.
        this.region = null;
        this.orientation = null;
    }

    @Nullable
    public byte[] getData() {
        return this.data;
    }

    @Override
    public void setOrientation(@NonNull final Orientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public void clear() {
        this.region = null;
        this.orientation = null;
    }


    public final void setData(@NonNull byte[] data) {
        this.data = data;
    }

    @Override
    public final void setRegion(@NonNull RectF region) {
        this.region = region;
        // Clamping works in place on the stored object, so the caller's RectF changes too; e.g.
        // (-0.1, 0.2, 1.3, 0.9) becomes (0, 0.2, 1, 0.9).
        GeometryUtils.clampToUnit(this.region);
    }

    public final void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    @Override
    public long getFrameId() {
        return frameId;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }
}
