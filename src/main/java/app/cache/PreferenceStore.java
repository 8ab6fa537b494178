package app.cache;

/**
 * String key-value storage; both key and value are strings.
 */
public interface PreferenceStore {
    String getValue(String str);
    void putValue(String str, String str2);
}
