/* Stand-in for the message base of the Wire protocol-buffer runtime that the ZOLOZ SDK ships under
 * its own package (com.drabelio.wire; the served Wire runtime lives in another package). The app's
 * messages only hold fields described by @ProtoField and compare them, so this gives the field
 * kinds and the comparison helpers. */
package com.drabelio.wire;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Message {
    public enum Datatype { INT32, FLOAT, STRING, BYTES }

    public enum Label { OPTIONAL, REPEATED }

    /** Cached by subclasses' hashCode; 0 until first computed. */
    protected transient int hashCode = 0;

    protected boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    protected boolean equals(List<?> a, List<?> b) {
        return a == b || (a != null && a.equals(b));
    }

    /** A copy of the list that can't be changed; no list gives an empty one. */
    protected static <T> List<T> immutableCopyOf(List<T> source) {
        return source == null ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<>(source));
    }
}
