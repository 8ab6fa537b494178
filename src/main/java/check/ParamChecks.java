package check;

import com.dornebex.mark.common.statistics.GATrackEventUtil;

/**
 * The app's event reporter: each event goes to Google Analytics through GATrackEventUtil, with its
 * parameter where one is given.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotEmpty(String event) {
        report(event);
    }

    public static void report(String event) {
        GATrackEventUtil.INSTANCE.start().sendEvent(event);
    }

    public static void reportParam(String event, String key, String value) {
        GATrackEventUtil.INSTANCE.start().addParam(key, value).sendEvent(event);
    }
}
