/*
 * Loads an image into an ImageView through Glide with its corners rounded to 8 dp, and swaps in a
 * placeholder drawable, rounded the same way, when that load fails. The string entry point parses
 * its argument into a Uri and defers to the Uri version, so both paths share the same fallback
 * listener.
 */
package app.util.misc;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.resource.ResourceUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.Glide;

public class RoundedImageLoader {
    public static final void loadImage(final ImageView view,
                                       Uri coinOrCircleIcon,
                                       final int placeholderRes) {
        // On failure, falls back to the placeholder resource on the main thread
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Posting to the main looper runs the fallback load on the UI thread, whichever
                // thread reports the failure.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public final void run() {
                        Glide.with(view).load(placeholderRes).apply(RequestOptions.bitmapTransform(new RoundedCorners(ResourceUtil.dpToPx(8)))).into(view);
                    }
                });
                // Returning false lets Glide go on with its own failure handling for the target as
                // well.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false leaves Glide to set the loaded drawable on the view as usual.
                return false;
            }
        };
        Glide.with(view).load(coinOrCircleIcon).apply(RequestOptions.bitmapTransform(new RoundedCorners(ResourceUtil.dpToPx(8)))).listener(listener).into(view);
    }

    public static final void loadImageFromString(ImageView view, String imageUrl, int placeholderRes) {
        loadImage(view, Uri.parse(imageUrl), placeholderRes);
    }
}
