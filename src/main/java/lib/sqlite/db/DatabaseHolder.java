/*
 * Holds one SQLite database path and the handle opened from it, plus a version used in log
 * prefixes. open opens read-write and creates the file if it is missing; openWithErrorHandler
 * opens read-only and ignores corruption callbacks. One of them must run before close, and before
 * getDatabase or getDatabaseHandle return a usable handle.
 */
package lib.sqlite.db;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class DatabaseHolder {
    public DatabaseHolder(String path, int version, boolean inMemory, int flags) {
        name = path;
        this.inMemory = inMemory;
        this.version = version;
        this.flags = flags;
    }

    public void open() {
        db = SQLiteDatabase.openDatabase(name, null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    public void openWithErrorHandler() {
        db = SQLiteDatabase.openDatabase(name, null, SQLiteDatabase.OPEN_READONLY, new DatabaseErrorHandler() {
            @Override
            public void onCorruption(SQLiteDatabase dbObj) {
                // ignore
            }
        });
    }

    public void close() {
        // Throws NullPointerException if neither open method has run yet.
        db.close();
    }

    public String getLogPrefix() {
        return "[" + getThreadInfo() + "] ";
    }

    public String getThreadInfo() {

        Thread cur = Thread.currentThread();
        // Example: version 3 on thread main with id 1 gives 3,main(1), and getLogPrefix wraps it
        // as [3,main(1)] with a trailing space.
        return version + "," + cur.getName() + "(" + cur.getId() + ")";
    }

    public SQLiteDatabase getDatabaseHandle() {
        return db;
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }

    public SQLiteDatabase db;
    public boolean readOnly;
    public final String name;
    public final boolean inMemory;
    public final int version;
    public final int flags;

    public static void deleteDatabase(String path) {
        SQLiteDatabase.deleteDatabase(new File(path));
    }
}
