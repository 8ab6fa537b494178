package com.jalvolia.zoom.sdk;

/** One state record of the face-scan engine, as the engine hands it over in bytes. */
public final class bi {
    public static int started = 0;
    public final byte[] a;

    public bi(byte[] a) {
        this.a = a;
    }

    /** Called once the engine has started. */
    public static void c() {
        started++;
    }
}
