package app.camera;

/** The session settings that the server's config gave (none until a config arrives). */
public final class ConfigStore {
    public static boolean ready = true;
    public static boolean blocked = false;
    public static Double limit = 1.0;

    public static boolean isReady() {
        return ready;
    }

    public static boolean isBlocked() {
        return blocked;
    }

    public static Double getLimit() {
        return limit;
    }
}
