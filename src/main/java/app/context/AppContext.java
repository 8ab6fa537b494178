/*
 * Holds the application context and its Resources in static fields that init sets.
 */
package app.context;

import android.content.Context;
import android.content.res.Resources;

public class AppContext {
    public static Context context;

    public static Resources resources;

    public static Context getContext() {
        return context;
    }

    /**
     * Only the first init that supplies a context takes effect, and later calls leave both fields
     * unchanged. Storing getApplicationContext() keeps a reference that does not pin an Activity.
     */
    public static void init(Context context) {
        if (AppContext.context == null) {
            AppContext.context = context.getApplicationContext();
        }

        if (AppContext.resources == null && AppContext.context != null) {
            AppContext.resources = AppContext.context.getResources();
        }
    }
}
