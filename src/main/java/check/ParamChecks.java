package check;

import android.text.TextUtils;

/**
 * The value checks that the screens make on their parameters.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    /** Whether the value has text. */
    public static boolean checkNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }
}
