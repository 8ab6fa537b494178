package app.loader;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {
    public static AtomicBoolean loaded = new AtomicBoolean(false);

    public static void loadLibrary(String name) {
        if (loaded.compareAndSet(false, true)) {
            System.loadLibrary(name);
            loaded.set(false);
        }
    }
}
