package lib.sqlite.db.log;

/**
 * Logging switches of the SQLite plugin's code: verbose turns on the argument traces.
 */
public final class Logger {

    public static boolean verbose;

    private Logger() {
    }
}
