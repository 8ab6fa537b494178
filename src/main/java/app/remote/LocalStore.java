package app.remote;

import app.chat.model.Credentials;

/**
 * Key-value store for user ids and credentials objects.
 */
public interface LocalStore {
    void putObject(String instanceId, Credentials credentials);
    void remove(String instanceId);
    void putUserId(String instanceId, String userId);
    String getUserId(String instanceId);
    Credentials getObject(String instanceId);
}
