/*
 * Gets Android Resources from the current activity, or from the application when no activity is
 * recorded. Before returning them, it sets their configuration locale to the app's chosen
 * language, so colors and other lookups follow that language.
 */
package app.decimal;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.LangUtil;

public class LocaleResources {
    public static int getColor(int color) {
        // Goes through getLocalizedResources on every call, so each color lookup also re-applies
        // the locale.
        return getLocalizedResources().getColor(color);
    }

    public static Resources getLocalizedResources() {
        Activity activity = ActivityCollector.mCurActivity;
        Resources resources;
        if (activity == null) {
            resources = ApplicationUtils.getApp().getResources();
        } else {
            resources = activity.getResources();
        }
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        config.locale = LangUtil.getCurrLocale();
        // updateConfiguration applies the changed locale to this Resources instance before it is
        // returned.
        resources.updateConfiguration(config, dm);
        return resources;
    }

    // The form the callers use.
    public static int getColor2(int color) { return getColor(color); }
}
