/* Stand-in for the event probes of an outside tracking SDK (check.ParamChecks), which no registry
 * serves: each probe records its event code and parameters in the log, where the SDK would send
 * them; an empty value is recorded as missing. */
package check;

import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

public final class ParamChecks {
    private static final String TAG = "ParamChecks";

    private ParamChecks() {
    }

    public static void check(String event) {
        Log.d(TAG, "check " + event);
    }

    public static void report(String event) {
        Log.d(TAG, "report " + event);
    }

    public static void checkNotEmpty(String event) {
        Log.d(TAG, "checkNotEmpty " + event);
    }

    public static void checkNotNull(String event) {
        Log.d(TAG, "checkNotNull " + event);
    }

    public static void reportParam(String event, String key, String value) {
        Log.d(TAG, "report " + event + " " + key + "=" + (TextUtils.isEmpty(value) ? "(missing)" : value));
    }

    public static void checkFirstNotEmpty(String event, String key, String value) {
        if (TextUtils.isEmpty(value)) {
            Log.w(TAG, event + ": " + key + " is empty");
        } else {
            Log.d(TAG, event + " " + key + "=" + value);
        }
    }

    public static void checkEmptyMap(String event, Map<String, ?> params) {
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() == null || TextUtils.isEmpty(String.valueOf(entry.getValue()))) {
                Log.w(TAG, event + ": " + entry.getKey() + " is empty");
            }
        }
        Log.d(TAG, event + " " + params);
    }
}
