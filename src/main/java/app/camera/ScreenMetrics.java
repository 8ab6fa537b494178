package app.camera;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The session's app details from the server config and the screen figures the layouts scale by. */
public final class ScreenMetrics {
    public static String appToken;
    public static String appId = "";
    public static String name = "";
    public static int retryCount = 0;
    public static ResolutionMode resolutionMode = ResolutionMode.HEIGHT_640;
    public static int defaultFrameRate = 60;

    public enum ResolutionMode {
        FULL_RESOLUTION,
        HEIGHT_640,
        DISABLED
    }

    /** Height over width of the screen (portrait), e.g. 1.78 for 16:9. */
    public static float getAspectRatio() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int shorter = Math.min(metrics.widthPixels, metrics.heightPixels);
        int longer = Math.max(metrics.widthPixels, metrics.heightPixels);
        return shorter == 0 ? 1.7777778f : (float) longer / shorter;
    }
}
