package app.cache;

import app.chat.model.Credentials;

/**
 * Stores credentials objects and strings under string keys, with removal by key.
 */
public interface KeyValueStore {
    void putObject(String instanceId, Credentials credentials);
    void remove(String instanceId);
    Credentials getObject(String instanceId);
    void putString2(String instanceId, String userId);
    String getString2(String instanceId);
}
