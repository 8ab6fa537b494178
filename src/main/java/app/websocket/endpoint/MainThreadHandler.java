/*
 * Lazily creates one Handler bound to the main Looper, so anything posted to it runs on the UI
 * thread whatever thread posts it.
 */
package app.websocket.endpoint;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

    public static volatile MainThreadHandler instance;

    public MainThreadHandler() {
        super(Looper.getMainLooper());
    }

    public static MainThreadHandler getInstance() {
        // Checking the volatile field twice takes the lock only on first creation, and only one
        // instance is ever built.
        if (instance == null) {
            synchronized (MainThreadHandler.class) {
                if (instance == null) {
                    instance = new MainThreadHandler();
                }
            }
        }
        return instance;
    }

}
