/* Stand-in for the JNI bridge of the vision engine's native card finder (libjvcardfind, which no
 * registry serves and which can't run here). The Java proxies only create and free their native
 * objects; this hands out handles for them and takes them back. */
package com.ixrerex.jvision.jvcardfindjava.swig;

import java.util.concurrent.atomic.AtomicLong;

final class JVCardFindJavaJNI {
    private static final AtomicLong HANDLES = new AtomicLong();

    private JVCardFindJavaJNI() {
    }

    static long new_CardDetectorConfiguration() {
        return HANDLES.incrementAndGet();
    }

    static void delete_CardDetectorConfiguration(long handle) {
    }

    static long new_MinPoint2d() {
        return HANDLES.incrementAndGet();
    }

    static void delete_MinPoint2d(long handle) {
    }
}
