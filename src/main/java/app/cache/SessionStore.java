package app.cache;

import app.chat.model.Configuration2;

/**
 * Holds the session token and user configuration; clear drops the stored session state.
 */
public interface SessionStore {
    void clear();
    String getToken();
    void saveUser(Configuration2 configuration2);
    Configuration2 getUser();
    void saveToken(String str);
}
