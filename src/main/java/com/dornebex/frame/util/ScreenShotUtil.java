package com.dornebex.frame.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Tells a screen when the user takes a screenshot while it is shown: between onResume and onPause
 * it watches the media store for a new image whose name or folder says "screenshot".
 */
public class ScreenShotUtil {

    public interface ScreenShotListener {
        void onScreenShot();
    }

    private static final long RECENT_SECONDS = 10;

    private final Context context;
    private ScreenShotListener listener;
    private final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            if (listener != null && isNewScreenShot(uri == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : uri)) {
                listener.onScreenShot();
            }
        }
    };

    public ScreenShotUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setScreenShotListener(ScreenShotListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void onPause() {
        context.getContentResolver().unregisterContentObserver(observer);
    }

    private boolean isNewScreenShot(Uri uri) {
        String[] columns = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return false;
            }
            String name = (cursor.getString(0) + " " + cursor.getString(1)).toLowerCase();
            long added = cursor.getLong(2);
            return name.contains("screenshot") && System.currentTimeMillis() / 1000 - added <= RECENT_SECONDS;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
