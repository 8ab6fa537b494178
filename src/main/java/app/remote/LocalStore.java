package app.remote;

import app.chat.model.Credentials;

/**
 * Key-value store for strings and credentials objects.
 */
public interface LocalStore {
    void putObject(String instanceId, Credentials credentials);
    void remove(String instanceId);
    void putString(String instanceId, String userId);
    String getString(String instanceId);
    Credentials getObject(String instanceId);
}
