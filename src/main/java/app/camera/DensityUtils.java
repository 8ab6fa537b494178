package app.camera;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.WindowManager;

import com.jalvolia.zoom.sdk.bi;

import java.util.ArrayList;

/** Screen density conversions of the session screens, and the engine's byte-array unpacking. */
public final class DensityUtils {
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    /** Reads the density of the context's screen again (after a configuration change). */
    public static void refresh(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
    }

    public static float dpToPx(int dp) {
        return dp * density;
    }

    public static float toPixels(int dp) {
        return dpToPx(dp);
    }

    public static float pxToDp(int px) {
        return px / density;
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static void log(String message) {
        Log.d("ZoomSDK", String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e("ZoomSDK", String.valueOf(message));
    }

    /** One engine state per byte array. */
    public static ArrayList<bi> fromByteArrays(byte[][] arrays) {
        ArrayList<bi> states = new ArrayList<>();
        for (byte[] bytes : arrays) {
            states.add(new bi(bytes));
        }
        return states;
    }
}
