/*
 * Measures system bar sizes in pixels. The status bar height comes from the platform dimension
 * resource, with a 24dp fallback. The navigation bar height is reported only when the real display
 * metrics are larger than the app-usable metrics. getNavBarHeightIfShown chains that detection and
 * the height lookup, and it turns any exception into 0.
 */
package app.home.navigation;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

import com.dornebex.frame.util.UnitUtil;

import app.resource.ResourceUtil;

public class StatusBarUtil {
    public static int getStatusBarHeight(Context context) {

        try {
            // A null context gives 0, while the other failures below fall back to 24dp.
            if (context == null) return 0;

            int result = 0;
            int resourceId = context.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
                // A reported height under 20 px is treated as unusable and replaced by 24dp.
                if (result < 20) {
                    result = ResourceUtil.dpToPx(24);
                }
            } else {
                result = ResourceUtil.dpToPx(24);
            }
            return result;
        } catch (Exception e) {
            // Any exception during the resource lookup also yields the 24dp default rather than 0.
            return ResourceUtil.dpToPx(24);
        }
    }

    public static boolean hasNavigationBar(Activity activity) {
        // Throws on a null activity, which is why getNavBarHeightIfShown checks for null before
        // calling it.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        // Either axis is checked so a bar on the side in landscape is also detected; the display
        // metrics already include the status bar, so any difference is the navigation bar.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    public static int getNavigationBarHeight(Activity context) {
        if (context == null) return 0;

        int result = 0;

        // Reads the platform's navigation bar dimension even when no bar is shown, so callers that
        // need the visible size go through getNavBarHeightIfShown.
        int resourceId = context.getApplicationContext().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        // Missing or too small value falls back to a default height
        if (result < UnitUtil.dip2px(context, 10f)) {
            result = UnitUtil.dip2px(context, 40f);
        }
        return result;
    }

    public static int getNavBarHeightIfShown(Activity activity) {
        try {
            if (activity == null) return 0;

            // Without a detected bar the result is 0, not the resource value.
            if (!hasNavigationBar(activity)) return 0;
            return getNavigationBarHeight(activity);
        } catch (Exception e) {
            // Any failure is only logged and the method returns 0.
            e.printStackTrace();
        }
        return 0;
    }

}
