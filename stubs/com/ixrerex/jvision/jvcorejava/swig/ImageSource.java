/* Stand-in for the vision engine's native image wrapper (a SWIG proxy over libjvcore, which no
 * registry serves and which can't run here). It keeps the camera frame in Java: its NV21 bytes
 * and size, and hands out the luminance plane that the engines read. */
package com.ixrerex.jvision.jvcorejava.swig;

public class ImageSource {
    private final byte[] nv21;
    private final int width;
    private final int height;

    public ImageSource(byte[] nv21, int width, int height) {
        if (nv21.length < width * height) {
            throw new IllegalArgumentException("frame has " + nv21.length + " bytes, needs " + width * height);
        }
        this.nv21 = nv21;
        this.width = width;
        this.height = height;
    }

    /** The frame's handle as the native engines take it (0 for none). */
    public static long getCPtr(ImageSource image) {
        return image == null ? 0 : System.identityHashCode(image);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The NV21 frame as taken; its first width*height bytes are the luminance plane. */
    public byte[] getData() {
        return nv21;
    }

    public int luminance(int x, int y) {
        return nv21[y * width + x] & 0xff;
    }
}
