/*
 * Stores and reads string values by key, here button ids to captions.
 */
package app.cache;

public interface PreferenceStore {
    String getValue(String buttonId);
    void putValue(String buttonId, String caption);
}
