/* Stand-in for the old support library's ActivityCompat (com.android.support:support-compat), through
 * which ARouter 1.5.2 (arouter-api) starts the activity of a route. The served support-compat aar
 * can't sit beside androidx.core (both hold the same AIDL and parcelizer classes and the same
 * resources), so the two members that ARouter calls hand on to androidx.core's ActivityCompat. */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.app.ActivityCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
