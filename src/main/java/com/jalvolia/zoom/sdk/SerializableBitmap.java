/*
 * Holds a bitmap's raw pixel bytes along with its width and height so that it can be serialized,
 * and converts to and from Bitmap. Loading the class runs the native c().
 */
package com.jalvolia.zoom.sdk;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.nio.ByteBuffer;

public final class SerializableBitmap implements Serializable {
    private byte[] bytes;
    private final int width;
    private final int height;

    static {
        c();
    }

    public SerializableBitmap(byte[] bytes, int width, int height) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }

    @NonNull
    public static SerializableBitmap fromBitmap(@NonNull Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The buffer is rowBytes * height, for example 400 * 50 = 20000 bytes for a 100x50
        // ARGB_8888 bitmap, and it keeps the source's pixel layout and any row padding.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getRowBytes() * bitmap.getHeight());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] bytes = buffer.array();
        return new SerializableBitmap(bytes, width, height);
    }

    /**
     * Returns the stored array itself, so changes made by the caller also change this object.
     */
    public byte[] getBytes() {
        return bytes;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public Bitmap toBitmap() {
        // The bitmap is always rebuilt as ARGB_8888, so the round trip matches only when the
        // source had that config and rowBytes of width * 4. copyPixelsFromBuffer throws if there
        // are too few bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bytes));
        return bitmap;
    }

    public static native void c();
}
