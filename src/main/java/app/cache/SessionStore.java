/*
 * Saves and reads an auth token and a user configuration, plus clear.
 */
package app.cache;

import app.chat.model.Configuration;

public interface SessionStore {
    void clear();
    String getToken();
    void saveUser(Configuration configuration);
    Configuration getUser();
    void saveToken(String authToken);
}
