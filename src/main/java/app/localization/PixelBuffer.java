/*
 * Holds a width, a height and a pixel byte array, keeping the passed array reference as is.
 */
package app.localization;

public class PixelBuffer {
    public byte[] pixels;
    public int width;
    public int height;

    public PixelBuffer(int w, int h, byte[] rgba) {
        this.width = w;
        this.height = h;
        this.pixels = rgba;
    }
}
