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

import r.g.a.k.l.d.x;
import r.g.a.o.f;
import r.g.a.o.g;
import r.g.a.o.k.h;

public class ImageLoader2 {
    public static final void loadImage(final ImageView view,
                                       Uri coinOrCircleIcon,
                                       final int placeholderRes) {
        // On failure, falls back to the placeholder resource on the main thread
        f<Drawable> listener = new f<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, h<Drawable> target, boolean isFirstResource) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public final void run() {
                        r.g.a.b.v(view).l(placeholderRes).a(g.l0(new x(ResourceUtil.dpToPx(8)))).w0(view);
                    }
                });
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, h<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };
        r.g.a.b.v(view).j(coinOrCircleIcon).a(g.l0(new x(ResourceUtil.dpToPx(8)))).y0(listener).w0(view);
    }

    public static final void loadImageFromString(ImageView view, String imageUrl, int placeholderRes) {
        loadImage(view, Uri.parse(imageUrl), placeholderRes);
    }
}
