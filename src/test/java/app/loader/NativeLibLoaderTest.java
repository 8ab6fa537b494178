package app.loader;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Loading native libraries by name (plain JVM: the loads reach the JVM's own loader). */
public class NativeLibLoaderTest {

    @Test
    public void aLoadAfterAFailedOneIsStillTried() {
        // No library of this name is on the library path: each load is tried and fails.
        assertThrows(UnsatisfiedLinkError.class, () -> NativeLibLoader.loadLibrary("no_such_lib"));
        assertThrows(UnsatisfiedLinkError.class, () -> NativeLibLoader.loadLibrary("no_such_lib"));
    }
}
