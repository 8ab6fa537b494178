package app.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Helpers of the web container: page parameters given as JSON text, and the thread the bridge's
 * plugins run on (one thread, so calls run in the order the page made them).
 */
public final class WebUtils {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private WebUtils() {
    }

    /** The JSON object the text holds, or null when it is not one. */
    public static JSONObject parseJson(String text) {
        try {
            return JSON.parseObject(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
