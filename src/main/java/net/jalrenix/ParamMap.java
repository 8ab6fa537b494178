/*
 * Wraps a string-to-string map of parameters, offering lookup by key and the key set. It keeps the
 * given map itself rather than a copy, and EMPTY wraps one shared empty map.
 */
package net.jalrenix;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public final class ParamMap {
    public static final ParamMap EMPTY = new ParamMap ( Collections.emptyMap () );

    public final Map<String, String> values;

    public ParamMap(Map<String, String> values) {
        this.values = values;
    }

    /**
     * Returns null when the key is absent.
     */
    @Nullable
    public String get(String key) {
        return values.get ( key );
    }

    public Set<String> keys() {
        return values.keySet ();
    }
}
