/*
 * Stores SDK settings in a private SharedPreferences file; each save opens an editor and calls
 * commit, which writes synchronously and whose success result is not checked.
 */
package app.log.behavior;

import android.content.Context;
import android.content.SharedPreferences;

public class LogConfigSaver {
    public SharedPreferences prefs;
    public final String appIdKey = "app_id";
    public final String logUrlKey = "log_url";

    public LogConfigSaver(Context context) {
        prefs = context.getSharedPreferences("drabelio_config_saver", Context.MODE_PRIVATE);
    }

    public void saveKey(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("", value);
        editor.commit();
    }

    public void saveAltKey(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("", value);
        editor.commit();
    }

    /**
     * Both values go into one editor, so a single commit stores the app id and log URL together.
     */
    public void saveAppIdAndUrl(String appId, String logUr) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(appIdKey, appId);
        editor.putString(logUrlKey, logUr);
        editor.commit();
    }
}
