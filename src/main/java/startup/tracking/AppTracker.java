package startup.tracking;

import android.app.Application;

/**
 * The app's usage tracker: one client, attached to the Application at start. It is local; it
 * sends nothing anywhere.
 */
public class AppTracker {
    private static final AppTracker instance = new AppTracker();
    private final Client client = new Client();

    public static AppTracker getInstance() {
        return instance;
    }

    public Client getClient() {
        return client;
    }

    public static class Client {
        private Application application;

        public void attach(Application application) {
            this.application = application;
        }
    }
}
