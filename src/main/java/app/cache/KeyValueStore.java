package app.cache;

import app.chat.model.Credentials;

/**
 * Stores credentials and user ids under instance-id keys, with removal by key.
 */
public interface KeyValueStore {
    void putObject(String instanceId, Credentials credentials);
    void remove(String instanceId);
    Credentials getObject(String instanceId);
    void putUserId(String instanceId, String userId);
    String getUserId(String instanceId);
}
