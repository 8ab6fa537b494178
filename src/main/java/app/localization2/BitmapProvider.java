/*
 * Interface for a source that loads an image from a URL and then hands back the resulting Bitmap.
 */
package app.localization2;

import android.graphics.Bitmap;

public interface BitmapProvider {


    void load(String url);

    Bitmap getBitmap();

}
