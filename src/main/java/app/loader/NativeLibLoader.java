/*
 * Loads a native library by name; the flag is set only while System.loadLibrary runs and is reset
 * in finally, so every call loads again and a failure still clears it.
 */
package app.loader;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {
    public static AtomicBoolean loaded = new AtomicBoolean(false);

    public static synchronized void loadLibrary(String name) {
        if (loaded.compareAndSet(false, true)) {
            try {
                System.loadLibrary(name);
            } finally {
                loaded.set(false);
            }
        }
    }
}
